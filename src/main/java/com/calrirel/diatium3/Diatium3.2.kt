package com.calrirel.diatium3

import com.quaredor.byte_extensions.toHexString
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload

object Diatium3 : Diatium() {

    /**
     * Each command pairs a protocol version with a one-byte command code. CP ties a command to its
     * own request payload type and RP to its response payload type, so a caller gets the matching
     * response type at compile time.
     */
    abstract class Command<
            CP : Command.Payload,
            RP : ResponseData.Payload
            >(val version: Int, val command: UByte) : DiatiumCommand<CP, RP> {

        // Marker type that limits CP to payloads declared for this protocol while keeping them
        // DiatiumCommandPayload.
        interface Payload : DiatiumCommandPayload

        // Every command declared here uses version 1, and its code must stay unique for readable
        // to tell commands apart.
        object Connect :
            Command<Connect.Payload, ResponseData.Connect.Payload>
            (1, 0x01u) {
            /**
             * Connect is the only command here that overrides the timeout, setting it to 2000; the
             * others keep the value DiatiumCommand supplies.
             */
            override val timeout: Long = 2000L

            /**
             * The payload is a stateless singleton, so every Connect request shares the same
             * instance and carries no per-call fields.
             */
            object Payload : Command.Payload
        }

        object Disconnect :
            Command<Disconnect.Payload, ResponseData.Disconnect.Payload>
            (1, 0x03u) {
            object Payload : Command.Payload
        }

        object GetBatteryInfo :
            Command<GetBatteryInfo.Payload, ResponseData.GetBatteryInfo.Payload>
            (1, 0x05u) {
            object Payload : Command.Payload
        }

        object GetBladeSettingsPixel :
            Command<GetBladeSettingsPixel.Payload, ResponseData.GetBladeSettingsPixel.Payload>
            (1, 0x22u) {
            object Payload : Command.Payload
        }

        object GetCurrentUserProfileIndex :
            Command<GetCurrentUserProfileIndex.Payload, ResponseData.GetCurrentUserProfileIndex.Payload>
            (1, 0x24u) {
            object Payload : Command.Payload
        }

        object GetClashSetup :
            Command<GetClashSetup.Payload, ResponseData.GetClashSetup.Payload>
            (1, 0x26u) {
            object Payload : Command.Payload
        }

        object GetBladeSettingsLED :
            Command<GetBladeSettingsLED.Payload, ResponseData.GetBladeSettingsLED.Payload>
            (1, 0x28u) {
            object Payload : Command.Payload
        }

        object CreateNewSoundFont :
        Command<CreateNewSoundFont.Payload, ResponseData.CreateNewSoundFont.Payload>
        (1, 0x46u) {
            object Payload : Command.Payload
        }

        object EditUserProfile :
            Command<EditUserProfile.Payload, ResponseData.EditUserProfile.Payload>
            (1, 0x51u) {
            object Payload : Command.Payload
        }

        companion object {
            // Names the command whose byte sits at index 5 of the frame, followed by the frame in hex.
            fun readable(bytes: UByteArray): String {
                // Indexing throws IndexOutOfBoundsException when the frame has fewer than six
                // bytes; nothing checks the length first.
                val byte = bytes[5]
                // Branches are tried top to bottom, so if two commands share a byte value the
                // earlier branch names them both. Only the command byte is compared; the version
                // is ignored.
                val command: String = when (byte) {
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
                }

                // An unmatched byte still gets the full hex dump, prefixed with "Unknown", so
                // unrecognised frames stay inspectable.
                return "$command - ${bytes.toHexString()}"
            }
        }
    }
}
