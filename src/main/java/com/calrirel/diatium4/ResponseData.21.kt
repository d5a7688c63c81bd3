package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.DiatiumResponsePayload

/**
 * Each subclass pairs one response opcode with the parser that decodes its payload.
 */
sealed class ResponseData<T: ResponseData.Payload>(
    val opcode: UByte,
) {

    interface Payload : DiatiumResponsePayload

    abstract fun parsePayload(bytes: UByteArray): T

    // Retraction Effects
    data object GetRetractionEffects : ResponseData<GetRetractionEffects.Payload>(
        opcode = 0x84u,
    ) {

        /**
         * Reads fixed offsets 7 through 42 and never bytes 0-6, so bytes must hold at least 43
         * entries for every field to be filled.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            // Unknown index values fall back to the first entry
            val indexes = RetractionEffectsIndex.values()
            val retractionEffectsIndex = indexes.firstOrNull { it.index == bytes[7] } ?: indexes.first()
            // Each colour channel is one unsigned byte, so it stays in 0..255; for example 0xFF
            // gives 255, not -1. Each variable takes two consecutive bytes, with variableN
            // starting at offset 21 + 2N (variable1 at 23-24, variable10 at 41-42).
            return Payload(
                retractionEffectsIndex = retractionEffectsIndex,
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
                variable1 = bytes[23, 24].toUInt(),
                variable2 = bytes[25, 26].toUInt(),
                variable3 = bytes[27, 28].toUInt(),
                variable4 = bytes[29, 30].toUInt(),
                variable5 = bytes[31, 32].toUInt(),
                variable6 = bytes[33, 34].toUInt(),
                variable7 = bytes[35, 36].toUInt(),
                variable8 = bytes[37, 38].toUInt(),
                variable9 = bytes[39, 40].toUInt(),
                variable10 = bytes[41, 42].toUInt(),
            )
        }

        data class Payload(
            val retractionEffectsIndex: RetractionEffectsIndex,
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
