package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

/**
 * Each subtype fixes one event code and binds T to its own payload type.
 */
sealed class ResponseData<T: ResponseData.Payload>(eventCode: UByte, version: UByte?) :
    DiatiumResponse<T>(eventCode, version) {

    /**
     * Marker that limits T to payloads of this family.
     */
    interface Payload : DiatiumResponsePayload

    /**
     * 0x51: Switch settings for track playback
     */
    data object GetSwitchSettingsPlayTrack :
        ResponseData<GetSwitchSettingsPlayTrack.Payload>(eventCode = 0x51u, version = null) {

        /**
         * Filled from bytes 7 to 13 of the array given to parsePayload, so it needs at least 14
         * bytes or indexing throws. Hold times are unsigned byte values, 0 to 255, because
         * UByte.toInt does not sign-extend.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex,
        ) : ResponseData.Payload

        // Unknown index bytes fall back to the first entry of each enum.
        override fun parsePayload(bytes: UByteArray) = Payload(
            firstSwitchButton = FirstSwitchButtonIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[7] } ?: values.first()
            },
            secondSwitchButton = SecondSwitchButtonIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[8] } ?: values.first()
            },
            firstSwitchType = FirstSwitchTypeIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[9] } ?: values.first()
            },
            secondSwitchType = SecondSwitchTypeIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[10] } ?: values.first()
            },
            firstSwitchHoldTime = bytes[11].toInt(),
            secondSwitchHoldTime = bytes[12].toInt(),
            sequence = SequenceIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[13] } ?: values.first()
            },
        )
    }
}
