package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

/**
 * The private constructor means only the nested objects declared here can be response types, each
 * fixing its own command byte.
 */
sealed class ResponseData<T : ResponseData.Payload> private constructor(
    val command: UByte
) {
    interface Payload : DiatiumResponsePayload

    data object GetSwitchSettingsAuxMenu : ResponseData<GetSwitchSettingsAuxMenu.Payload>(
        command = 0x41u
    ) {
        /**
         * Built by parsePayload from bytes 7 to 13 of the response, so a response must hold at
         * least 14 bytes or indexing throws. Hold times come from one byte each and range from 0
         * to 255.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : ResponseData.Payload {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Comparing runtime classes makes null or any other type unequal before the cast
                // below.
                if (javaClass != other?.javaClass) return false

                other as Payload

                if (firstSwitchButton != other.firstSwitchButton) return false
                if (secondSwitchButton != other.secondSwitchButton) return false
                if (firstSwitchType != other.firstSwitchType) return false
                if (secondSwitchType != other.secondSwitchType) return false
                if (firstSwitchHoldTime != other.firstSwitchHoldTime) return false
                if (secondSwitchHoldTime != other.secondSwitchHoldTime) return false
                if (sequence != other.sequence) return false

                return true
            }

            /**
             * Must agree with equals: a field added to one must be added to the other, in the same
             * order.
             */
            override fun hashCode(): Int {
                var result = firstSwitchButton.hashCode()
                result = 31 * result + secondSwitchButton.hashCode()
                result = 31 * result + firstSwitchType.hashCode()
                result = 31 * result + secondSwitchType.hashCode()
                // The hold times are Ints, so they enter the hash directly without hashCode().
                result = 31 * result + firstSwitchHoldTime
                result = 31 * result + secondSwitchHoldTime
                result = 31 * result + sequence.hashCode()
                return result
            }
        }

        // Each enum field is looked up by its index byte; unknown bytes fall back to the first entry.
        override fun parsePayload(bytes: UByteArray) = Payload(
            firstSwitchButton = bytes[7].let { index ->
                FirstSwitchButtonIndex.values().let { values ->
                    values.firstOrNull { it.index == index } ?: values.first()
                }
            },

            secondSwitchButton = bytes[8].let { index ->
                SecondSwitchButtonIndex.values().let { values ->
                    values.firstOrNull { it.index == index } ?: values.first()
                }
            },

            firstSwitchType = bytes[9].let { index ->
                FirstSwitchTypeIndex.values().let { values ->
                    values.firstOrNull { it.index == index } ?: values.first()
                }
            },

            secondSwitchType = bytes[10].let { index ->
                SecondSwitchTypeIndex.values().let { values ->
                    values.firstOrNull { it.index == index } ?: values.first()
                }
            },

            firstSwitchHoldTime = (bytes[11] and 0xFFu).toInt(),

            secondSwitchHoldTime = (bytes[12] and 0xFFu).toInt(),

            sequence = bytes[13].let { index ->
                SequenceIndex.values().let { values ->
                    values.firstOrNull { it.index == index } ?: values.first()
                }
            },
        )
    }
}
