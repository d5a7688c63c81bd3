package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

@Deprecated(message = "Use Diatium4 instead")
object Diatium4_0 : Diatium() {
    /**
     * cmd1 is the byte that tells these commands apart. Every command here passes length 2,
     * whatever number of payload bytes it builds.
     */
    abstract class Command<CP : Command.Payload, RP : ResponseData.Payload>(
        length: Int,
        cmd1: UByte,
    ) : DiatiumCommand<CP, RP> {
        interface Payload : DiatiumCommandPayload

        data object EditSwitchPowerOnSettings : Command<EditSwitchPowerOnSettings.Payload, ResponseData.EditSwitchPowerOnSettings.Payload>(
            length = 2,
            cmd1 = 0x33u,
        ) {
            /**
             * Bytes go out in the order listed here. Reordering these lines changes which setting
             * the device reads from each position.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name(),
                    createByteArray(ubyteArrayOf(
                        payload.button1HoldTime.toUByte(),
                        payload.button2HoldTime.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    ))
                )
            }

            /**
             * Each hold time is packed into one unsigned byte, so it only carries values in
             * 0..255.
             */
            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload
        }

        data object EditSwitchSensitivity : Command<EditSwitchSensitivity.Payload, ResponseData.EditSwitchSensitivity.Payload>(
            length = 2,
            cmd1 = 0x31u,
        ) {
            /**
             * Fixed byte order: motion-off threshold, switchplate sensitivity, sleep wait time,
             * then the save flag. Changing this order changes how the device reads each setting.
             */
            override fun getExecutable(payload: EditSwitchSensitivity.Payload): Executable {
                return Executable(
                    name(),
                    createByteArray(ubyteArrayOf(
                        payload.motionOffThreshold.toUByte(),
                        payload.switchplateSensitivity.toUByte(),
                        payload.sleepWaitTime.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    ))
                )
            }

            /**
             * Each Int becomes a single unsigned byte when sent, so only 0..255 can be carried.
             */
            data class Payload(
                val motionOffThreshold: Int,
                val switchplateSensitivity: Int,
                val sleepWaitTime: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload
        }

        data object EditUserProfile : Command<Command.EditUserProfile.Payload, ResponseData.EditUserProfile.Payload>(
            length = 2,
            cmd1 = 0x51u,
        ) {
            /**
             * Singleton payload: this command takes no parameters, so there are no fields to
             * encode.
             */
            data object Payload : Command.Payload
        }

        data object EndFirmwareUpdate : Command<Command.EndFirmwareUpdate.Payload, ResponseData.EndFirmwareUpdate.Payload>(
            length = 2,
            cmd1 = 0x81u,
        ) {
            data object Payload : Command.Payload
        }

        data object GetBatteryInfo : Command<Command.GetBatteryInfo.Payload, ResponseData.GetBatteryInfo.Payload>(
            length = 2,
            cmd1 = 0x05u,
        ) {
            data object Payload : Command.Payload
        }

        data object GetBladeSettingsLED : Command<Command.GetBladeSettingsLED.Payload, ResponseData.GetBladeSettingsLED.Payload>(
            length = 2,
            cmd1 = 0x28u,
        ) {
            data object Payload : Command.Payload
        }

        data object GetBladeSettingsPixel : Command<Command.GetBladeSettingsPixel.Payload, ResponseData.GetBladeSettingsPixel.Payload>(
            length = 2,
            cmd1 = 0x22u,
        ) {
            data object Payload : Command.Payload
        }

        data object GetBladeUserProfiles : Command<GetBladeUserProfiles.Payload, ResponseData.GetBladeUserProfiles.Payload>(
            length = 2,
            cmd1 = 0x20u,
        ) {
            /**
             * The profile index is the only payload byte, so it must fit 0..255.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name(),
                    createByteArray(ubyteArrayOf(
                        payload.userProfileIndex.toUByte(),
                    ))
                )
            }

            data class Payload(val userProfileIndex: Int) : Command.Payload
        }

        data object GetClashSetup : Command<Command.GetClashSetup.Payload, ResponseData.GetClashSetup.Payload>(
            length = 2,
            cmd1 = 0x26u,
        ) {
            data object Payload : Command.Payload
        }
    }
}
