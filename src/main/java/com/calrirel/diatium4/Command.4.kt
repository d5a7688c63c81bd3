package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

/**
 * Each subclass fixes its protocol version and command code here, and the type pair links a
 * command payload to its response payload.
 */
sealed class Command<
        CP: Command.Payload,
        RP: ResponseData.Payload,
        >(
    protocolVersion: Int,
    cmdCode: Byte
) : DiatiumCommand<CP, RP> {
    interface Payload: DiatiumCommandPayload

    data object EditClashEffects : Command<EditClashEffects.Payload, ResponseData.EditClashEffects.Payload>
    (
        protocolVersion = 0x2,
        cmdCode = 0x76.toByte()
    ) {
        override val payloadClass = Payload::class

        override fun getExecutable(payload: Payload): Executable {

            return Executable(
                name = name(this@EditClashEffects),
                payload = createByteArray(

                    buildList<UByte> {
                        add(payload.clashEffectsIndex.index)
                        // toUByte keeps only the low 8 bits, so colour values outside 0..255 wrap
                        // without error, e.g. 256 becomes 0 and -1 becomes 255.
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
                        // Each variable takes exactly two bytes. A negative Int passes through
                        // toUInt as its two's-complement value, e.g. -1 becomes 0xFFFFFFFF, before
                        // toUByteArray(2) produces the two bytes.
                        addAll(payload.variable1.toUInt().toUByteArray(2).toList())
                        addAll(payload.variable2.toUInt().toUByteArray(2).toList())
                        addAll(payload.variable3.toUInt().toUByteArray(2).toList())
                        addAll(payload.variable4.toUInt().toUByteArray(2).toList())
                        addAll(payload.variable5.toUInt().toUByteArray(2).toList())
                        addAll(payload.variable6.toUInt().toUByteArray(2).toList())
                        addAll(payload.variable7.toUInt().toUByteArray(2).toList())
                        addAll(payload.variable8.toUInt().toUByteArray(2).toList())
                        addAll(payload.variable9.toUInt().toUByteArray(2).toList())
                        addAll(payload.variable10.toUInt().toUByteArray(2).toList())
                    }.toUByteArray()
                )
            )
        }

        /**
         * Fields are plain Ints with no range check here; they are only narrowed when encoded.
         */
        data class Payload(
            val clashEffectsIndex: ClashEffectsIndex,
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
    }




    data object EditCurrentUserProfileIndex : Command<EditCurrentUserProfileIndex.Payload, ResponseData.EditCurrentUserProfileIndex.Payload>
    (
        protocolVersion = 0x2,
        cmdCode = 0x34.toByte()
    ) {
        override val payloadClass = Payload::class

        override fun getExecutable(payload: Payload): Executable {

            return Executable(
                name = name(this@EditCurrentUserProfileIndex),
                payload = createByteArray(ubyteArrayOf(
                    payload.currentUserProfileIndex.toUByte()
                ))
            )
        }

        data class Payload(
            val currentUserProfileIndex: Int
        ) : Command.Payload
    }

}
