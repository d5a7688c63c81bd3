package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.DiatiumResponsePayload

/**
 * Each subtype pairs a command byte with the parser for that command's response.
 */
sealed class ResponseData<T : ResponseData.Payload>(
    val commandByte: UByte,
) {

    interface Payload : DiatiumResponsePayload

    /**
     * 0x77 identifies the force effects response.
     */
    data object GetForceEffects : ResponseData<GetForceEffects.Payload>(
        0x77u,
    ) {
        /**
         * Offsets are fixed: byte 7 is the effect index, 8 to 22 hold five RGB triples and 23 to
         * 42 hold ten two-byte values, so the response must be at least 43 bytes long. A shorter
         * array fails at the first read past its end.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload(
                // Unknown index bytes fall back to the first effect
                forceEffectsIndex = ForceEffectsIndex.entries.find { it.index == bytes[7] }
                    ?: ForceEffectsIndex.entries.first(),
                color1R = bytes[8].toUByte().toInt(),
                color1G = bytes[9].toUByte().toInt(),
                color1B = bytes[10].toUByte().toInt(),
                color2R = bytes[11].toUByte().toInt(),
                color2G = bytes[12].toUByte().toInt(),
                color2B = bytes[13].toUByte().toInt(),
                color3R = bytes[14].toUByte().toInt(),
                color3G = bytes[15].toUByte().toInt(),
                color3B = bytes[16].toUByte().toInt(),
                color4R = bytes[17].toUByte().toInt(),
                color4G = bytes[18].toUByte().toInt(),
                color4B = bytes[19].toUByte().toInt(),
                color5R = bytes[20].toUByte().toInt(),
                color5G = bytes[21].toUByte().toInt(),
                color5B = bytes[22].toUByte().toInt(),
                variable1 = bytes.get(23, 24).toUInt(),
                variable2 = bytes.get(25, 26).toUInt(),
                variable3 = bytes.get(27, 28).toUInt(),
                variable4 = bytes.get(29, 30).toUInt(),
                variable5 = bytes.get(31, 32).toUInt(),
                variable6 = bytes.get(33, 34).toUInt(),
                variable7 = bytes.get(35, 36).toUInt(),
                variable8 = bytes.get(37, 38).toUInt(),
                variable9 = bytes.get(39, 40).toUInt(),
                variable10 = bytes.get(41, 42).toUInt(),
            )
        }

        /**
         * Each colour channel comes from one unsigned byte, so it is always in 0..255. For
         * example, 0xFF reads as 255, not -1.
         */
        data class Payload(
            val forceEffectsIndex: ForceEffectsIndex,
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
    }
}
