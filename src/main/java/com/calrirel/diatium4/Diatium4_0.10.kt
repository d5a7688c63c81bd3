package com.calrirel.diatium4

import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

@Deprecated("Use Diatium4 instead")
object Diatium4_0
  : Diatium() {
    // Command -------------------------------------------------------------------------------------

    /**
     * Diatium 4.0 API commands.
     */
    sealed class Command<CP : Command.Payload, RP : ResponseData.Payload> : DiatiumCommand<CP, RP> {
        /** Command payload interface. */
        sealed interface Payload : DiatiumCommandPayload

        /** Retrieves the index of the current user profile. */
        data object GetCurrentUserProfileIndex
          : Command<GetCurrentUserProfileIndex.Payload, ResponseData.GetCurrentUserProfileIndex.Payload>(
            setId = 0x02u,
            commandId = 0x24u
        ) {
            /** `GetCurrentUserProfileIndex` payload. */
            data object Payload : Command.Payload
        }

        // Kinetic ---------------------------------------------------------------------------------

        /** Retrieves the Kinetic Classic settings. */
        data object GetKineticClassicSettings
          : Command<GetKineticClassicSettings.Payload, ResponseData.GetKineticClassicSettings.Payload>(
            setId = 0x02u,
            commandId = 0x14u
        ) {
            /** `GetKineticClassicSettings` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the Kinetic Combined settings. */
        data object GetKineticCombinedSettings
          : Command<GetKineticCombinedSettings.Payload, ResponseData.GetKineticCombinedSettings.Payload>(
            setId = 0x02u,
            commandId = 0x18u
        ) {
            /** `GetKineticCombinedSettings` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the Kinetic Hybrid settings. */
        data object GetKineticHybridSettings
          : Command<GetKineticHybridSettings.Payload, ResponseData.GetKineticHybridSettings.Payload>(
            setId = 0x02u,
            commandId = 0x16u
        ) {
            /** `GetKineticHybridSettings` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the Kinetic motion profile. */
        data object GetKineticMotionProfile
          : Command<GetKineticMotionProfile.Payload, ResponseData.GetKineticMotionProfile.Payload>(
            setId = 0x02u,
            commandId = 0x10u
        ) {
            /** `GetKineticMotionProfile` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the Kinetic Smooth settings. */
        data object GetKineticSmoothSettings
          : Command<GetKineticSmoothSettings.Payload, ResponseData.GetKineticSmoothSettings.Payload>(
            setId = 0x02u,
            commandId = 0x12u
        ) {
            /** `GetKineticSmoothSettings` payload. */
            data object Payload : Command.Payload
        }

        // Sound -----------------------------------------------------------------------------------

        /** Retrieves the sound EQ settings. */
        data object GetSoundEQSettings
          : Command<GetSoundEQSettings.Payload, ResponseData.GetSoundEQSettings.Payload>(
            setId = 0x02u,
            commandId = 0x40u
        ) {
            /** `GetSoundEQSettings` payload. */
            data object Payload : Command.Payload
        }

        /**
         * Retrieves the sound font for a particular sound font index.
         */
        data object GetSoundFont
          : Command<GetSoundFont.Payload, ResponseData.GetSoundFont.Payload>(
            setId = 0x02u,
            commandId = 0x44u
        ) {
            // This is the only command here that overrides getExecutable, because it is the only
            // one whose payload carries a value. The other payloads are data objects with nothing
            // to encode. If a field is added to another command's payload, that command needs its
            // own override like this one, or the new field will never be sent.
            override fun getExecutable(payload: Payload): Executable {
                // The index goes out as one unsigned byte. toUByte keeps only the low eight bits
                // of the Int and nothing checks the range first. So 0..255 pass unchanged, 256
                // becomes 0, 300 becomes 44 and -1 becomes 255. An out-of-range index then
                // requests a different font rather than failing.
                return Executable(
                    name(),
                    createByteArray(payload.soundFontIndex.toUByte())
                )
            }

            /**
             * `GetSoundFont` payload.
             *
             * @property soundFontIndex The index of the sound font to retrieve.
             */
            data class Payload(val soundFontIndex: Int) : Command.Payload
        }

        /** Retrieves the sound Smooth file creation data. */
        data object GetSoundSmoothFileCreation
          : Command<GetSoundSmoothFileCreation.Payload, ResponseData.GetSoundSmoothFileCreation.Payload>(
            setId = 0x02u,
            commandId = 0x42u
        ) {
            /** `GetSoundSmoothFileCreation` payload. */
            data object Payload : Command.Payload
        }

        // Switch ----------------------------------------------------------------------------------

        /** Retrieves the Switch Blaster mode. */
        data object GetSwitchBlasterMode
          : Command<GetSwitchBlasterMode.Payload, ResponseData.GetSwitchBlasterMode.Payload>(
            setId = 0x02u,
            commandId = 0x36u
        ) {
            /** `GetSwitchBlasterMode` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the power off settings. */
        data object GetSwitchPowerOffSettings
          : Command<GetSwitchPowerOffSettings.Payload, ResponseData.GetSwitchPowerOffSettings.Payload>(
            setId = 0x02u,
            commandId = 0x34u
        ) {
            /** `GetSwitchPowerOffSettings` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the power on settings. */
        data object GetSwitchPowerOnSettings
          : Command<GetSwitchPowerOnSettings.Payload, ResponseData.GetSwitchPowerOnSettings.Payload>(
            setId = 0x02u,
            commandId = 0x32u
        ) {
            /** `GetSwitchPowerOnSettings` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the sensitivity settings. */
        data object GetSwitchSensitivity
          : Command<GetSwitchSensitivity.Payload, ResponseData.GetSwitchSensitivity.Payload>(
            setId = 0x02u,
            commandId = 0x30u
        ) {
            /** `GetSwitchSensitivity` payload. */
            data object Payload : Command.Payload
        }
    }

}
