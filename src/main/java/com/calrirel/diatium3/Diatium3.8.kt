package com.calrirel.diatium3

import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

/**
 * Holds the command table for this protocol. Every command shown uses command type 1 and is told
 * apart by its identifier byte.
 */
object Diatium3 : Diatium() {

    // Each command carries a command type and the command identifier byte sent to the device.
    abstract class Command<CP : Command.Payload, RP : ResponseData.Payload>(
        val commandType: Int,
        val commandId: UByte
    ) : DiatiumCommand<CP, RP> {

        /**
         * Marker shared by all request payloads. Each Command binds its payload type CP to one
         * response payload type RP, so a caller gets the matching response type at compile time.
         */
        interface Payload : DiatiumCommandPayload

        /**
         * Same three-byte layout as EditSwitchPowerOnSettings. Only the identifier differs (53
         * here, 51 there), so keep the two in step when the layout changes.
         */
        object EditSwitchPowerOffSettings : Command<EditSwitchPowerOffSettings.Payload, ResponseData.EditSwitchPowerOffSettings.Payload>(
            1, 53u
        ) {

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean
            ): Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                // Byte order is fixed by position: hold time for button 1, then button 2, then the
                // save flag. Reordering the fields changes what the device receives.
                val command = ubyteArrayOf(
                    payload.button1HoldTime.toUByte(),
                    payload.button2HoldTime.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )

                return Executable(
                    name(),
                    createByteArray(
                        payload = command
                    )
                )
            }
        }

        object EditSwitchPowerOnSettings : Command<EditSwitchPowerOnSettings.Payload, ResponseData.EditSwitchPowerOnSettings.Payload>(
            1, 51u
        ) {

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean
            ): Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                // Same order as the power-off command: button 1, button 2, save flag.
                val command = ubyteArrayOf(
                    payload.button1HoldTime.toUByte(),
                    payload.button2HoldTime.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )

                return Executable(
                    name(),
                    createByteArray(
                        payload = command
                    )
                )
            }
        }

        object EditSwitchSensitivity : Command<EditSwitchSensitivity.Payload, ResponseData.EditSwitchSensitivity.Payload>(
            1, 49u
        ) {

            data class Payload(
                val motionOffThreshold: Int,
                val switchplateSensitivity: Int,
                val sleepWaitTime: Int,
                val saveToEEPROM: Boolean
            ): Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                // Four single-byte fields in this order: motion-off threshold, switchplate
                // sensitivity, sleep wait time, save flag. For example, thresholds 10, 20 and 30
                // become the first three bytes 10, 20 and 30.
                val command = ubyteArrayOf(
                    payload.motionOffThreshold.toUByte(),
                    payload.switchplateSensitivity.toUByte(),
                    payload.sleepWaitTime.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )

                return Executable(
                    name(),
                    createByteArray(
                        payload = command
                    )
                )
            }
        }

        object EditUserProfile : Command<EditUserProfile.Payload, ResponseData.EditUserProfile.Payload>(
            1, 81u
        ) {

            /**
             * Carries no fields, and getExecutable is not overridden here, so the request bytes
             * come from the inherited implementation.
             */
            object Payload : Command.Payload
        }

        object GetBatteryInfo : Command<GetBatteryInfo.Payload, ResponseData.GetBatteryInfo.Payload>(
            1, 5u
        ) {

            object Payload : Command.Payload
        }

        object GetBladeSettingsLED : Command<GetBladeSettingsLED.Payload, ResponseData.GetBladeSettingsLED.Payload>(
            1, 40u
        ) {

            object Payload : Command.Payload
        }

        object GetBladeSettingsPixel : Command<GetBladeSettingsPixel.Payload, ResponseData.GetBladeSettingsPixel.Payload>(
            1, 34u
        ) {

            object Payload : Command.Payload
        }

        object GetBladeUserProfiles : Command<GetBladeUserProfiles.Payload, ResponseData.GetBladeUserProfiles.Payload>(
            1, 32u
        ) {

            data class Payload(
                val userProfileIndex: Int
            ): Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                // The profile index goes out as a single byte, so only indices in 0..255 can be
                // expressed.
                val command = ubyteArrayOf(
                    payload.userProfileIndex.toUByte()
                )

                return Executable(
                    name(),
                    createByteArray(payload = command)
                )
            }
        }

        object GetClashSetup : Command<GetClashSetup.Payload, ResponseData.GetClashSetup.Payload>(
            1, 38u
        ) {

            object Payload : Command.Payload
        }

        object GetCurrentUserProfileIndex : Command<GetCurrentUserProfileIndex.Payload, ResponseData.GetCurrentUserProfileIndex.Payload>(
            1, 36u
        ) {

            object Payload : Command.Payload
        }

        object GetKineticClassicSettings : Command<GetKineticClassicSettings.Payload, ResponseData.GetKineticClassicSettings.Payload>(
            1, 20u
        ) {

            object Payload : Command.Payload
        }

        object GetKineticCombinedSettings : Command<GetKineticCombinedSettings.Payload, ResponseData.GetKineticCombinedSettings.Payload>(
            1, 24u
        ) {

            object Payload : Command.Payload
        }

        object GetKineticHybridSettings : Command<GetKineticHybridSettings.Payload, ResponseData.GetKineticHybridSettings.Payload>(
            1, 22u
        ) {

            object Payload : Command.Payload
        }

        object GetKineticMotionProfile : Command<GetKineticMotionProfile.Payload, ResponseData.GetKineticMotionProfile.Payload>(
            1, 16u
        ) {

            object Payload : Command.Payload
        }

        object GetKineticSmoothSettings : Command<GetKineticSmoothSettings.Payload, ResponseData.GetKineticSmoothSettings.Payload>(
            1, 18u
        ) {

            object Payload : Command.Payload
        }

        object GetSoundEQSettings : Command<GetSoundEQSettings.Payload, ResponseData.GetSoundEQSettings.Payload>(
            1, 64u
        ) {

            object Payload : Command.Payload
        }

        object GetSoundFont : Command<GetSoundFont.Payload, ResponseData.GetSoundFont.Payload>(
            1, 68u
        ) {

            /**
             * Each field becomes one unsigned byte, so values must fit in 0..255.
             */
            data class Payload(
                val soundFontIndex: Int
            ): Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                // The sound font index is sent as one byte. Indices outside 0..255 cannot be
                // represented.
                val command = ubyteArrayOf(
                    payload.soundFontIndex.toUByte()
                )

                return Executable(
                    name(),
                    createByteArray(payload = command)
                )
            }
        }

        object GetSoundSmoothFileCreation : Command<GetSoundSmoothFileCreation.Payload, ResponseData.GetSoundSmoothFileCreation.Payload>(
            1, 66u
        ) {

            object Payload : Command.Payload
        }
    }

}
