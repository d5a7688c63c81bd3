package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

// This file is an excerpt of the class ResponseData, covering its edit response objects and their payloads.
// Members used here from the rest of the class: the abstract function parsePayload_GBYM_sE(bytes: ByteArray).
sealed class ResponseData<out Payload: ResponseData.Payload>(
    commandByte: UByte,
) {

    // EditRetractionEffects
    object EditRetractionEffects: ResponseData<EditRetractionEffects.Payload>(
        commandByte = 0x85u,
    ) {
        /**
         * Each response object has its own Payload singleton. It holds no fields, so one instance
         * stands for every reply to this command.
         */
        object Payload: ResponseData.Payload {
            /**
             * Every nested Payload in this class prints the same text, so a log line needs the
             * owning response name beside it to tell them apart.
             */
            override fun toString(): String {
                return "Payload"
            }
            /**
             * As an object this is the only instance, so the type check agrees with identity.
             * Inside this scope Payload means this object's own Payload, so the Payload of another
             * response never compares equal.
             */
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            /**
             * A fixed constant keeps the hash the same across process runs, unlike the default
             * identity hash. With a single instance, any fixed value keeps the equals and hashCode
             * contract.
             */
            override fun hashCode(): Int {
                return 1185555012
            }
        }
        override fun toString(): String {
            return "EditRetractionEffects"
        }
        /**
         * The object is a singleton, so this type check matches identity.
         */
        override fun equals(other: Any?): Boolean {
            return other is EditRetractionEffects
        }
        /**
         * Fixed for the same reason as the Payload hash: stable across runs and consistent with
         * equals.
         */
        override fun hashCode(): Int {
            return 1708563652
        }
        /**
         * The bytes are never read, so any input, including an empty or oversized array, yields
         * the same Payload and nothing here throws. The return type narrows the base signature to
         * this object's own Payload, matching the type argument given to ResponseData.
         */
        override fun parsePayload_GBYM_sE(bytes: ByteArray): Payload {
            return Payload
        }
    }

    // EditStabEffects
    object EditStabEffects: ResponseData<EditStabEffects.Payload>(
        commandByte = 0x72u,
    ) {
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return 1198055113
            }
        }
        override fun toString(): String {
            return "EditStabEffects"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditStabEffects
        }
        override fun hashCode(): Int {
            return -978801079
        }
        /**
         * Bytes are ignored here too, so every input gives this object's Payload.
         */
        override fun parsePayload_GBYM_sE(bytes: ByteArray): Payload {
            return Payload
        }
    }

    // EditPostOffEffects
    object EditPostOffEffects: ResponseData<EditPostOffEffects.Payload>(
        commandByte = 0x89u,
    ) {
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return -562889142
            }
        }
        override fun toString(): String {
            return "EditPostOffEffects"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditPostOffEffects
        }
        override fun hashCode(): Int {
            return 1869012682
        }
        /**
         * Bytes are ignored here too, so every input gives this object's Payload.
         */
        override fun parsePayload_GBYM_sE(bytes: ByteArray): Payload {
            return Payload
        }
    }

    // EditPreonEffects
    object EditPreonEffects: ResponseData<EditPreonEffects.Payload>(
        commandByte = 0x68u,
    ) {
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return -1753875305
            }
        }
        override fun toString(): String {
            return "EditPreonEffects"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditPreonEffects
        }
        override fun hashCode(): Int {
            return -660637161
        }
        /**
         * Bytes are ignored here too, so every input gives this object's Payload.
         */
        override fun parsePayload_GBYM_sE(bytes: ByteArray): Payload {
            return Payload
        }
    }

    // EditSoundEQSettings
    object EditSoundEQSettings: ResponseData<EditSoundEQSettings.Payload>(
        commandByte = 0x62u,
    ) {
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return 1886414631
            }
        }
        override fun toString(): String {
            return "EditSoundEQSettings"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSoundEQSettings
        }
        override fun hashCode(): Int {
            return 1538618535
        }
        /**
         * Bytes are ignored here too, so every input gives this object's Payload.
         */
        override fun parsePayload_GBYM_sE(bytes: ByteArray): Payload {
            return Payload
        }
    }

    // EditSoundFontFiles
    object EditSoundFontFiles: ResponseData<EditSoundFontFiles.Payload>(
        commandByte = 0x60u,
    ) {
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return 1619894800
            }
        }
        override fun toString(): String {
            return "EditSoundFontFiles"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSoundFontFiles
        }
        override fun hashCode(): Int {
            return 1584179344
        }
        /**
         * Bytes are ignored here too, so every input gives this object's Payload.
         */
        override fun parsePayload_GBYM_sE(bytes: ByteArray): Payload {
            return Payload
        }
    }

    // EditSoundFontsFolder
    object EditSoundFontsFolder: ResponseData<EditSoundFontsFolder.Payload>(
        commandByte = 0x58u,
    ) {
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return -1780872646
            }
        }
        override fun toString(): String {
            return "EditSoundFontsFolder"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSoundFontsFolder
        }
        override fun hashCode(): Int {
            return -2033132870
        }
        /**
         * Bytes are ignored here too, so every input gives this object's Payload.
         */
        override fun parsePayload_GBYM_sE(bytes: ByteArray): Payload {
            return Payload
        }
    }

    // EditSwitchSettingsBlaster
    object EditSwitchSettingsBlaster: ResponseData<EditSwitchSettingsBlaster.Payload>(
        commandByte = 0x44u,
    ) {
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return -445467049
            }
        }
        override fun toString(): String {
            return "EditSwitchSettingsBlaster"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSwitchSettingsBlaster
        }
        override fun hashCode(): Int {
            return -321784873
        }
        /**
         * Bytes are ignored here too, so every input gives this object's Payload.
         */
        override fun parsePayload_GBYM_sE(bytes: ByteArray): Payload {
            return Payload
        }
    }

    // EditSwitchSettingsForce
    object EditSwitchSettingsForce: ResponseData<EditSwitchSettingsForce.Payload>(
        commandByte = 0x48u,
    ) {
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return 1473265437
            }
        }
        override fun toString(): String {
            return "EditSwitchSettingsForce"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSwitchSettingsForce
        }
        override fun hashCode(): Int {
            return 2077205149
        }
        /**
         * Bytes are ignored here too, so every input gives this object's Payload.
         */
        override fun parsePayload_GBYM_sE(bytes: ByteArray): Payload {
            return Payload
        }
    }

    // EditSwitchSettingsBattery
    object EditSwitchSettingsBattery: ResponseData<EditSwitchSettingsBattery.Payload>(
        commandByte = 0x54u,
    ) {
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return -1467384897
            }
        }
        override fun toString(): String {
            return "EditSwitchSettingsBattery"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSwitchSettingsBattery
        }
        override fun hashCode(): Int {
            return -619142849
        }
        /**
         * Bytes are ignored here too, so every input gives this object's Payload.
         */
        override fun parsePayload_GBYM_sE(bytes: ByteArray): Payload {
            return Payload
        }
    }

    // EditSwitchSettingsAuxMenu
    object EditSwitchSettingsAuxMenu: ResponseData<EditSwitchSettingsAuxMenu.Payload>(
        commandByte = 0x42u,
    ) {
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return 1606826485
            }
        }
        override fun toString(): String {
            return "EditSwitchSettingsAuxMenu"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSwitchSettingsAuxMenu
        }
        override fun hashCode(): Int {
            return -931531403
        }
        /**
         * Bytes are ignored here too, so every input gives this object's Payload.
         */
        override fun parsePayload_GBYM_sE(bytes: ByteArray): Payload {
            return Payload
        }
    }

    // EditName
    object EditName: ResponseData<EditName.Payload>(
        commandByte = 0x06u,
    ) {
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return 63681602
            }
        }
        override fun toString(): String {
            return "EditName"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditName
        }
        override fun hashCode(): Int {
            return 351341762
        }
        /**
         * Bytes are ignored here too, so every input gives this object's Payload.
         */
        override fun parsePayload_GBYM_sE(bytes: ByteArray): Payload {
            return Payload
        }
    }

    /**
     * Sealed, so every payload type must be declared in this module and a when over Payload can be
     * exhaustive. Extending DiatiumResponsePayload lets each payload go wherever that type is
     * expected.
     */
    sealed interface Payload: DiatiumResponsePayload
}
