package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.DiatiumResponsePayload

sealed class ResponseData<T : Payload>(
    val id: UByte,
) {

    sealed interface Payload : DiatiumResponsePayload

    abstract fun parsePayload(bytes: UByteArray): T

    /**
     * 0x82 is the id this response type carries, and each subclass fixes its own id.
     */
    data object GetIgnitionEffects : ResponseData<GetIgnitionEffects.Payload>(0x82U) {
        data class Payload(
            val ignitionEffectsIndex: IgnitionEffectsIndex,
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
         * Offsets index the whole array given here, and bytes 0 to 6 are never read. The array
         * needs at least 43 bytes, since reading past its end throws.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            // An unknown index byte falls back to the first effect.
            val index = IgnitionEffectsIndex.values().find { it.index == bytes[7] } ?: IgnitionEffectsIndex.values().first()

            // Bytes 8 to 22 hold five RGB triples, one byte per channel, so each channel is 0 to
            // 255. Bytes 23 to 42 hold ten two-byte variables, and variable1 reads bytes 23 and
            // 24.
            return Payload(
                ignitionEffectsIndex = index,
                color1R = bytes[8].toInt(),
                color1G = bytes[9].toInt(),
                color1B = bytes[10].toInt(),
                color2R = bytes[11].toInt(),
                color2G = bytes[12].toInt(),
                color2B = bytes[13].toInt(),
                color3R = bytes[14].toInt(),
                color3G = bytes[15].toInt(),
                color3B = bytes[16].toInt(),
                color4R = bytes[17].toInt(),
                color4G = bytes[18].toInt(),
                color4B = bytes[19].toInt(),
                color5R = bytes[20].toInt(),
                color5G = bytes[21].toInt(),
                color5B = bytes[22].toInt(),
                variable1 = bytes[23, 24].toUInt().toInt(),
                variable2 = bytes[25, 26].toUInt().toInt(),
                variable3 = bytes[27, 28].toUInt().toInt(),
                variable4 = bytes[29, 30].toUInt().toInt(),
                variable5 = bytes[31, 32].toUInt().toInt(),
                variable6 = bytes[33, 34].toUInt().toInt(),
                variable7 = bytes[35, 36].toUInt().toInt(),
                variable8 = bytes[37, 38].toUInt().toInt(),
                variable9 = bytes[39, 40].toUInt().toInt(),
                variable10 = bytes[41, 42].toUInt().toInt(),
            )
        }
    }
}
