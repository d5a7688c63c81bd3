package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

@OptIn(ExperimentalUnsignedTypes::class)
sealed class ResponseData<T: ResponseData.Payload>(val code: UByte) {
    interface Payload : DiatiumResponsePayload

    data object GetSwitchSettingsPowerOn : ResponseData<GetSwitchSettingsPowerOn.Payload>(0x37u) {
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : ResponseData.Payload

        // Unknown index bytes fall back to the first entry of each enum.
        override fun parsePayload(bytes: UByteArray): Payload {
            // Fields sit at fixed offsets 7 through 13, so bytes must hold at least 14 entries; a
            // shorter array throws IndexOutOfBoundsException. If two enum entries share an index,
            // the first declared one wins.
            val firstSwitchButton = FirstSwitchButtonIndex.values().firstOrNull { it.index == bytes[7] } ?: FirstSwitchButtonIndex.values().first()
            val secondSwitchButton = SecondSwitchButtonIndex.values().firstOrNull { it.index == bytes[8] } ?: SecondSwitchButtonIndex.values().first()
            val firstSwitchType = FirstSwitchTypeIndex.values().firstOrNull { it.index == bytes[9] } ?: FirstSwitchTypeIndex.values().first()
            val secondSwitchType = SecondSwitchTypeIndex.values().firstOrNull { it.index == bytes[10] } ?: SecondSwitchTypeIndex.values().first()
            // UByte.toInt() does not sign-extend, so hold times range from 0 to 255; a byte of
            // 0xFF gives 255, not -1.
            val firstSwitchHoldTime = bytes[11].toInt()
            val secondSwitchHoldTime = bytes[12].toInt()
            val sequence = SequenceIndex.values().firstOrNull { it.index == bytes[13] } ?: SequenceIndex.values().first()
            return Payload(
                firstSwitchButton,
                secondSwitchButton,
                firstSwitchType,
                secondSwitchType,
                firstSwitchHoldTime,
                secondSwitchHoldTime,
                sequence
            )
        }
    }
}
