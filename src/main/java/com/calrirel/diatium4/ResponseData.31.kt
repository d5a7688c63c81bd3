package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

/**
 * Needed because parsing takes a UByteArray.
 */
@OptIn(ExperimentalUnsignedTypes::class)
sealed class ResponseData<T : ResponseData.Payload>(val code: UByte) {

    /**
     * Sealed, so payload types stay within this module and package.
     */
    sealed interface Payload : DiatiumResponsePayload

    /**
     * Response code 0x45. Parsing reads fixed offsets 7 through 13, so the array must hold at
     * least 14 bytes; a shorter one throws an index exception.
     */
    data object GetSwitchSettingsTipDrag : ResponseData<GetSwitchSettingsTipDrag.Payload>(0x45u) {
        /**
         * Hold times are raw unsigned bytes widened to Int, so they always lie in 0..255.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : ResponseData.Payload

        // Unknown index bytes fall back to the first enum value.
        override fun parsePayload(bytes: UByteArray): Payload = Payload(
            firstSwitchButton = FirstSwitchButtonIndex.values()
                .let { values -> values.firstOrNull { it.index == bytes[7] } ?: values.first() },
            secondSwitchButton = SecondSwitchButtonIndex.values()
                .let { values -> values.firstOrNull { it.index == bytes[8] } ?: values.first() },
            firstSwitchType = FirstSwitchTypeIndex.values()
                .let { values -> values.firstOrNull { it.index == bytes[9] } ?: values.first() },
            secondSwitchType = SecondSwitchTypeIndex.values()
                .let { values -> values.firstOrNull { it.index == bytes[10] } ?: values.first() },
            firstSwitchHoldTime = bytes[11].toInt(),
            secondSwitchHoldTime = bytes[12].toInt(),
            sequence = SequenceIndex.values()
                .let { values -> values.firstOrNull { it.index == bytes[13] } ?: values.first() }
        )
    }

}
