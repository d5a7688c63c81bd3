package com.quaredor.unity_d3.general

object NewFirmware {

    /**
     * Each subclass is a singleton tied to one command code, and T fixes the payload type that
     * goes with that command. Every command shown here passes version 1.
     */
    abstract class Command<T : Command.Payload>(
        private val version: Int,
        val command: UByte
    ) {
        companion object {
            /**
             * Builds a log label: the command's name, then " - ", then the whole packet in hex.
             * The array needs at least 6 bytes; a shorter one throws on the index read below. For
             * example, a packet whose byte 5 is 0x05 gives GetBatteryInfo's name followed by the
             * hex of every byte.
             */
            fun readable(bytes: UByteArray): String {
                // Byte 5 of a packet holds the command code
                val command: UByte = bytes[5]

                // Branches are tried top to bottom, so if two commands ever share a code, the
                // earlier name is used for both. Codes must stay unique for the label to be
                // correct.
                return when (command) {
                    Connect.command -> Connect.name()
                    RequestInfo.command -> RequestInfo.name()
                    Disconnect.command -> Disconnect.name()
                    TurnOff.command -> TurnOff.name()
                    GetBatteryInfo.command -> GetBatteryInfo.name()
                    EditName.command -> EditName.name()
                    SoftReset.command -> SoftReset.name()
                    HardReset.command -> HardReset.name()
                    GetKineticMotionProfile.command -> GetKineticMotionProfile.name()
                    EditKineticMotionProfile.command -> EditKineticMotionProfile.name()
                    GetKineticSmoothSettings.command -> GetKineticSmoothSettings.name()
                    EditKineticSmoothSettings.command -> EditKineticSmoothSettings.name()
                    GetKineticClassicSettings.command -> GetKineticClassicSettings.name()
                    EditKineticClassicSettings.command -> EditKineticClassicSettings.name()
                    GetKineticHybridSettings.command -> GetKineticHybridSettings.name()
                    EditKineticHybridSettings.command -> EditKineticHybridSettings.name()
                    GetKineticCombinedSettings.command -> GetKineticCombinedSettings.name()
                    EditKineticCombinedSettings.command -> EditKineticCombinedSettings.name()
                    GetBladeUserProfiles.command -> GetBladeUserProfiles.name()
                    EditBladeUserProfiles.command -> EditBladeUserProfiles.name()
                    GetBladeSettingsPixel.command -> GetBladeSettingsPixel.name()
                    EditBladeSettingsPixel.command -> EditBladeSettingsPixel.name()
                    GetCurrentUserProfileIndex.command -> GetCurrentUserProfileIndex.name()
                    EditCurrentUserProfileIndex.command -> EditCurrentUserProfileIndex.name()
                    GetClashSetup.command -> GetClashSetup.name()
                    EditClashSetup.command -> EditClashSetup.name()
                    GetBladeSettingsLED.command -> GetBladeSettingsLED.name()
                    EditBladeSettingsLED.command -> EditBladeSettingsLED.name()
                    GetSwitchSensitivity.command -> GetSwitchSensitivity.name()
                    EditSwitchSensitivity.command -> EditSwitchSensitivity.name()
                    GetSwitchPowerOnSettings.command -> GetSwitchPowerOnSettings.name()
                    EditSwitchPowerOnSettings.command -> EditSwitchPowerOnSettings.name()
                    GetSwitchPowerOffSettings.command -> GetSwitchPowerOffSettings.name()
                    EditSwitchPowerOffSettings.command -> EditSwitchPowerOffSettings.name()
                    GetSwitchBlasterMode.command -> GetSwitchBlasterMode.name()
                    EditSwitchBlasterMode.command -> EditSwitchBlasterMode.name()
                    GetSoundEQSettings.command -> GetSoundEQSettings.name()
                    EditSoundEQSettings.command -> EditSoundEQSettings.name()
                    GetSoundSmoothFileCreation.command -> GetSoundSmoothFileCreation.name()
                    EditSoundSmoothFileCreation.command -> EditSoundSmoothFileCreation.name()
                    GetSoundFont.command -> GetSoundFont.name()
                    EditSoundFont.command -> EditSoundFont.name()
                    CreateNewSoundFont.command -> CreateNewSoundFont.name()
                    VolumeAdjust.command -> VolumeAdjust.name()
                    GetUserProfile.command -> GetUserProfile.name()
                    EditUserProfile.command -> EditUserProfile.name()
                    else -> "Unknown"
                } + " - ${bytes.toHexString()}"
            }
        }

        /**
         * Each code must be distinct and also listed in readable() above. A command left out there
         * is logged as "Unknown".
         */
        object Connect : Command<EmptyPayload>(1, 0x01u)
        object Disconnect : Command<EmptyPayload>(1, 0x03u)
        object GetBatteryInfo : Command<EmptyPayload>(1, 0x05u)

        /**
         * The kinetic getters step by two, from 0x10 to 0x18, so they only use even codes.
         */
        object GetKineticMotionProfile : Command<EmptyPayload>(1, 0x10u)
        object GetKineticSmoothSettings : Command<EmptyPayload>(1, 0x12u)
        object GetKineticClassicSettings : Command<EmptyPayload>(1, 0x14u)
        object GetKineticHybridSettings : Command<EmptyPayload>(1, 0x16u)
        object GetKineticCombinedSettings : Command<EmptyPayload>(1, 0x18u)

        object GetBladeSettingsPixel : Command<EmptyPayload>(1, 0x22u)
        object GetCurrentUserProfileIndex : Command<EmptyPayload>(1, 0x24u)
        object GetClashSetup : Command<EmptyPayload>(1, 0x26u)
        object GetBladeSettingsLED : Command<EmptyPayload>(1, 0x28u)

        object GetSwitchBlasterMode : Command<EmptyPayload>(1, 0x36u)

        object GetSoundEQSettings : Command<EmptyPayload>(1, 0x40u)
        object CreateNewSoundFont : Command<EmptyPayload>(1, 0x46u)
        object EditUserProfile : Command<EmptyPayload>(1, 0x51u)
    }

}
