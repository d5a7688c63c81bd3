package com.quaredor.unity_d4.general

object NewFirmware {

    /**
     * The private constructor means only the objects nested here can be ResponseData subtypes, and
     * each one fixes its own command byte.
     */
    abstract class ResponseData<T: ResponseData.Payload> private constructor(val command: UByte) {

        interface Payload

        /**
         * Offsets are read straight from bytes, as Connect's read of index 7 shows.
         */
        abstract fun parsePayload(bytes: UByteArray): T

        object Connect: ResponseData<Connect.Payload>(1u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                // Reads byte 7, so bytes must hold at least 8 entries or this throws
                // IndexOutOfBoundsException. Any value other than 0 or 1 becomes LED.
                return Payload(
                    bladeType = Index.get(bytes[7])
                )
            }

            data class Payload(
                val bladeType: BladeTypeIndex
            ): ResponseData.Payload
        }

        object Disconnect: ResponseData<Disconnect.Payload>(3u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        /**
         * These acknowledgement responses ignore bytes and always return the same empty Payload
         * object.
         */
        object EditBladeUserProfiles: ResponseData<EditBladeUserProfiles.Payload>(33u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditBladeSettingsLED: ResponseData<EditBladeSettingsLED.Payload>(41u) {

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditBladeSetupPixel: ResponseData<EditBladeSetupPixel.Payload>(35u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditCurrentUserProfileIndex: ResponseData<EditCurrentUserProfileIndex.Payload>(37u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditClashSetup: ResponseData<EditClashSetup.Payload>(39u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditKineticMotionProfile: ResponseData<EditKineticMotionProfile.Payload>(17u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditKineticClassicSettings: ResponseData<EditKineticClassicSettings.Payload>(21u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditKineticHybridSettings: ResponseData<EditKineticHybridSettings.Payload>(23u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditKineticSmoothSettings: ResponseData<EditKineticSmoothSettings.Payload>(19u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditKineticCombinedSettings: ResponseData<EditKineticCombinedSettings.Payload>(25u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditName: ResponseData<EditName.Payload>(6u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditSoundEQSettings: ResponseData<EditSoundEQSettings.Payload>(65u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditSoundFont : ResponseData<EditSoundFont.Payload>(69u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object CreateNewSoundFont : ResponseData<CreateNewSoundFont.Payload>(70u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }
    }

    interface Index {
        val index: UByte
        companion object {
            // Falls back to the first entry when no entry has the given index.
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T : Index {
                val entries = enumValues<T>()
                // With an enum that has no entries, first() throws NoSuchElementException.
                return entries.firstOrNull { it.index == index } ?: entries.first()
            }
        }
    }

    /**
     * The index is the value compared against received bytes. readableName is only display text.
     */
    enum class MotionProfileIndex(override val index: UByte, val readableName: String): Index {
        CLASSIC(index = 0u, readableName = "Classic"),
        SMOOTH(index = 1u, readableName = "Smooth"),
        HYBRID(index = 2u, readableName = "Hybrid")
    }

    enum class BladeTypeIndex(override val index: UByte): Index {
        LED(index = 0u),
        PIXEL(index = 1u)
    }
    /**
     * Equality and hashCode compare the bytes array by reference, so two responses with equal
     * content but different arrays are not equal.
     */
    data class Response<T: ResponseData.Payload> private constructor(
        val name: String,
        val data: T?,
        private val bytes: UByteArray,
        val status: Status?
    ) {
        /**
         * Codes start at 0x01, and each is a fixed byte value.
         */
        enum class Status(val code: UByte) {
            OK(code = 0x01u),
            WRONG_CHECKSUM(code = 0x02u),
            INVALID_LENGTH(code = 0x03u),
            UNKNOWN_COMMAND(code = 0x04u),
            RESERVED(0x05u)
        }

        override fun toString(): String {
            // Strips "Payload" so a Connect reply prints like "Connect(OK) - (bladeType=PIXEL)".
            // The plain-object payloads keep their default identity text, minus that word. A null
            // status or data prints as "null".
            return "$name(${status?.name}) - ${data.toString().replace("Payload", "")}"
        }
    }
}
