package com.quaredor.unity_d3.general

class NewFirmware {

    /**
     * Settings value that is identified by an index
     */
    interface Index {

        /**
         * If two entries share an index, get returns the one declared first.
         */
        val index: UByte

        companion object {

            /**
             * Returns the entry with the given index, or the first entry if none matches
             */
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T : Index {
                val values = enumValues<T>()
                // An unknown index falls back to the first declared entry instead of throwing, so
                // declaration order sets the default. An enum with no entries makes first() throw.
                return values.firstOrNull { it.index == index } ?: values.first()
            }
        }
    }

    /**
     * Index values of the Manual Blaster Mode
     */
    enum class ManualBlasterModeIndex(override val index: UByte) : Index {
        /**
         * Declared first, so any byte other than 1 read as a mode index gives DISABLED.
         */
        DISABLED(0u),
        ENABLED(1u)
    }

    /**
     * Response Data returned by the Saber for a request
     */
    abstract class ResponseData<T : ResponseData.Payload>(val code: UByte) {

        /**
         * Data that is contained within the response
         */
        interface Payload

        /**
         * Extracts the payload from the response data
         */
        abstract fun parsePayload(bytes: UByteArray): T

        /**
         * Response Data of Get Sound Smooth File Creation
         */
        object GetSoundSmoothFileCreation : ResponseData<GetSoundSmoothFileCreation.Payload>(0x42u) {

            data class Payload(
                val highFrequency1: Int,
                val highFrequency2: Int,
                val highFrequency3: Int,
                val highFrequency4: Int,
                val lowFrequency1: Int,
                val lowFrequency2: Int,
                val lowFrequency3: Int,
                val lowFrequency4: Int,
            ) : ResponseData.Payload

            /**
             * Extracts the payload from the response data
             */
            override fun parsePayload(bytes: UByteArray): Payload {

                // Reads eight single bytes at offsets 7 to 14, so the array needs at least 15
                // bytes or indexing throws. UByte.toInt() never sign-extends: 0xFF becomes 255,
                // not -1.
                return Payload(
                    bytes[7].toInt(),
                    bytes[8].toInt(),
                    bytes[9].toInt(),
                    bytes[10].toInt(),
                    bytes[11].toInt(),
                    bytes[12].toInt(),
                    bytes[13].toInt(),
                    bytes[14].toInt(),
                )
            }
        }

        /**
         * Response Data of Get Switch Blaster Mode
         */
        object GetSwitchBlasterMode : ResponseData<GetSwitchBlasterMode.Payload>(0x36u) {

            data class Payload(
                val buttonHoldTime: Int, val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex,
            ) : ResponseData.Payload

            /**
             * Extracts the payload from the response data
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                // Fields start at offset 7, so this response needs at least 10 bytes. Each value
                // is one unsigned byte, 0 to 255.
                val buttonHoldTime = bytes[7].toInt()
                val saberMinAngle = bytes[8].toInt()
                // An unrecognised byte here becomes DISABLED rather than an error.
                val manualBlasterModeIndex: ManualBlasterModeIndex = Index.get<ManualBlasterModeIndex>(bytes[9])

                return Payload(buttonHoldTime, saberMinAngle, manualBlasterModeIndex)
            }
        }

        /**
         * Response Data of Get Switch Power Off Settings
         */
        object GetSwitchPowerOffSettings : ResponseData<GetSwitchPowerOffSettings.Payload>(0x34u) {

            data class Payload(
                val button1HoldTime: Int, val button2HoldTime: Int,
            ) : ResponseData.Payload

            /**
             * Extracts the payload from the response data
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                // Needs at least 9 bytes. Each hold time is one unsigned byte, 0 to 255.
                val button1HoldTime = bytes[7].toInt()
                val button2HoldTime = bytes[8].toInt()

                return Payload(button1HoldTime, button2HoldTime)
            }
        }

        /**
         * Response Data of Get Switch Power On Settings
         */
        object GetSwitchPowerOnSettings : ResponseData<GetSwitchPowerOnSettings.Payload>(0x32u) {

            data class Payload(
                val button1HoldTime: Int, val button2HoldTime: Int,
            ) : ResponseData.Payload

            /**
             * Extracts the payload from the response data
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                // Needs at least 9 bytes. Each hold time is one unsigned byte, 0 to 255.
                val button1HoldTime = bytes[7].toInt()
                val button2HoldTime = bytes[8].toInt()

                return Payload(button1HoldTime, button2HoldTime)
            }
        }

        /**
         * Response Data of Get Switch Sensitivity
         */
        object GetSwitchSensitivity : ResponseData<GetSwitchSensitivity.Payload>(0x30u) {

            data class Payload(
                val motionOffThreshold: Int, val switchplateSensitivity: Int,
                val sleepWaitTime: Int,
            ) : ResponseData.Payload

            /**
             * Extracts the payload from the response data
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                // Needs at least 10 bytes. Each value is one unsigned byte, 0 to 255.
                val motionOffThreshold = bytes[7].toInt()
                val switchplateSensitivity = bytes[8].toInt()
                val sleepWaitTime = bytes[9].toInt()

                return Payload(motionOffThreshold, switchplateSensitivity, sleepWaitTime)
            }
        }
    }
}
