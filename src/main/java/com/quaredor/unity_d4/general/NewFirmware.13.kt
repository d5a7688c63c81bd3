package com.quaredor.unity_d4.general

object NewFirmware {
    interface Index {
        val index: UByte

        companion object {
            // Falls back to the first entry when no entry has the given index
            inline fun <reified T> get(byte: UByte): T where T : Enum<T>, T : Index {
                val values = enumValues<T>()
                // Unknown bytes map to the first declared entry, so SOLID for pixel profiles and
                // CLASSIC for motion profiles. An enum with no entries would throw here.
                return values.firstOrNull { it.index == byte } ?: values.first()
            }
        }
    }

    /**
     * Entries are matched by their index byte, not by ordinal, so the declaration order can change
     * without changing decoding.
     */
    enum class LEDPixelProfileIndex(override val index: UByte) : Index {
        SOLID(0x00u),
        FLICKER(0x01u),
        CHRISTMAS(0x02u),
        FLAME(0x03u),
        RAINBOW(0x04u),
        UNSTABLE(0x05u),
        VEGAS(0x06u),
        RAIN_BLADE(0x07u),
        ROLLING_PULSE(0x08u);
    }

    enum class MotionProfileIndex(override val index: UByte, val readableName: String) : Index {
        CLASSIC(0x00u, "Classic"),
        SMOOTH(0x01u, "Smooth"),
        HYBRID(0x02u, "Hybrid");
    }

    sealed class ResponseData<T : ResponseData.Payload>(
        val commandId: UByte
    ) {
        sealed interface Payload

        /**
         * Implementations read fixed absolute offsets starting at 7, so a short array throws
         * instead of returning a partial payload.
         */
        abstract fun parsePayload(bytes: UByteArray): T

        object GetBladeUserProfiles :
            ResponseData<GetBladeUserProfiles.Payload>(0x20u) {
            data class Payload(
                val userProfileIndex: Int,
                val userProfileName: String,
                val ledPixelProfileIndex: LEDPixelProfileIndex,
                val bladeColorRed: Int,
                val bladeColorGreen: Int,
                val bladeColorBlue: Int,
                val soundFontIndex: Int,
                val soundFontName: String,
                val motionProfileIndex: MotionProfileIndex,
                val isEnabled: Boolean,
                val flickerColorRed: Int,
                val flickerColorGreen: Int,
                val flickerColorBlue: Int,
            ) : ResponseData.Payload

            /**
             * Reads offsets 7 through 77, so bytes needs at least 78 entries. Each name takes 30
             * bytes, at 8–37 and 43–72. Every single-byte field decodes to 0..255.
             */
            override fun parsePayload(bytes: UByteArray) =
                Payload(
                    userProfileIndex = bytes[7].toInt(),
                    userProfileName =
                        bytes.get(8, 37).convertToString(),
                    ledPixelProfileIndex = Index.get<LEDPixelProfileIndex>(
                        byte = bytes[38]
                    ),
                    bladeColorRed = bytes[39].toInt(),
                    bladeColorGreen = bytes[40].toInt(),
                    bladeColorBlue = bytes[41].toInt(),
                    soundFontIndex = bytes[42].toInt(),
                    soundFontName =
                        bytes.get(43, 72).convertToString(),
                    motionProfileIndex = Index.get<MotionProfileIndex>(
                        byte = bytes[73]
                    ),
                    isEnabled = bytes[74].toBoolean(),
                    flickerColorRed = bytes[75].toInt(),
                    flickerColorGreen = bytes[76].toInt(),
                    flickerColorBlue = bytes[77].toInt(),
                )
        }

        object GetClashSetup :
            ResponseData<GetClashSetup.Payload>(0x26u) {
            data class Payload(
                val clashColorRed: Int,
                val clashColorGreen: Int,
                val clashColorBlue: Int,
                val clashDuration: Int,
            ) : ResponseData.Payload

            /**
             * Needs at least 12 bytes. The duration is the only field built from two bytes, 10 and
             * 11.
             */
            override fun parsePayload(bytes: UByteArray) =
                Payload(
                    clashColorRed = bytes[7].toInt(),
                    clashColorGreen = bytes[8].toInt(),
                    clashColorBlue = bytes[9].toInt(),
                    clashDuration = bytes.get(10, 11).toUInt()
                )
        }
    }
}
