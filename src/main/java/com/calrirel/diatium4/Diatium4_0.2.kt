package com.calrirel.diatium4

import com.quaredor.byte_extensions.toHexString
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload

@Deprecated(message = "Use Diatium4 instead")
object Diatium4_0 : Diatium() {

    /**
     * Base for every command. The version and command byte given here become bytes 4 and 5 of each
     * frame it builds, and readable() depends on that position.
     */
    abstract class Command<CP : Command.Payload, RP : ResponseData.Payload>(
        private val version: Int,
        val command: UByte
    ): DiatiumCommand<CP, RP> {
        interface Payload : DiatiumCommandPayload

        /**
         * Creates the byte array for that commands payload
         *
         * @param payload Bytes of the payload
         *
         * @return [UByteArray] that is ready to be sent
         * */
        protected fun createByteArray(payload: UByteArray = UByteArray(0)): UByteArray {
            // The frame is built in this order: 0x55 0xAA, a two-byte length, version, command,
            // payload, then the checksum bytes.
            val data = mutableListOf<UByte>()
            // Magic bytes
            val magicBytes = ubyteArrayOf(0x55u, 0xAAu)
            // Length of byte array
            val length = (payload.size + 8).toUInt()
            // The length is sent high byte first: a 300-byte payload gives 308 = 0x0134, sent as
            // 0x01 then 0x34. Only 16 bits are kept, so a payload over 65527 bytes wraps the
            // length.
            val lengthBytes = ubyteArrayOf(
                ((length and 0xFF00u) shr 8).toUByte(),
                length.toUByte()
            )

            // Magic bytes
            data.addAll(magicBytes)
            // Length bytes
            data.addAll(lengthBytes)
            // Version
            data.add(version.toUByte())
            // Command
            data.add(command)
            // Payload
            data.addAll(payload)
            // Checksum
            val crc = data.crc()
            data.addAll(crc)

            return data.toUByteArray()
        }

        companion object {
            // Names the command byte at index 5, followed by the whole message in hex
            fun readable(bytes: UByteArray): String =
                (when {
                    // Index 5 holds the command byte, after two magic bytes, two length bytes and
                    // the version byte. An array shorter than six bytes throws here. Branches are
                    // tried in order, so if two commands shared a byte, the earlier name would be
                    // returned.
                    bytes[5] == Connect.command -> Connect.name()
                    bytes[5] == RequestInfo.command -> RequestInfo.name()
                    bytes[5] == Disconnect.command -> Disconnect.name()
                    bytes[5] == TurnOffOn.command -> TurnOffOn.name()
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
                    bytes[5] == StartFirmwareUpdate.command -> StartFirmwareUpdate.name()
                    bytes[5] == SendFirmwareData.command -> SendFirmwareData.name()
                    bytes[5] == EndFirmwareUpdate.command -> EndFirmwareUpdate.name()
                    bytes[5] == InstallFirmware.command -> InstallFirmware.name()
                    else -> "Unknown"
                }) + " - ${bytes.toHexString()}"
        }

        data object Connect : Command<Connect.Payload, ResponseData.Connect.Payload>(2, 1u) { // v: 02, command: 01
            override val timeout: Long = 2000L

            data object Payload : Command.Payload
        }

        data object Disconnect : Command<Disconnect.Payload, ResponseData.Disconnect.Payload>(2, 3u) { // v: 02, command: 03
            data object Payload : Command.Payload
        }

        data object CreateNewSoundFont : Command<CreateNewSoundFont.Payload, ResponseData.CreateNewSoundFont.Payload>(2, 70u) { // v: 02, command: 46
            data object Payload : Command.Payload
        }
    }
}
