package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.DiatiumResponsePayload

sealed class ResponseData<T: ResponseData.Payload>(binaryId: UByte) {

    interface Payload : DiatiumResponsePayload

    data object GetLockupEffects: ResponseData<GetLockupEffects.Payload>(105u) {
        data class Payload(
            val lockupEffectsIndex: LockupEffectsIndex,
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
        ) : ResponseData.Payload

        /**
         * Needs at least 43 bytes, since byte 42 is the last one read, so a shorter array fails
         * before any Payload is built. Bytes 0 to 6 are not read here.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            // Byte 7 selects the lockup effects entry by matching each entry's index.
            val indexByte = bytes[7]
            val indexes = LockupEffectsIndex.values()
            // Unknown index bytes fall back to the first entry
            val lockupEffectsIndex = indexes.firstOrNull { it.index == indexByte } ?: indexes.first()
            // Bytes 8 to 22 hold five colours as R, G, B triples. Colour K starts at byte 5 + 3K
            // (colour 5 at byte 20), and each UByte widens to an Int in 0..255, so 0xFF gives 255.
            val color1R = bytes[8].toInt()
            val color1G = bytes[9].toInt()
            val color1B = bytes[10].toInt()
            val color2R = bytes[11].toInt()
            val color2G = bytes[12].toInt()
            val color2B = bytes[13].toInt()
            val color3R = bytes[14].toInt()
            val color3G = bytes[15].toInt()
            val color3B = bytes[16].toInt()
            val color4R = bytes[17].toInt()
            val color4G = bytes[18].toInt()
            val color4B = bytes[19].toInt()
            val color5R = bytes[20].toInt()
            val color5G = bytes[21].toInt()
            val color5B = bytes[22].toInt()
            // Bytes 23 to 42 hold ten two-byte values. variableN starts at byte 21 + 2N, so
            // variable10 reads bytes 41 and 42.
            val variable1 = bytes[23, 24].toUInt()
            val variable2 = bytes[25, 26].toUInt()
            val variable3 = bytes[27, 28].toUInt()
            val variable4 = bytes[29, 30].toUInt()
            val variable5 = bytes[31, 32].toUInt()
            val variable6 = bytes[33, 34].toUInt()
            val variable7 = bytes[35, 36].toUInt()
            val variable8 = bytes[37, 38].toUInt()
            val variable9 = bytes[39, 40].toUInt()
            val variable10 = bytes[41, 42].toUInt()
            return Payload(
                lockupEffectsIndex,
                color1R,
                color1G,
                color1B,
                color2R,
                color2G,
                color2B,
                color3R,
                color3G,
                color3B,
                color4R,
                color4G,
                color4B,
                color5R,
                color5G,
                color5B,
                variable1,
                variable2,
                variable3,
                variable4,
                variable5,
                variable6,
                variable7,
                variable8,
                variable9,
                variable10
            )
        }
    }

}
