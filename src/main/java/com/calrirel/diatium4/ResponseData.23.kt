package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.DiatiumResponsePayload

/**
 * The out variance lets any subtype, such as GetStabEffects, be used as ResponseData<Payload>.
 * commandByte is the value each response type is keyed by.
 */
sealed class ResponseData<out T : ResponseData.Payload>(
    val commandByte: UByte
){
    interface Payload : DiatiumResponsePayload

    /**
     *
     * [Payload]
     * byte 7:      stab effects index (falls back to the first index when unknown)
     * byte 8-10:   color 1 R/G/B
     * byte 11-13:  color 2 R/G/B
     * byte 14-16:  color 3 R/G/B
     * byte 17-19:  color 4 R/G/B
     * byte 20-22:  color 5 R/G/B
     * byte 23-42:  variables 1 to 10, two bytes each
     */
    data object GetStabEffects : ResponseData<GetStabEffects.Payload>(
        commandByte = 113u,
    ) {
        /**
         * Offsets are absolute positions in the whole frame, so bytes must reach index 42.
         * Standard indexing throws for any colour byte past the end. An unmatched index byte never
         * throws. It yields the first declared StabEffectsIndex instead, so an unknown effect
         * looks identical to that one.
         */
        override fun parsePayload(bytes: UByteArray): Payload =
            Payload(
                stabEffectsIndex = StabEffectsIndex
                    .values()
                    .firstOrNull { it.index == bytes[7] }
                    ?: StabEffectsIndex.values().first(),
                color1R = bytes[8].toInt() and 0xFF,
                color1G = bytes[9].toInt() and 0xFF,
                color1B = bytes[10].toInt() and 0xFF,
                color2R = bytes[11].toInt() and 0xFF,
                color2G = bytes[12].toInt() and 0xFF,
                color2B = bytes[13].toInt() and 0xFF,
                color3R = bytes[14].toInt() and 0xFF,
                color3G = bytes[15].toInt() and 0xFF,
                color3B = bytes[16].toInt() and 0xFF,
                color4R = bytes[17].toInt() and 0xFF,
                color4G = bytes[18].toInt() and 0xFF,
                color4B = bytes[19].toInt() and 0xFF,
                color5R = bytes[20].toInt() and 0xFF,
                color5G = bytes[21].toInt() and 0xFF,
                color5B = bytes[22].toInt() and 0xFF,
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

        /**
         * Each colour channel holds the unsigned byte value, 0 to 255. variable1 to variable10
         * come in frame order from consecutive byte pairs, e.g. variable1 from bytes 23 and 24.
         */
        data class Payload(
            val stabEffectsIndex: StabEffectsIndex,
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
