package com.quaredor.unity_d3.general

object NewFirmware {

    // Enum types identified by a one-byte index
    interface Index {
        abstract val index: UByte

        companion object {
            // Falls back to the first constant when no constant has the given index
            inline fun <reified T> get(value: UByte): T where T : Enum<T>, T : Index {
                val values = enumValues<T>()
                // values.first() throws NoSuchElementException for an enum with no constants, so
                // every Index enum needs at least one.
                return values.firstOrNull { it.index == value } ?: values.first()
            }
        }
    }

    // Profile index enums
    enum class LEDPixelProfileIndex(override val index: UByte): Index {
        /**
         * SOLID is declared first, so it is what unknown indexes decode to: byte 9 gives SOLID.
         * Reordering the constants changes that fallback. Indexes must stay unique, or only the
         * first match is ever returned.
         */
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

    enum class MotionProfileIndex(override val index: UByte, val readableName: String): Index {
        /**
         * CLASSIC is the fallback for unknown indexes: byte 3 gives CLASSIC.
         */
        CLASSIC(0u, "Classic"),
        SMOOTH(1u, "Smooth"),
        HYBRID(2u, "Hybrid")
    }

    // Response data objects with payload parsing
    sealed class ResponseData<T : ResponseData.Payload>(val commandId: UByte) {

        /**
         * Offsets index the whole array as passed in, and the first field sits at 7.
         */
        abstract fun parsePayload(bytes: UByteArray): T

        interface Payload

        object GetBladeUserProfiles : ResponseData<GetBladeUserProfiles.Payload>(32u) {

            override fun parsePayload(bytes: UByteArray): GetBladeUserProfiles.Payload {

                // Fields sit at fixed offsets up to 77, so bytes needs at least 78 entries or
                // indexing throws. UByte.toInt() yields 0..255, never negative.
                return GetBladeUserProfiles.Payload(
                    userProfileIndex = bytes[7].toInt(),
                    userProfileName = bytes.get(8, 37).convertToString(),
                    ledPixelProfileIndex = Index.get<LEDPixelProfileIndex>(bytes[38]),
                    bladeColorRed = bytes[39].toInt(),
                    bladeColorGreen = bytes[40].toInt(),
                    bladeColorBlue = bytes[41].toInt(),
                    soundFontIndex = bytes[42].toInt(),
                    soundFontName = bytes.get(43, 72).convertToString(),
                    motionProfileIndex = Index.get<MotionProfileIndex>(bytes[73]),
                    isEnabled = bytes[74].toBoolean(),
                    flickerColorRed = bytes[75].toInt(),
                    flickerColorGreen = bytes[76].toInt(),
                    flickerColorBlue = bytes[77].toInt()
                )
            }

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
                val flickerColorBlue: Int
            ) : ResponseData.Payload
        }

        object GetClashSetup : ResponseData<GetClashSetup.Payload>(38u) {

            override fun parsePayload(bytes: UByteArray): GetClashSetup.Payload {

                // Reading the colour bytes at 7..9 needs at least 10 entries, or indexing throws.
                return GetClashSetup.Payload(
                    clashColorRed = bytes[7].toInt(),
                    clashColorGreen = bytes[8].toInt(),
                    clashColorBlue = bytes[9].toInt(),
                    clashDuration = bytes.get(10, 11).toUInt()
                )
            }

            data class Payload(
                val clashColorRed: Int,
                val clashColorGreen: Int,
                val clashColorBlue: Int,
                val clashDuration: Int
            ) : ResponseData.Payload
        }
    }
}
