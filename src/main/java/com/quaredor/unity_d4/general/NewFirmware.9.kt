package com.quaredor.unity_d4.general

object NewFirmware {

    /**
     * Every command here uses category 1, so the opcode alone tells them apart; keep each opcode
     * unique.
     */
    abstract class Command<T: NewFirmware.Command.Payload>(
        val category: Int,
        val opcode: UByte
    ) {
        /**
         * Marker type so each command's getExecutable accepts only its own payload class.
         */
        interface Payload

        object EmptyPayload: NewFirmware.Command.Payload

        data class Executable(val name: String, val bytes: UByteArray) {
            /**
             * Built once at construction, so later writes into the mutable bytes array are not
             * reflected here.
             */
            val readable: String = "${this.name} - ${toHexString(this.bytes)}"
        }

        /**
         * The default ignores the payload, so it fits only EmptyPayload commands; commands
         * carrying data override it to pass their fields to createByteArray.
         */
        open fun getExecutable(payload: T): Executable {
            return Executable(this.name(), createByteArray())
        }

        // System commands
        object RequestInfo: Command<EmptyPayload>(1, 0x02u)
        object TurnOff: Command<EmptyPayload>(1, 0x04u)
        object SoftReset: Command<EmptyPayload>(1, 0x07u)
        object HardReset: Command<EmptyPayload>(1, 0x08u)
        object GetBatteryInfo: Command<EmptyPayload>(1, 0x05u)

        // Settings commands
        object GetKineticMotionProfile: Command<EmptyPayload>(1, 0x10u)
        object GetKineticSmoothSettings: Command<EmptyPayload>(1, 0x12u)
        object GetKineticClassicSettings: Command<EmptyPayload>(1, 0x14u)
        object GetKineticHybridSettings: Command<EmptyPayload>(1, 0x16u)
        object GetKineticCombinedSettings: Command<EmptyPayload>(1, 0x18u)
        object GetBladeSettingsPixel: Command<EmptyPayload>(1, 0x22u)
        object GetCurrentUserProfileIndex: Command<EmptyPayload>(1, 0x24u)
        object GetBladeSettingsLED: Command<EmptyPayload>(1, 0x28u)
        object GetClashSetup: Command<EmptyPayload>(1, 0x26u)
        object GetBladeUserProfiles: Command<GetBladeUserProfiles.Payload>(1, 0x20u) {
            data class Payload(val userProfileIndex: Int): NewFirmware.Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                // toUByte keeps only the low 8 bits, so an index of 256 becomes 0 with no error.
                return Executable(this.name(), createByteArray(payload.userProfileIndex.toUByte()))
            }
        }
        object GetSoundFont: Command<GetSoundFont.Payload>(1, 0x44u) {
            data class Payload(val soundFontIndex: Int): NewFirmware.Command.Payload
            override fun getExecutable(payload: Payload): Executable {
                return Executable(this.name(), createByteArray(payload.soundFontIndex.toUByte()))
            }
        }
        object GetSoundEQSettings: Command<EmptyPayload>(1, 0x40u)
        object GetSoundSmoothFileCreation: Command<EmptyPayload>(1, 0x42u)

        // Switch commands
        object GetSwitchSensitivity: Command<EmptyPayload>(1, 0x30u)
        object GetSwitchPowerOnSettings: Command<EmptyPayload>(1, 0x32u)
        object GetSwitchPowerOffSettings: Command<EmptyPayload>(1, 0x34u)

        object GetSwitchBlasterMode: Command<EmptyPayload>(1, 0x36u)

        // Edit commands
        object EditSwitchSensitivity: Command<EditSwitchSensitivity.Payload>(1, 0x31u) {
            data class Payload(val motionOffThreshold: Int, val switchplateSensitivity: Int, val sleepWaitTime: Int, val saveToEEPROM: Boolean) : NewFirmware.Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                // One byte per field in declaration order; each Int is cut to its low 8 bits, e.g.
                // 300 becomes 44.
                return Executable(this.name(),
                    createByteArray(payload.motionOffThreshold.toUByte(), payload.switchplateSensitivity.toUByte(),
                    payload.sleepWaitTime.toUByte(), payload.saveToEEPROM.toUByte()))
            }
        }

        object VolumeAdjust: Command<VolumeAdjust.Payload>(1, 0x47u) {
            data class Payload(val volumeLevel: Int): NewFirmware.Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                return Executable(this.name(), createByteArray(payload.volumeLevel.toUByte()))
            }
        }

        /**
         * Edit opcodes sit one above their getter, e.g. GetUserProfile 0x50 and this 0x51.
         */
        object EditUserProfile: Command<EmptyPayload>(1, 0x51u)

        // Get Commands
        object GetUserProfile: Command<EmptyPayload>(1, 0x50u)

    }

    interface Index {
        val index: UByte

        companion object {
            inline fun <reified T : Index> get(index: UByte): T
                    where T : Enum<T> {
                return enumValues<T>().first()
            }
        }
    }

    // LED/Pixel Profile Indexes
    enum class LEDPixelProfileIndex(
        override val index: UByte
    ) : NewFirmware.Index {
        /**
         * Values are given explicitly rather than taken from ordinal, so reordering constants
         * leaves each index unchanged.
         */
        SOLID(0x00u),
        FLICKER(0x01u),
        CHRISTMAS(0x02u),
        FLAME(0x03u),
        RAINBOW(0x04u),
        UNSTABLE(0x05u),
        VEGAS(0x06u),
        RAIN_BLADE(0x07u),
        ROLLING_PULSE(0x08u),
    }

    enum class ManualBlasterModeIndex(
        override val index: UByte
    ): NewFirmware.Index {
        DISABLED(0u),
        ENABLED(1u)
    }

    enum class LocalizedLockupIndex(
        override val index: UByte
    ): NewFirmware.Index {
        DISABLED(0u),
        ENABLED(1u)
    }

}
