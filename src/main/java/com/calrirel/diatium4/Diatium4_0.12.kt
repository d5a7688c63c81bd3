package com.calrirel.diatium4

import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

@Deprecated("Use Diatium4 instead")
object Diatium4_0: Diatium() {
    /**
     * index is the raw byte value matched by Index.get, not the ordinal.
     */
    enum class BladeTypeIndex(override val index: UByte): Index {
        /**
         * LED is declared first, so Index.get returns it for any unmatched byte; reordering the
         * entries changes that fallback.
         */
        LED(0u),
        PIXEL(1u)
    }

    interface Index {
        val index: UByte

        companion object {
            // falls back to the first entry when no entry has the given index
            inline fun <reified T> get(value: UByte): T where T: Enum<T>, T: Index {
                // enumValues().first() throws NoSuchElementException if the enum has no entries.
                return enumValues<T>().firstOrNull { it.index == value } ?: enumValues<T>().first()
            }
        }
    }

    /**
     * commandID is a fixed per-response value; the subclasses here use distinct IDs, so a new
     * response should pick an unused one.
     */
    sealed class ResponseData<T: ResponseData.Payload>(val commandID: UByte) {
        interface Payload: DiatiumResponsePayload
        abstract fun parsePayload(bytes: UByteArray): T

        data object Connect : ResponseData<Connect.Payload>(1u) {
            data class Payload(val bladeType: BladeTypeIndex) : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                // Reads the byte at offset 7, so arrays shorter than 8 bytes throw
                // IndexOutOfBoundsException; an unknown value there yields LED.
                val bladeType = Index.get<BladeTypeIndex>(bytes[7])
                return Payload(bladeType)
            }
        }

        data object Disconnect : ResponseData<Disconnect.Payload>(3u) {
            data object Payload : ResponseData.Payload

            /**
             * Responses with an object Payload carry no data; bytes is ignored, so any length,
             * including empty, parses.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditBladeSettingsLED : ResponseData<EditBladeSettingsLED.Payload>(41u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditBladeSettingsPixel : ResponseData<EditBladeSettingsPixel.Payload>(35u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditBladeUserProfiles : ResponseData<EditBladeUserProfiles.Payload>(33u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditClashSetup : ResponseData<EditClashSetup.Payload>(39u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditCurrentUserProfileIndex : ResponseData<EditCurrentUserProfileIndex.Payload>(37u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditKineticClassicSettings : ResponseData<EditKineticClassicSettings.Payload>(21u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditKineticCombinedSettings : ResponseData<EditKineticCombinedSettings.Payload>(25u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object CreateNewSoundFont : ResponseData<CreateNewSoundFont.Payload>(70u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }
    }
}
