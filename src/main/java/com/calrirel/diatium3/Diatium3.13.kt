package com.calrirel.diatium3

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toBoolean
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

@OptIn(ExperimentalUnsignedTypes::class)
object Diatium3 : Diatium() {
    /**
     * Lookup matches the stored index rather than the ordinal, so entries can be reordered, but
     * the first entry is what get returns when nothing matches.
     */
    interface Index {
        val index: UByte

        companion object {
            // Falls back to the first entry when no entry has the given index.
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T : Index {
                val values = enumValues<T>()
                return values.firstOrNull { it.index == index } ?: values.first()
            }
        }
    }

    /**
     * SOLID must stay first because Index.get returns it for any unmatched byte.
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
        ROLLING_PULSE(8u)
    }

    enum class MotionProfileIndex(
        override val index: UByte,
        val readableName: String
    ) : Index {
        /**
         * CLASSIC must stay first because Index.get returns it for any unmatched byte.
         */
        CLASSIC(0u, "Classic"),
        SMOOTH(1u, "Smooth"),
        HYBRID(2u, "Hybrid")
    }

    /**
     * Each response object passes its command id and decodes its payload from fixed byte offsets,
     * with fields starting at index 7.
     */
    sealed class ResponseData<T : ResponseData.Payload>(commandId: UByte) {
        interface Payload : DiatiumResponsePayload

        abstract fun parsePayload(bytes: UByteArray): T

        object GetCurrentUserProfileIndex :
            ResponseData<GetCurrentUserProfileIndex.Payload>(0x24u) {
            data class Payload(
                val currentUserProfileIndex: Int
            ) : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                // UByte.toInt gives 0 to 255 and is never negative, since there is no sign
                // extension.
                val currentUserProfileIndex = bytes[7].toInt()
                val payload =
                    Payload(
                        currentUserProfileIndex
                    )
                return payload
            }
        }

        object GetClashSetup : ResponseData<GetClashSetup.Payload>(0x26u) {
            data class Payload(
                val clashColorRed: Int,
                val clashColorGreen: Int,
                val clashColorBlue: Int,
                val clashDuration: Int
            ) : ResponseData.Payload

            /**
             * Reads fixed offsets 7 through 11, so a shorter array makes indexing throw.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                val clashColorRed = bytes[7].toInt()
                val clashColorGreen = bytes[8].toInt()
                val clashColorBlue = bytes[9].toInt()
                val clashDuration =
                    bytes.get(10, 11).toUInt()
                val payload = Payload(
                    clashColorRed,
                    clashColorGreen,
                    clashColorBlue,
                    clashDuration
                )
                return payload
            }
        }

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
                val flickerColorBlue: Int
            ) : ResponseData.Payload

            /**
             * Reads fixed offsets up to index 77, so bytes must hold at least 78 entries or
             * indexing throws.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                val userProfileIndex = bytes[7].toInt()

                val userProfileNameBytes = bytes.get(8, 37)
                val userProfileName = userProfileNameBytes.convertToString()

                // An unknown profile byte yields SOLID, the first entry, rather than an error.
                val ledPixelProfileIndex = Index.get<LEDPixelProfileIndex>(bytes[38])
                val bladeColorRed = bytes[39].toInt()
                val bladeColorGreen = bytes[40].toInt()
                val bladeColorBlue = bytes[41].toInt()

                val soundFontIndex = bytes[42].toInt()

                val soundFontNameBytes = bytes.get(43, 72)
                val soundFontName = soundFontNameBytes.convertToString()

                val motionProfileIndex =
                    Index.get<MotionProfileIndex>(bytes[73])
                val isEnabled = bytes[74].toBoolean()
                val flickerColorRed = bytes[75].toInt()
                val flickerColorGreen = bytes[76].toInt()
                val flickerColorBlue = bytes[77].toInt()

                val payload = Payload(
                    userProfileIndex,
                    userProfileName,
                    ledPixelProfileIndex,
                    bladeColorRed,
                    bladeColorGreen,
                    bladeColorBlue,
                    soundFontIndex,
                    soundFontName,
                    motionProfileIndex,
                    isEnabled,
                    flickerColorRed,
                    flickerColorGreen,
                    flickerColorBlue
                )

                return payload
            }
        }
    }

}
