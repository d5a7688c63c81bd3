package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.DiatiumResponsePayload

sealed class ResponseData<T: ResponseData.Payload>(
    val id: UByte,
) {
    interface Payload: DiatiumResponsePayload

    /**
     * Offsets are absolute indexes into bytes, and every parser here starts reading at index 7. An
     * array that is too short throws IndexOutOfBoundsException instead of giving a partial
     * payload.
     */
    abstract fun parsePayload(bytes: UByteArray): T

    sealed class PayloadValidity {
        object Valid : PayloadValidity()

        /**
         * SingleError is a class, not an object, so check for it with `is` rather than `==`.
         */
        sealed class Invalid(
            /** Whether the whole packet is broken off */
            val breakAction: Boolean
        ): PayloadValidity()

        /** Let the packet continue */
        class SingleError : Invalid(false)
        /** Break the entire packet */
        object FullBreak : Invalid(true)
    }

    /**
     * The id is 0x33 (51).
     */
    data object GetCurrentUserProfileIndex : ResponseData<GetCurrentUserProfileIndex.Payload>(
        id = 0b00110011.toUByte()
    ) {
        override fun parsePayload(
            bytes: UByteArray
        ): GetCurrentUserProfileIndex.Payload {

            // Only bytes[7] is read, so at least 8 bytes are needed. The result is 0 to 255.
            return Payload(
                currentUserProfileIndex = bytes[7].toInt()
            )
        }

        data class Payload(
            val currentUserProfileIndex: Int
        ): ResponseData.Payload
    }

    /**
     * The id is 0x75 (117). The bytes must hold at least 43 entries (indexes 0 to 42).
     */
    data object GetClashEffects : ResponseData<GetClashEffects.Payload>(
        id = 0b01110101.toUByte()
    ) {
        override fun parsePayload(
            bytes: UByteArray
        ): GetClashEffects.Payload {

            // Byte layout: 7 is the effect index, 8 to 22 are five RGB triples in R, G, B order,
            // and 23 to 42 are ten two-byte values read in pairs. Each colour channel ends up in 0
            // to 255.
            return Payload(
                // Unknown index falls back to the first entry
                clashEffectsIndex = ClashEffectsIndex.values().let { indexes ->
                    indexes.find {
                        // The index is compared as a UByte. If two entries share an index, the
                        // first one declared wins.
                        it.index == bytes[7]
                    } ?: indexes.first()
                },
                color1R = bytes[8].toInt() and 0xFF, // Ensure unsigned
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
                variable1 = (bytes.get(23, 24).toUInt()).toInt(),
                variable2 = (bytes.get(25, 26)).toUInt().toInt(),
                variable3 = (bytes.get(27, 28)).toUInt().toInt(),
                variable4 = (bytes.get(29, 30)).toUInt().toInt(),
                variable5 = (bytes.get(31, 32)).toUInt().toInt(),
                variable6 = (bytes.get(33, 34)).toUInt().toInt(),
                variable7 = (bytes.get(35, 36)).toUInt().toInt(),
                variable8 = (bytes.get(37, 38)).toUInt().toInt(),
                variable9 = (bytes.get(39, 40)).toUInt().toInt(),
                variable10 = (bytes.get(41, 42)).toUInt().toInt(),
            )
        }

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
            val variable10: Int,
        ): ResponseData.Payload
    }
}
