package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

/**
 * Each command object fixes its group and command bytes. CP is the payload it encodes, and RP is
 * its response payload type.
 */
sealed class Command<CP: Command.Payload, RP: ResponseData.Payload>(val group: UByte, val command: UByte):
    DiatiumCommand<CP, RP> {

    sealed interface Payload: DiatiumCommandPayload

    /**
     * The payload is always 36 bytes before createByteArray: the index byte, five R,G,B triples in
     * color order, then ten two-byte variables. Reordering any entry changes the layout sent.
     */
    data object EditPreonEffects: Command<EditPreonEffects.Payload, ResponseData.EditPreonEffects.Payload>(2u, 0x68u) {
        /**
         * toUByte keeps only the low 8 bits and nothing checks range, so a color of 256 goes out
         * as 0 and -1 as 255. A negative variable wraps through toUInt before packing.
         */
        @OptIn(ExperimentalUnsignedTypes::class, ExperimentalStdlibApi::class)
        override fun getExecutable(payload: Payload): Executable = Executable(
            name = this.name(),
            data = createByteArray(
                ubyteArrayOf(
                    payload.preonEffectsIndex.index,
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
                    // Each variable is packed into two bytes
                    *payload.variable1.toUInt().toUByteArray(2),
                    *payload.variable2.toUInt().toUByteArray(2),
                    *payload.variable3.toUInt().toUByteArray(2),
                    *payload.variable4.toUInt().toUByteArray(2),
                    *payload.variable5.toUInt().toUByteArray(2),
                    *payload.variable6.toUInt().toUByteArray(2),
                    *payload.variable7.toUInt().toUByteArray(2),
                    *payload.variable8.toUInt().toUByteArray(2),
                    *payload.variable9.toUInt().toUByteArray(2),
                    *payload.variable10.toUInt().toUByteArray(2),
                ),
            ),
        )
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Colors are typed Int, but only values 0..255 reach the encoded bytes unchanged.
         */
        data class Payload(
            val preonEffectsIndex: PreonEffectsIndex,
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
            val variable10: Int,
        ): Command.Payload
    }

}
