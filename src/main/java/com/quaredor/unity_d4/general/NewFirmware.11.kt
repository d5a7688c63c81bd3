package com.quaredor.unity_d4.general

object NewFirmware {
    interface Index {
        val index: UByte

        companion object {
            // Falls back to the first entry when no entry has the given index.
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T : Index {
                val entries = enumValues<T>()
                // If T has no entries, entries.first() throws NoSuchElementException.
                return entries.firstOrNull { p -> p.index == index } ?: entries.first()
            }
        }
    }

    /**
     * Declaration order matters: an unknown index falls back to WITH_AUDIO, the first entry, even
     * though its index is 1. Reordering the entries changes that fallback.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(1u),
        WITH_PULSE(0u),
    }

    /**
     * SOLID is declared first, so any byte above 8 decodes as SOLID. Moving another entry to the
     * top changes that fallback.
     */
    enum class LEDPixelProfileIndex(override val index: UByte) : Index {
        SOLID(0u),
        FLICKER(1u),
        CHRISTMAS(2u),
        FLAME(3u),
        RAINBOW(4u),
        UNSTABLE(5u),
        VEGAS(6u),
        RAIN_BLADE(7u),
        ROLLING_PULSE(8u),
    }

    /**
     * Because T is covariant, any response object can be held as ResponseData<Payload>.
     */
    sealed class ResponseData<out T: ResponseData.Payload>(
        val command: UByte,
    ) {
        sealed interface Payload {
        }

        /**
         * Fields are read at fixed offsets counted from the start of bytes. An array too short for
         * the highest offset a parser reads throws an index exception instead of returning a
         * partial payload.
         */
        abstract fun parsePayload(bytes: UByteArray): T

        /** Get battery info response. */
        object GetBatteryInfo: ResponseData<GetBatteryInfo.Payload>(0x05u) {
            data class Payload(
                val batteryLevel: Int,
            ): ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): GetBatteryInfo.Payload {
                // UByte.toInt() keeps the 0..255 range without sign extension.
                val batteryLevel = bytes[7].toInt()

                return Payload(
                    batteryLevel = batteryLevel,
                )
            }
        }

        /** Edit user profile response. */
        object EditUserProfile: ResponseData<EditUserProfile.Payload>(0x51u) {
            object Payload: ResponseData.Payload

            /**
             * This payload has no fields, so bytes is never read and even an empty array succeeds.
             * The other acknowledgement-only responses below behave the same way.
             */
            override fun parsePayload(bytes: UByteArray): EditUserProfile.Payload {
                return Payload
            }
        }

        /** Edit switch sensitivity response. */
        object EditSwitchSensitivity: ResponseData<EditSwitchSensitivity.Payload>(0x31u) {
            object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): EditSwitchSensitivity.Payload {
                return Payload
            }
        }

        /** Edit switch power-on settings response. */
        object EditSwitchPowerOnSettings: ResponseData<EditSwitchPowerOnSettings.Payload>(0x33u) {
            object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): EditSwitchPowerOnSettings.Payload {
                return Payload
            }
        }

        /** Edit switch power-off settings response. */
        object EditSwitchPowerOffSettings: ResponseData<EditSwitchPowerOffSettings.Payload>(0x35u) {
            object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): EditSwitchPowerOffSettings.Payload {
                return Payload
            }
        }

        /** Edit switch-blaster mode response. */
        object EditSwitchBlasterMode: ResponseData<EditSwitchBlasterMode.Payload>(0x37u) {
            object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): EditSwitchBlasterMode.Payload {
                return Payload
            }
        }

        /** Edit sound-smooth file creation response. */
        object EditSoundSmoothFileCreation: ResponseData<EditSoundSmoothFileCreation.Payload>(0x43u) {
            object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): EditSoundSmoothFileCreation.Payload {
                return Payload
            }
        }

        /** Get blade settings LED [ResponseData]. */
        object GetBladeSettingsLED: ResponseData<GetBladeSettingsLED.Payload>(0x28u) {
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
                val flickerEffectSpeed: Int,
            ): ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): GetBladeSettingsLED.Payload {
                // Needs at least 19 bytes, since offsets 7 through 18 are read.
                val bladeColorRed = bytes[7].toInt()
                val bladeColorGreen = bytes[8].toInt()
                val bladeColorBlue = bytes[9].toInt()
                val bladeColorWhite = bytes[10].toInt()
                // An unrecognised profile or oscillation byte decodes to a default entry rather
                // than failing.
                val pixelProfileIndex = Index.get<LEDPixelProfileIndex>(bytes[11])
                val bladeOscillationIndex = Index.get<BladeOscillationIndex>(bytes[12])
                val flickerColorRed = bytes[13].toInt()
                val flickerColorGreen = bytes[14].toInt()
                val flickerColorBlue = bytes[15].toInt()
                val flickerColorWhite = bytes[16].toInt()
                // The speed is the only field here spanning two bytes, 17 and 18.
                val flickerEffectSpeed = bytes.get(17, 18).toUInt().toInt()

                return Payload(
                    bladeColorRed = bladeColorRed,
                    bladeColorGreen = bladeColorGreen,
                    bladeColorBlue = bladeColorBlue,
                    bladeColorWhite = bladeColorWhite,
                    pixelProfileIndex = pixelProfileIndex,
                    bladeOscillationIndex = bladeOscillationIndex,
                    flickerColorRed = flickerColorRed,
                    flickerColorGreen = flickerColorGreen,
                    flickerColorBlue = flickerColorBlue,
                    flickerColorWhite = flickerColorWhite,
                    flickerEffectSpeed = flickerEffectSpeed,
                )
            }
        }
    }
}
