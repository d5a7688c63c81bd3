package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

sealed class ResponseData<T : ResponseData.Payload>(
    val fullResponseCode: UByte,
) {

    interface Payload : DiatiumResponsePayload


    /**
     * 71 is the fullResponseCode for this response.
     */
    data object GetSwitchSettingsForce: ResponseData<GetSwitchSettingsForce.Payload>(71u) {
        // Unknown index bytes fall back to the first entry of each enum.
        override fun parsePayload(bytes: UByteArray): Payload {

            // Fields sit at fixed offsets 7 to 13, so the array needs at least 14 bytes. A shorter
            // one throws IndexOutOfBoundsException before any fallback applies.
            val firstSwitchButton = FirstSwitchButtonIndex.entries
                .find { it.index == bytes[7] }
                ?: FirstSwitchButtonIndex.entries.first()
            val secondSwitchButton = SecondSwitchButtonIndex.entries
                .find { it.index == bytes[8] }
                ?: SecondSwitchButtonIndex.entries.first()

            val firstSwitchType = FirstSwitchTypeIndex.entries
                .find { it.index == bytes[9] }
                ?: FirstSwitchTypeIndex.entries.first()

            val secondSwitchType = SecondSwitchTypeIndex.entries
                .find { it.index == bytes[10] }
                ?: SecondSwitchTypeIndex.entries.first()

            // Hold times are the raw unsigned byte, 0 to 255; a byte of 0xC8 gives 200.
            val firstSwitchHoldTime = bytes[11].toInt() and 0xFF
            val secondSwitchHoldTime = bytes[12].toInt() and 0xFF

            // An unknown byte at offset 13 reads as the first SequenceIndex entry.
            val sequence = SequenceIndex.entries
                .find { it.index == bytes[13] }
                ?: SequenceIndex.entries.first()

            return Payload(
                firstSwitchButton = firstSwitchButton,
                secondSwitchButton = secondSwitchButton,
                firstSwitchType = firstSwitchType,
                secondSwitchType = secondSwitchType,
                firstSwitchHoldTime = firstSwitchHoldTime,
                secondSwitchHoldTime = secondSwitchHoldTime,
                sequence = sequence,
            )
        }

        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex,
        ): ResponseData.Payload
    }

}
