package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

/**
 * The private constructor means only objects declared inside this sealed class can subclass it.
 */
sealed class ResponseData<T : ResponseData.Payload> private constructor(
    commandByte: UByte
) {
    interface Payload : DiatiumResponsePayload

    data object GetSwitchSettingsBattery : ResponseData<GetSwitchSettingsBattery.Payload>(
        commandByte = 83u
    ) {

        /**
         * Hold times are unsigned bytes widened to Int, so they range from 0 to 255. For example,
         * byte 0xC8 gives 200, not -56.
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

        // Each index byte is matched against the enum entries; unknown values fall back to the first entry
        override fun parsePayload(bytes: UByteArray): Payload {
            // Fields are read from fixed offsets 7 through 13, so bytes needs at least 14 entries.
            // A shorter array throws IndexOutOfBoundsException.
            val payload = Payload(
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
                firstSwitchHoldTime = (bytes[11]).toInt(),
                secondSwitchHoldTime = (bytes[12]).toInt(),
                sequence = SequenceIndex.values().let { values ->
                    values.firstOrNull { it.index == bytes[13] } ?: values.first()
                }
            )
            return payload
        }
    }
}
