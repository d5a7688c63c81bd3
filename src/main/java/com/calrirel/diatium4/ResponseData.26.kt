package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

/**
 * T is covariant, so a ResponseData<Payload> can refer to any subtype; code is the response type
 * byte.
 */
sealed class ResponseData<out T : ResponseData.Payload>(val code: UByte) {
    sealed interface Payload : DiatiumResponsePayload

    data object GetSwitchSettingsBlaster : ResponseData<GetSwitchSettingsBlaster.Payload>(0x43U) {
        data class Payload (
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : ResponseData.Payload

        // Each index byte is matched against the enum's index; unknown values fall back to the first entry.
        override fun parsePayload(bytes: UByteArray): Payload {
            // Reads fixed offsets 7 to 13, so the array must hold at least 14 bytes or indexing
            // throws. Hold times are unsigned bytes, so each ranges 0 to 255 (0xFF gives 255, not
            // -1).
            return Payload(
                FirstSwitchButtonIndex
                    .values()
                    .let { values -> values.find { it.index == bytes[7] } ?: values.first() },
                SecondSwitchButtonIndex
                    .values()
                    .let { values -> values.find { it.index == bytes[8] } ?: values.first() },
                FirstSwitchTypeIndex
                    .values()
                    .let { values -> values.find { it.index == bytes[9] } ?: values.first() },
                SecondSwitchTypeIndex
                    .values()
                    .let { values -> values.find { it.index == bytes[10] } ?: values.first() },
                bytes[11].toInt(),
                bytes[12].toInt(),
                SequenceIndex
                    .values()
                    .let { values -> values.find { it.index == bytes[13] } ?: values.first() }
            )
        }
    }
}
