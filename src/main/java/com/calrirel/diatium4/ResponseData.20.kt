package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.DiatiumResponsePayload

abstract class ResponseData<out T : ResponseData.Payload>(
    val id: UByte,
    val payload: T?
) {
    /**
     * Responses built this way carry no payload, so size reports only the three extra bytes.
     */
    constructor(id: UByte) : this(id, null)

    /**
     * Total length is the payload size plus three bytes, or just three when there is no payload;
     * for example, a 40-byte payload gives 43.
     */
    val size: Int get() = payload?.let { it.size + 3 } ?: 3

    interface Payload : DiatiumResponsePayload

    data object GetPreonEffects : ResponseData<GetPreonEffects.Payload>(0x67u) {

        /**
         * Each colour channel comes from one unsigned byte, so it always lies in 0..255.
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
            val variable10: Int
        ) : ResponseData.Payload

        /**
         * Offsets are absolute within bytes: the index sits at 7, fifteen one-byte colour channels
         * at 8–22, then ten two-byte variables at 23–42. The array must hold at least 43 bytes,
         * and shorter input throws on the single-byte reads.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload(
                // An unknown index falls back to the first entry
                preonEffectsIndex = PreonEffectsIndex.values().find { it.index == bytes[7] }
                    ?: PreonEffectsIndex.values().first(),
                color1R = bytes[8].toUInt().toInt(),
                color1G = bytes[9].toUInt().toInt(),
                color1B = bytes[10].toUInt().toInt(),
                color2R = bytes[11].toUInt().toInt(),
                color2G = bytes[12].toUInt().toInt(),
                color2B = bytes[13].toUInt().toInt(),
                color3R = bytes[14].toUInt().toInt(),
                color3G = bytes[15].toUInt().toInt(),
                color3B = bytes[16].toUInt().toInt(),
                color4R = bytes[17].toUInt().toInt(),
                color4G = bytes[18].toUInt().toInt(),
                color4B = bytes[19].toUInt().toInt(),
                color5R = bytes[20].toUInt().toInt(),
                color5G = bytes[21].toUInt().toInt(),
                color5B = bytes[22].toUInt().toInt(),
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

        override fun toString() = "GetPreonEffects"
    }
}
