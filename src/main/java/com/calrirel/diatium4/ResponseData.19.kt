package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.DiatiumResponsePayload

sealed class ResponseData<T : ResponseData.Payload>(
    commandByte: UByte,
) {
    sealed interface Payload : DiatiumResponsePayload

    /**
     * Parsing reads up to index 42, so shorter arrays will throw.
     */
    data object GetPostOffEffects : ResponseData<GetPostOffEffects.Payload>(0x88u) {
        // Byte 7 selects the effect, bytes 8-22 hold five RGB colours and
        // bytes 23-42 hold ten two-byte variables.
        override fun parsePayload(bytes: UByteArray): Payload {
            // An unknown effect byte does not fail. It falls back to the first PostOffEffectsIndex
            // constant.
            val effectIndex = PostOffEffectsIndex.values().firstOrNull {
                it.index == bytes[7]
            } ?: PostOffEffectsIndex.values().first()

            // Each colour channel is read as an unsigned byte, so the values range from 0 to 255.
            fun get(offset: Int) = bytes[offset].toInt()

            // The arguments are positional, so their order must match the Payload fields. Colour n
            // starts at 8 + 3(n-1), so colour 3 is bytes 14-16. Variable n starts at 23 + 2(n-1),
            // so variable 4 is bytes 29-30.
            return Payload(
                effectIndex,
                get(8),
                get(9),
                get(10),
                get(11),
                get(12),
                get(13),
                get(14),
                get(15),
                get(16),
                get(17),
                get(18),
                get(19),
                get(20),
                get(21),
                get(22),
                bytes[23, 24].toUInt().toInt(),
                bytes[25, 26].toUInt().toInt(),
                bytes[27, 28].toUInt().toInt(),
                bytes[29, 30].toUInt().toInt(),
                bytes[31, 32].toUInt().toInt(),
                bytes[33, 34].toUInt().toInt(),
                bytes[35, 36].toUInt().toInt(),
                bytes[37, 38].toUInt().toInt(),
                bytes[39, 40].toUInt().toInt(),
                bytes[41, 42].toUInt().toInt(),
            )
        }

        data class Payload(
            val postOffEffectsIndex: PostOffEffectsIndex,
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
