package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(
    val commandType: Int,
    val commandId: UByte
) : DiatiumCommand<CP, RP> {

    abstract override val payloadClass: KClass<CP>

    /**
     * Sealed, so every command payload type must be declared in this module.
     */
    sealed interface Payload : DiatiumCommandPayload

    /**
     * The type 2 and id 0x89 are passed to the Command constructor for this command.
     */
    data object EditPostOffEffects :
        Command<EditPostOffEffects.Payload, ResponseData.EditPostOffEffects.Payload>(2, 0x89u) {
        override val payloadClass = EditPostOffEffects.Payload::class
        override fun getExecutable(payload: Payload): Executable {
            // Byte order is fixed: the preset index, then five RGB triples (15 bytes), then ten
            // values at 2 bytes each, for 36 bytes in all. Reordering or resizing any field
            // changes the frame.
            return Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.postOffEffectsIndex.index,
                        payload.color1R.toUByte(),
                        payload.color1G.toUByte(),
                        payload.color1B.toUByte(),
                        payload.color2R.toUByte(),
                        payload.color2G.toUByte(),
                        payload.color2B.toUByte(),
                        payload.color3R.toUByte(),
                        payload.color3G.toUByte(),
                        payload.color3B.toUByte(),
                        payload.color4R.toUByte(),
                        payload.color4G.toUByte(),
                        payload.color4B.toUByte(),
                        payload.color5R.toUByte(),
                        payload.color5G.toUByte(),
                        payload.color5B.toUByte(),
                        *payload.variable1.toUInt().toUByteArray(dataLengthBytes = 2),
                        *payload.variable2.toUInt().toUByteArray(dataLengthBytes = 2),
                        *payload.variable3.toUInt().toUByteArray(dataLengthBytes = 2),
                        *payload.variable4.toUInt().toUByteArray(dataLengthBytes = 2),
                        *payload.variable5.toUInt().toUByteArray(dataLengthBytes = 2),
                        *payload.variable6.toUInt().toUByteArray(dataLengthBytes = 2),
                        *payload.variable7.toUInt().toUByteArray(dataLengthBytes = 2),
                        *payload.variable8.toUInt().toUByteArray(dataLengthBytes = 2),
                        *payload.variable9.toUInt().toUByteArray(dataLengthBytes = 2),
                        *payload.variable10.toUInt().toUByteArray(dataLengthBytes = 2),
                    )
                )
            )
        }

        /**
         * Colour channels are plain Ints, and toUByte keeps only the low 8 bits, so 300 is sent as
         * 44 and -1 as 255. Values are not range-checked here.
         */
        data class Payload(
            val postOffEffectsIndex: PostOffEffectsIndex,
            val color1R: Int, val color1G: Int, val color1B: Int,
            val color2R: Int, val color2G: Int, val color2B: Int,
            val color3R: Int, val color3G: Int, val color3B: Int,
            val color4R: Int, val color4G: Int, val color4B: Int,
            val color5R: Int, val color5G: Int, val color5B: Int,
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

}
