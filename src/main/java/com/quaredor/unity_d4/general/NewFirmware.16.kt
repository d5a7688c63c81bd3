package com.quaredor.unity_d4.general

// This file shows part of the class NewFirmware: the firmware index interface and enum,
// and the response types that read their payloads from raw bytes. Members used here but
// declared in other parts of the class:
//   constructor ResponseData(code: UByte)
//   abstract fun parsePayload(bytes: UByteArray): T
class NewFirmware {
    interface Index {
        val index: UByte

        /**
         * The generic lookup needs reified T because enumValues needs the concrete enum type.
         * Lookup is a linear scan. An enum with no entries makes first() throw
         * NoSuchElementException.
         */
        companion object {
            // Falls back to the first entry when no entry has the given index.
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T : Index =
                enumValues<T>().let { entries -> entries.firstOrNull { it.index == index } ?: entries.first() }
        }
    }

    /**
     * Each subclass passes its response code to the constructor. Subclasses read their fields at
     * fixed offsets starting at byte 7. A shorter array throws IndexOutOfBoundsException rather
     * than giving a partial payload.
     */
    sealed class ResponseData<T : ResponseData.Payload> {

        object GetSwitchSensitivity : ResponseData<GetSwitchSensitivity.Payload>(0x30u) {
            data class Payload(
                val motionOffThreshold: Int,
                val switchplateSensitivity: Int,
                val sleepWaitTime: Int,
            ) : ResponseData.Payload

            /**
             * Each field is a single unsigned byte, so it ranges from 0 to 255. A raw byte 0xC8
             * reads as 200, not -56.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(
                motionOffThreshold = bytes[7].toInt() and 0xFF,
                switchplateSensitivity = bytes[8].toInt() and 0xFF,
                sleepWaitTime = bytes[9].toInt() and 0xFF
            )
        }

        object GetSwitchPowerOnSettings : ResponseData<GetSwitchPowerOnSettings.Payload>(0x32u) {
            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
            ) : ResponseData.Payload

            /**
             * This reads indices 7 and 8, so it needs at least 9 bytes.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(
                button1HoldTime = bytes[7].toInt() and 0xFF,
                button2HoldTime = bytes[8].toInt() and 0xFF
            )
        }

        object GetSwitchPowerOffSettings : ResponseData<GetSwitchPowerOffSettings.Payload>(0x34u) {
            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
            ) : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload(
                button1HoldTime = bytes[7].toInt() and 0xFF,
                button2HoldTime = bytes[8].toInt() and 0xFF
            )
        }

        object GetSwitchBlasterMode : ResponseData<GetSwitchBlasterMode.Payload>(0x36u) {
            data class Payload(
                val buttonHoldTime: Int,
                val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex,
            ) : ResponseData.Payload

            /**
             * An unrecognised mode byte still gives a value through the Index.get fallback, so
             * parsing never fails on this field.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(
                buttonHoldTime = bytes[7].toInt() and 0xFF,
                saberMinAngle = bytes[8].toInt() and 0xFF,
                manualBlasterModeIndex = Index.get<ManualBlasterModeIndex>(bytes[9])
            )
        }

        object GetSoundSmoothFileCreation :
            ResponseData<GetSoundSmoothFileCreation.Payload>(0x42u) {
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
             * This reads indices 7 to 14, so it needs at least 15 bytes.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(
                highFrequency1 = bytes[7].toInt() and 0xFF,
                highFrequency2 = bytes[8].toInt() and 0xFF,
                highFrequency3 = bytes[9].toInt() and 0xFF,
                highFrequency4 = bytes[10].toInt() and 0xFF,
                lowFrequency1 = bytes[11].toInt() and 0xFF,
                lowFrequency2 = bytes[12].toInt() and 0xFF,
                lowFrequency3 = bytes[13].toInt() and 0xFF,
                lowFrequency4 = bytes[14].toInt() and 0xFF
            )
        }
    }

    /**
     * Entry order matters: DISABLED comes first, so Index.get maps any unknown byte, such as 5, to
     * DISABLED.
     */
    enum class ManualBlasterModeIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u)
    }
}
