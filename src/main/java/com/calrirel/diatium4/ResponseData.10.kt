package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.DiatiumResponsePayload

/**
 * Being sealed, every response type is declared here, each with its own code.
 */
sealed class ResponseData<T: ResponseData.Payload>(override val code: UByte) : DiatiumResponse<T> {

    sealed interface Payload : DiatiumResponsePayload

    data object GetBaseFlareEffects : ResponseData<GetBaseFlareEffects.Payload>(0x80u) {
        /**
         * Reads fixed offsets and never checks the length, so the array must hold at least 43
         * bytes, or indexing throws. Bytes 0 to 6 are not read here.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload(
                // An unknown raw index falls back to the first entry.
                baseFlareEffectsIndex = BaseFlareEffectsIndex.values().firstOrNull { it.index == bytes[7] }
                        ?: BaseFlareEffectsIndex.values().first(),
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
                variable1 = bytes.get(23, 24).toUInt().toInt(),
                variable2 = bytes.get(25, 26).toUInt().toInt(),
                variable3 = bytes.get(27, 28).toUInt().toInt(),
                variable4 = bytes.get(29, 30).toUInt().toInt(),
                variable5 = bytes.get(31, 32).toUInt().toInt(),
                variable6 = bytes.get(33, 34).toUInt().toInt(),
                variable7 = bytes.get(35, 36).toUInt().toInt(),
                variable8 = bytes.get(37, 38).toUInt().toInt(),
                variable9 = bytes.get(39, 40).toUInt().toInt(),
                variable10 = bytes.get(41, 42).toUInt().toInt()
        )

        /**
         * Five RGB colours come from bytes 8 to 22, one byte per channel, so each channel is 0 to
         * 255. Ten variables follow in bytes 23 to 42, two bytes each.
         */
        data class Payload(
                val baseFlareEffectsIndex: BaseFlareEffectsIndex,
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
    }

    data object GetBatteryInfo : ResponseData<GetBatteryInfo.Payload>(0x05u) {
        /**
         * Needs at least 8 bytes, or indexing throws.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload(
                batteryLevel = bytes[7].toInt()
        )

        /**
         * The level is the raw byte at offset 7, unscaled, so it lies between 0 and 255.
         */
        data class Payload(
                val batteryLevel: Int
                ) : ResponseData.Payload
    }

}
