package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.DiatiumResponsePayload

sealed class ResponseData<T : ResponseData.Payload>(val id: UByte) {

    sealed interface Payload : DiatiumResponsePayload

    /**
     * Receives the whole frame rather than only the payload, because fields are read at fixed
     * offsets starting at byte 7.
     */
    abstract fun parsePayload(bytes: UByteArray): T

    data object GetTipDragEffects : ResponseData<GetTipDragEffects.Payload>(0x86u) {
        data class Payload(
            val tipDragEffectsIndex: TipDragEffectsIndex,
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
        ) : ResponseData.Payload

        /**
         * Expects at least 43 bytes, since the last field ends at index 42.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            // An unknown index byte falls back to the first entry.
            val indexes = TipDragEffectsIndex.values()
            // Byte 7 is the effect index. Bytes 8–22 hold five RGB colours at one byte per channel
            // (0–255). Bytes 23–42 hold ten variables, each read from a pair of consecutive bytes.
            return Payload(
                indexes.firstOrNull { it.index == bytes[7] } ?: indexes.first(),
                bytes[8].toInt() and 0xFF,
                bytes[9].toInt() and 0xFF,
                bytes[10].toInt() and 0xFF,
                bytes[11].toInt() and 0xFF,
                bytes[12].toInt() and 0xFF,
                bytes[13].toInt() and 0xFF,
                bytes[14].toInt() and 0xFF,
                bytes[15].toInt() and 0xFF,
                bytes[16].toInt() and 0xFF,
                bytes[17].toInt() and 0xFF,
                bytes[18].toInt() and 0xFF,
                bytes[19].toInt() and 0xFF,
                bytes[20].toInt() and 0xFF,
                bytes[21].toInt() and 0xFF,
                bytes[22].toInt() and 0xFF,

                bytes[23, 24].toUInt(),
                bytes[25, 26].toUInt(),
                bytes[27, 28].toUInt(),
                bytes[29, 30].toUInt(),
                bytes[31, 32].toUInt(),
                bytes[33, 34].toUInt(),
                bytes[35, 36].toUInt(),
                bytes[37, 38].toUInt(),
                bytes[39, 40].toUInt(),
                bytes[41, 42].toUInt()
            )
        }
        override fun toString(): String {
            return "GetTipDragEffects"
        }
    }
}
