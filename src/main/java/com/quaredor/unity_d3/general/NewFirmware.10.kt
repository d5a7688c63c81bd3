package com.quaredor.unity_d3.general

object NewFirmware {

    //--- These enums can be looked up by the index byte received from the hardware
    interface Index {
        /**
         * Values must be unique within one enum; with duplicates, get returns the earliest
         * declared match.
         */
        val index: UByte
        companion object {
            // Falls back to the first entry when no entry has the given index
            inline fun <reified T> get(b: UByte): T where T : Enum<T>, T : Index =
                enumValues<T>().let { entries -> entries.find { it.index == b } ?: entries.first() }
        }
    }

    /**
     * index is the byte the hardware sends, so renumbering breaks decoding.
     */
    enum class MotionProfileIndex(override val index: UByte, val readableName: String) : Index {
        CLASSIC(0u, "Classic"), SMOOTH(1u, "Smooth"), HYBRID(2u, "Hybrid")
    }

    enum class BladeTypeIndex(override val index: UByte) : Index {
        LED(0u), PIXEL(1u);
    }

    data class Response<T: ResponseData.Payload> constructor (
        val name: String,
        val data: T?,
        private val bytes: UByteArray,
        val status: Status?
    ) {
        /**
         * Strips "Payload" from the data's text, so a Connect payload of PIXEL prints
         * "(bladeType=PIXEL)". A null data or status prints "null".
         */
        override fun toString() = "$name(${status?.name}) - ${data.toString().replace("Payload", "")}"

        enum class Status(val code: UByte) {
            /**
             * code is the status byte value.
             */
            OK(1u), WRONG_CHECKSUM(2u), INVALID_LENGTH(3u), UNKNOWN_COMMAND(4u), RESERVED(5u)
        }
    }

    /**
     * command is the command byte; each subclass below uses a distinct value.
     */
    sealed class ResponseData<T: ResponseData.Payload> constructor(val command: UByte) {
        interface Payload

        object Connect : ResponseData<Connect.Payload>(1u) {
            data class Payload(val bladeType: BladeTypeIndex) : ResponseData.Payload

            /**
             * Reads offset 7 of the whole response, so a response shorter than 8 bytes throws; an
             * unknown blade byte decodes as LED, the first entry.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(Index.get<BladeTypeIndex>(bytes[7]))
        }
        object Disconnect : ResponseData<Disconnect.Payload>(3u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditKineticClassicSettings : ResponseData<EditKineticClassicSettings.Payload>(0x15u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditKineticHybridSettings : ResponseData<EditKineticHybridSettings.Payload>(0x17u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditKineticSmoothSettings : ResponseData<EditKineticSmoothSettings.Payload>(0x13u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditKineticMotionProfile : ResponseData<EditKineticMotionProfile.Payload>(0x11u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditKineticCombinedSettings : ResponseData<EditKineticCombinedSettings.Payload>(0x19u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object CreateNewSoundFont : ResponseData<CreateNewSoundFont.Payload>(0x46u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditSoundFont : ResponseData<EditSoundFont.Payload>(0x45u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditSoundEQSettings : ResponseData<EditSoundEQSettings.Payload>(0x41u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditBladeSetupPixel : ResponseData<EditBladeSetupPixel.Payload>(0x23u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditBladeSettingsLED : ResponseData<EditBladeSettingsLED.Payload>(0x29u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditBladeUserProfiles : ResponseData<EditBladeUserProfiles.Payload>(0x21u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditCurrentUserProfileIndex : ResponseData<EditCurrentUserProfileIndex.Payload>(0x25u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditClashSetup : ResponseData<EditClashSetup.Payload>(0x27u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditName : ResponseData<EditName.Payload>(6u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }

        /**
         * Receives the full response bytes, so offsets count from the start of the frame, as in
         * Connect. Commands whose payload is an object ignore the bytes.
         */
        abstract fun parsePayload(bytes: UByteArray): T
    }
}
