package com.quaredor.unity_d3.general

@OptIn(ExperimentalUnsignedTypes::class)
object NewFirmware {

    interface Index {
        val index: UByte

        companion object {
            // Falls back to the first entry when no entry has the given index
            inline fun<reified T> get(b: UByte): T where T : Enum<T>, T : Index
                    = enumValues<T>().let { values -> values.firstOrNull { it.index == b } ?: values.first() }
        }
    }

    /**
     * Any byte above 8 decodes as SOLID, the first entry.
     */
    enum class LEDPixelProfileIndex(override val index: UByte): Index {
        SOLID(0u),
        FLICKER(1u),
        CHRISTMAS(2u),
        FLAME(3u),
        RAINBOW(4u),
        UNSTABLE(5u),
        VEGAS(6u),
        RAIN_BLADE(7u),
        ROLLING_PULSE(8u)
    }

    /**
     * Entry order matters: an unknown byte falls back to WITH_AUDIO, the first entry, although its
     * index is 1, not 0.
     */
    enum class BladeOscillationIndex(override val index: UByte): Index {
        WITH_AUDIO(1u),
        WITH_PULSE(0u)
    }

    sealed class ResponseData<T: ResponseData.Payload>(val code: UByte) {

        interface Payload

        abstract fun parsePayload(bytes: UByteArray): T

        companion object {
            fun <T: Payload> getResponseData(responseCode: UByte): ResponseData<T>
                    = run {
                // Throws for any code whose object is not listed in Types. T is taken from the
                // caller, not from the registered object.
                Types[responseCode]
                    ?: throw IllegalArgumentException("This response code type is not registered")
            } as ResponseData<T>

            /**
             * Objects left out of this list cannot be looked up by code. If two objects shared a
             * code, associateBy would keep only the later one.
             */
            private val Types: Map<UByte, ResponseData<out Payload>> = listOf(
                GetBatteryInfo,
                GetBladeSettingsLED,
                EditSwitchSensitivity,
                EditSwitchPowerOnSettings,
                EditSwitchPowerOffSettings,
                EditSwitchBlasterMode,
                EditUserProfile,
                EditSoundSmoothFileCreation,
            ).associateBy { it.code }
        }

        /**
         * Fields start at byte 7 and run through byte 18, so the array must hold at least 19 bytes
         * or a read throws IndexOutOfBoundsException.
         */
        object GetBladeSettingsLED: ResponseData<GetBladeSettingsLED.Payload>(0x28u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                val bladeColorRed = bytes[7].toInt()
                val bladeColorGreen = bytes[8].toInt()
                val bladeColorBlue = bytes[9].toInt()
                val bladeColorWhite = bytes[10].toInt()
                val pixelProfileIndex = Index.get<LEDPixelProfileIndex>(bytes[11])
                val bladeOscillationIndex = Index.get<BladeOscillationIndex>(bytes[12])
                val flickerColorRed = bytes[13].toInt()
                val flickerColorGreen = bytes[14].toInt()
                val flickerColorBlue = bytes[15].toInt()
                val flickerColorWhite = bytes[16].toInt()
                // The speed spans two bytes, 17 and 18.
                val flickerEffectSpeed = bytes[17, 18].toUInt().toInt()


                return Payload(
                    bladeColorRed,
                    bladeColorGreen,
                    bladeColorBlue,
                    bladeColorWhite,
                    pixelProfileIndex,
                    bladeOscillationIndex,
                    flickerColorRed,
                    flickerColorGreen,
                    flickerColorBlue,
                    flickerColorWhite,
                    flickerEffectSpeed
                )
            }
            data class Payload(
                val bladeColorRed: Int,
                val bladeColorGreen: Int,
                val bladeColorBlue: Int,
                val bladeColorWhite: Int,

                val pixelProfileIndex: LEDPixelProfileIndex,

                val bladeOscillationIndex: BladeOscillationIndex,

                val flickerColorRed: Int,
                val flickerColorGreen: Int,
                val flickerColorBlue: Int,
                val flickerColorWhite: Int,
                val flickerEffectSpeed: Int
            ): ResponseData.Payload
        }

        /**
         * Edit responses carry nothing to read: the bytes are ignored and the same Payload object
         * is always returned.
         */
        object EditSwitchSensitivity: ResponseData<EditSwitchSensitivity.Payload>(0x31u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload
            object Payload: ResponseData.Payload
        }

        object EditSwitchPowerOnSettings: ResponseData<EditSwitchPowerOnSettings.Payload>(0x33u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload
            object Payload: ResponseData.Payload
        }

        object EditSwitchPowerOffSettings: ResponseData<EditSwitchPowerOffSettings.Payload>(0x35u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload
            object Payload: ResponseData.Payload
        }

        object EditSwitchBlasterMode: ResponseData<EditSwitchBlasterMode.Payload>(0x37u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload
            object Payload: ResponseData.Payload
        }

        object EditSoundSmoothFileCreation: ResponseData<EditSoundSmoothFileCreation.Payload>(0x43u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload
            object Payload: ResponseData.Payload
        }

        object EditUserProfile: ResponseData<EditUserProfile.Payload>(0x51u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload
            object Payload: ResponseData.Payload
        }

        /**
         * Reads only byte 7, so the array needs at least 8 bytes.
         */
        object GetBatteryInfo: ResponseData<GetBatteryInfo.Payload>(0x05u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload(bytes[7].toInt())
            data class Payload(val batteryLevel: Int): ResponseData.Payload
        }
    }
}
