package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

/**
 * Needed for the UByteArray and unsigned-literal APIs used below.
 */
@OptIn(ExperimentalUnsignedTypes::class, ExperimentalStdlibApi::class)
sealed class ResponseData<T : ResponseData.Payload>(
    val id: UByte
) {
    interface Payload : DiatiumResponsePayload

    // Power-off switch settings; unknown index bytes fall back to the first enum entry.
    data object GetSwitchSettingsPowerOff : ResponseData<GetSwitchSettingsPowerOff.Payload>(id = 57U) {
        /**
         * Reads offsets 7 through 13, so the array must hold at least 14 bytes or indexing throws.
         * Hold times stay raw, 0 to 255 (0xFF gives 255). An unknown index maps to the first
         * entry, so it reads the same as that entry.
         */
        override fun parsePayload(bytes: UByteArray): Payload =
            Payload(
                firstSwitchButton = FirstSwitchButtonIndex.entries.firstOrNull { it.index == bytes[7] }
                    ?: FirstSwitchButtonIndex.entries.first(),
                secondSwitchButton = SecondSwitchButtonIndex.entries.firstOrNull { it.index == bytes[8] }
                    ?: SecondSwitchButtonIndex.entries.first(),
                firstSwitchType = FirstSwitchTypeIndex.entries.firstOrNull { it.index == bytes[9] }
                    ?: FirstSwitchTypeIndex.entries.first(),
                secondSwitchType = SecondSwitchTypeIndex.entries.firstOrNull { it.index == bytes[10] }
                    ?: SecondSwitchTypeIndex.entries.first(),
                firstSwitchHoldTime = bytes[11].toUByte().toInt(),
                secondSwitchHoldTime = bytes[12].toUByte().toInt(),
                sequence = SequenceIndex.entries.firstOrNull { it.index == bytes[13] }
                    ?: SequenceIndex.entries.first(),
            )

        /**
         * The internal constructor means only this module can build instances, such as
         * parsePayload.
         */
        data class Payload internal constructor(
            val firstSwitchButton: FirstSwitchButtonIndex,                      // 0x07
            val secondSwitchButton: SecondSwitchButtonIndex,                    // 0x08
            val firstSwitchType: FirstSwitchTypeIndex,                          // 0x09
            val secondSwitchType: SecondSwitchTypeIndex,                        // 0x0A
            val firstSwitchHoldTime: Int,                                       // 0x0B
            val secondSwitchHoldTime: Int,                                      // 0x0C
            val sequence: SequenceIndex                                         // 0x0D
        ) : ResponseData.Payload {
            // Two payloads are equal only when all seven fields match. The generated hashCode uses
            // the same fields, so the two stay consistent.
            override fun equals(other: Any?): Boolean =
                if (this === other) true
                else (other as? Payload)?.let {
                    it.firstSwitchButton == firstSwitchButton
                            && it.secondSwitchButton == secondSwitchButton
                            && it.firstSwitchType == firstSwitchType
                            && it.secondSwitchType == secondSwitchType
                            && it.firstSwitchHoldTime == firstSwitchHoldTime
                            && it.secondSwitchHoldTime == secondSwitchHoldTime
                            && it.sequence == sequence
                } ?: false
        }
    }
}
