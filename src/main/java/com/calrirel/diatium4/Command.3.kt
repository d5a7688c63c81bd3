package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByte
import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

// Each command builds the raw bytes of its request from its payload type.
sealed class Command<CP : Command.Payload, RP : ResponseData.Payload> : DiatiumCommand<CP, RP> {

    /**
     * Marker type for request payloads; each command pins its own Payload class, so getExecutable
     * accepts only the matching one.
     */
    interface Payload : DiatiumCommandPayload

    data object EditBladesProfile : Command<EditBladesProfile.Payload, ResponseData.EditBladesProfile.Payload>(
        2,
        0x64.toUByte()
    ) {

        data class Payload(
            val bladeNameFlag: Boolean,
            val bladeName: String
        ) : Command.Payload

        /**
         * Exposes the payload class at run time, where the generic CP is not available.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        override fun getExecutable(payload: Payload): Executable = Executable(
            name(),
            createByteArray(
                buildList {
                    // The flag byte always precedes the name bytes; swapping these two lines
                    // changes the request layout.
                    add(payload.bladeNameFlag.toUByte())
                    // The name is converted with a length argument of 0x1E (30), and its bytes
                    // follow the flag directly.
                    addAll(Diatium4.toUByteList(payload.bladeName, 0x1E))
                }.toUByteArray()
            )
        )
    }

    data object EditBlasterEffects : Command<EditBlasterEffects.Payload, ResponseData.EditBlasterEffects.Payload>(
        2,
        0x74.toUByte()
    ) {

        data class Payload(
            val blasterEffectsIndex: BlasterEffectsIndex,
            val color1R: Int,
            val color1G: Int,
            val color1B: Int,
            val color2R: Int,
            val color2G: Int,
            val color2B: Int,
            val color3R: Int,
            val color3G: Int,
            val color3B: Int,
            val color4R: Int,
            val color4G: Int,
            val color4B: Int,
            val color5R: Int,
            val color5G: Int,
            val color5B: Int,
            val variable1: Int,
            val variable2: Int,
            val variable3: Int,
            val variable4: Int,
            val variable5: Int,
            val variable6: Int,
            val variable7: Int,
            val variable8: Int,
            val variable9: Int,
            val variable10: Int
        ) : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class

        override fun getExecutable(payload: Payload): Executable = Executable(
            name(),
            createByteArray(
                buildList {
                    // Bytes are emitted in list order: the index at position 0, colours at 1 to 15
                    // (R, G, B per slot, slots 1 to 5), variables from 16 on.
                    add(payload.blasterEffectsIndex.index)
                    add(payload.color1R.toUByte())
                    add(payload.color1G.toUByte())
                    add(payload.color1B.toUByte())
                    add(payload.color2R.toUByte())
                    add(payload.color2G.toUByte())
                    add(payload.color2B.toUByte())
                    add(payload.color3R.toUByte())
                    add(payload.color3G.toUByte())
                    add(payload.color3B.toUByte())
                    add(payload.color4R.toUByte())
                    add(payload.color4G.toUByte())
                    add(payload.color4B.toUByte())
                    add(payload.color5R.toUByte())
                    add(payload.color5G.toUByte())
                    add(payload.color5B.toUByte())
                    // each variable takes two bytes
                    addAll(payload.variable1.toUInt().toUByteArray(0x02))
                    // toUInt keeps the bit pattern, so a negative variable such as -1 becomes
                    // 0xFFFFFFFF before the two-byte conversion.
                    addAll(payload.variable2.toUInt().toUByteArray(0x02))
                    addAll(payload.variable3.toUInt().toUByteArray(0x02))
                    addAll(payload.variable4.toUInt().toUByteArray(0x02))
                    addAll(payload.variable5.toUInt().toUByteArray(0x02))
                    addAll(payload.variable6.toUInt().toUByteArray(0x02))
                    addAll(payload.variable7.toUInt().toUByteArray(0x02))
                    addAll(payload.variable8.toUInt().toUByteArray(0x02))
                    addAll(payload.variable9.toUInt().toUByteArray(0x02))
                    // Ten two-byte variables follow the colours, so the list holds 1 + 15 + 20 =
                    // 36 bytes in all.
                    addAll(payload.variable10.toUInt().toUByteArray(0x02))
                }.toUByteArray()
            )
        )
    }
}
