package com.quaredor.unity_d4.general

@Suppress("unused")
object NewFirmware {
    /**
     * T ties each command to the payload type it carries. Every command declared here uses
     * EmptyPayload. readable compares only command and never header, so two commands that differ
     * only in header print the same name.
     */
    abstract class Command<T : Command.Payload>(
        val header: Int,
        val command: UByte
    ) {

        /**
         * Every command declared here uses header 1. Each code added must differ from all codes
         * checked in readable, or decoding picks whichever branch comes first.
         */
        object Connect : Command<EmptyPayload>(header = 1, command = 0x01u)

        object Disconnect : Command<EmptyPayload>(header = 1, command = 0x03u)

        object GetBatteryInfo : Command<EmptyPayload>(header = 1, command = 0x05u)

        object GetBladeSettingsLED : Command<EmptyPayload>(header = 1, command = 0x28u)
        object GetBladeSettingsPixel : Command<EmptyPayload>(header = 1, command = 0x22u)
        object GetClashSetup : Command<EmptyPayload>(header = 1, command = 0x26u)
        object GetCurrentUserProfileIndex : Command<EmptyPayload>(header = 1, command = 0x24u)

        object GetKineticClassicSettings : Command<EmptyPayload>(header = 1, command = 0x14u)
        object GetKineticCombinedSettings : Command<EmptyPayload>(header = 1, command = 0x18u)
        object GetKineticHybridSettings : Command<EmptyPayload>(header = 1, command = 0x16u)
        object GetKineticMotionProfile : Command<EmptyPayload>(header = 1, command = 0x10u)
        object GetKineticSmoothSettings : Command<EmptyPayload>(header = 1, command = 0x12u)

        object GetSoundEQSettings : Command<EmptyPayload>(header = 1, command = 0x40u)
        object GetSwitchBlasterMode : Command<EmptyPayload>(header = 1, command = 0x36u)

        object EditUserProfile : Command<EmptyPayload>(header = 1, command = 0x51u)

        object CreateNewSoundFont : Command<EmptyPayload>(header = 1, command = 0x46u)

        /**
         * readable needs at least six bytes, because it reads index 5 before any branch can match;
         * a shorter array throws IndexOutOfBoundsException. The result is the matched name, a
         * dash, then the whole packet in hex. For example, a packet whose byte 5 is 0x05 reads as
         * GetBatteryInfo's name followed by every byte of the packet.
         */
        companion object {

            // Byte 5 of a raw packet holds the command code.
            fun readable(bytes: UByteArray): String =
                (when {
                    // Branches are tried top to bottom and the first match wins. If two commands
                    // share a code, the packet always gets the name of the one listed earlier. A
                    // code that matches no branch falls through to "Unknown".
                    bytes[5] == Connect.command -> Connect.name()
                    bytes[5] == RequestInfo.command -> RequestInfo.name()
                    bytes[5] == Disconnect.command -> Disconnect.name()
                    bytes[5] == TurnOff.command -> TurnOff.name()

                    bytes[5] == GetBatteryInfo.command -> GetBatteryInfo.name()
                    bytes[5] == EditName.command -> EditName.name()
                    bytes[5] == SoftReset.command -> SoftReset.name()
                    bytes[5] == HardReset.command -> HardReset.name()

                    bytes[5] == GetKineticMotionProfile.command -> GetKineticMotionProfile.name()
                    bytes[5] == EditKineticMotionProfile.command -> EditKineticMotionProfile.name()
                    bytes[5] == GetKineticSmoothSettings.command -> GetKineticSmoothSettings.name()
                    bytes[5] == EditKineticSmoothSettings.command -> EditKineticSmoothSettings.name()
                    bytes[5] == GetKineticClassicSettings.command -> GetKineticClassicSettings.name()
                    bytes[5] == EditKineticClassicSettings.command -> EditKineticClassicSettings.name()
                    bytes[5] == GetKineticHybridSettings.command -> GetKineticHybridSettings.name()
                    bytes[5] == EditKineticHybridSettings.command -> EditKineticHybridSettings.name()
                    bytes[5] == GetKineticCombinedSettings.command -> GetKineticCombinedSettings.name()
                    bytes[5] == EditKineticCombinedSettings.command -> EditKineticCombinedSettings.name()

                    bytes[5] == GetBladeUserProfiles.command -> GetBladeUserProfiles.name()
                    bytes[5] == EditBladeUserProfiles.command -> EditBladeUserProfiles.name()

                    bytes[5] == GetBladeSettingsPixel.command -> GetBladeSettingsPixel.name()
                    bytes[5] == EditBladeSettingsPixel.command -> EditBladeSettingsPixel.name()
                    bytes[5] == GetCurrentUserProfileIndex.command -> GetCurrentUserProfileIndex.name()
                    bytes[5] == EditCurrentUserProfileIndex.command -> EditCurrentUserProfileIndex.name()
                    bytes[5] == GetClashSetup.command -> GetClashSetup.name()
                    bytes[5] == EditClashSetup.command -> EditClashSetup.name()
                    bytes[5] == GetBladeSettingsLED.command -> GetBladeSettingsLED.name()
                    bytes[5] == EditBladeSettingsLED.command -> EditBladeSettingsLED.name()
                    bytes[5] == GetSwitchSensitivity.command -> GetSwitchSensitivity.name()
                    bytes[5] == EditSwitchSensitivity.command -> EditSwitchSensitivity.name()
                    bytes[5] == GetSwitchPowerOnSettings.command -> GetSwitchPowerOnSettings.name()
                    bytes[5] == EditSwitchPowerOnSettings.command -> EditSwitchPowerOnSettings.name()
                    bytes[5] == GetSwitchPowerOffSettings.command -> GetSwitchPowerOffSettings.name()
                    bytes[5] == EditSwitchPowerOffSettings.command -> EditSwitchPowerOffSettings.name()
                    bytes[5] == GetSwitchBlasterMode.command -> GetSwitchBlasterMode.name()
                    bytes[5] == EditSwitchBlasterMode.command -> EditSwitchBlasterMode.name()

                    bytes[5] == GetSoundEQSettings.command -> GetSoundEQSettings.name()
                    bytes[5] == EditSoundEQSettings.command -> EditSoundEQSettings.name()
                    bytes[5] == GetSoundSmoothFileCreation.command -> GetSoundSmoothFileCreation.name()
                    bytes[5] == EditSoundSmoothFileCreation.command -> EditSoundSmoothFileCreation.name()
                    bytes[5] == GetSoundFont.command -> GetSoundFont.name()
                    bytes[5] == EditSoundFont.command -> EditSoundFont.name()
                    bytes[5] == CreateNewSoundFont.command -> CreateNewSoundFont.name()
                    bytes[5] == VolumeAdjust.command -> VolumeAdjust.name()
                    bytes[5] == GetUserProfile.command -> GetUserProfile.name()
                    bytes[5] == EditUserProfile.command -> EditUserProfile.name()

                    else -> "Unknown"
                }) + " - ${bytes.toHexString()}"
        }
    }

}
