package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.DiatiumResponsePayload

sealed class ResponseData<T : ResponseData.Payload>(val id: UByte) {

    interface Payload : DiatiumResponsePayload

    /**
     * The response id for this payload is 115.
     */
    data object GetBlasterEffects : ResponseData<GetBlasterEffects.Payload>(115u) {

        data class Payload(
            val blasterEffectsIndex: BlasterEffectsIndex,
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
         * Reads offsets 7 through 42, so bytes must hold at least 43 entries or indexing throws.
         * Offsets 0 to 6 are not read here.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            val effectIndexes = BlasterEffectsIndex.values()
            // An unknown effect index falls back to the first effect.
            val effectIndex = effectIndexes.firstOrNull { it.index == bytes[7] } ?: effectIndexes.first()
            // Offsets 8 to 22 are five RGB triplets, each a single byte giving 0 to 255. Offsets
            // 23 to 42 are ten two-byte pairs, each turned into one variable by toUInt.
            return Payload(
                effectIndex,
                bytes[8].toInt(),
                bytes[9].toInt(),
                bytes[10].toInt(),
                bytes[11].toInt(),
                bytes[12].toInt(),
                bytes[13].toInt(),
                bytes[14].toInt(),
                bytes[15].toInt(),
                bytes[16].toInt(),
                bytes[17].toInt(),
                bytes[18].toInt(),
                bytes[19].toInt(),
                bytes[20].toInt(),
                bytes[21].toInt(),
                bytes[22].toInt(),
                bytes[23, 24].toUInt(),
                bytes[25, 26].toUInt(),
                bytes[27, 28].toUInt(),
                bytes[29, 30].toUInt(),
                bytes[31, 32].toUInt(),
                bytes[33, 34].toUInt(),
                bytes[35, 36].toUInt(),
                bytes[37, 38].toUInt(),
                bytes[39, 40].toUInt(),
                bytes[41, 42].toUInt(),
            )
        }
    }
}
