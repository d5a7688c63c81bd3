package com.quaredor.unity_d3.general

object NewFirmware {

    /**
     * The constructor is private, so only types nested in Command can extend it; every command is
     * one of the objects below.
     */
    abstract class Command<TPayload : Command.Payload> private constructor (
        val id: Int,
        val type: Byte
    ){

        /**
         * Strips everything before the NewFirmware name, so a nested command reads as e.g.
         * "Command.SoftReset". If that name is absent, replaceBefore returns the string unchanged.
         */
        val readable: String
            get() = this::class.java.canonicalName?.replaceBefore(NewFirmware::class.simpleName.toString(), "")
                ?.replace("${NewFirmware::class.simpleName}.", "") ?: "${this::class.java.canonicalName}"

        /**
         * The default ignores the payload and passes an empty array, so commands typed with
         * EmptyPayload add no parameter bytes.
         */
        open fun getExecutable(payload: TPayload): Executable = Executable(
            name = name(),
            bytes = createByteArray(ubyteArrayOf())
        )

        data class Executable(
            val name: String,
            val bytes: UByteArray
        ) {
            // Built once at construction from name and bytes.
            val readable = "$name - ${bytes.toHexString()}"
        }

        object SoftReset :
            Command<EmptyPayload>(
                id = 0x01,
                type = 0x07
            )

        object HardReset :
            Command<EmptyPayload>(
                id = 0x01,
                type = 0x08
            )

        object RequestInfo : Command<EmptyPayload>(
            id = 0x01,
            type = 0x02
        )

        object GetBatteryInfo : Command<EmptyPayload>(
            id = 0x01,
            type = 0x05
        )

        object TurnOff : Command<EmptyPayload>(
            id = 0x01,
            type = 0x04
        )

        object GetSwitchSensitivity : Command<EmptyPayload>(
            id = 0x01,
            type = 0x30
        )

        object GetSwitchPowerOnSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x32
        )

        object GetSwitchPowerOffSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x34
        )

        object GetSwitchBlasterMode : Command<EmptyPayload>(
            id = 0x01,
            type = 0x36
        )

        object EditSwitchSensitivity : Command<EditSwitchSensitivity.Payload>(
            id = 0x01,
            type = 0x31
        ) {

            data class Payload(
                val motionOffThreshold: Int,
                val switchplateSensitivity: Int,
                val sleepWaitTime: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            /**
             * Bytes follow the Payload field order. Each Int keeps only its low 8 bits, so 300 is
             * sent as 44 and -1 as 0xFF.
             */
            override fun getExecutable(payload: Payload) = Executable(
                name = this@EditSwitchSensitivity.name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.motionOffThreshold.toUByte(),
                        payload.switchplateSensitivity.toUByte(),
                        payload.sleepWaitTime.toUByte(),
                        payload.saveToEEPROM.toUByte()
                    )
                )
            )
        }

        object GetKineticMotionProfile : Command<EmptyPayload>(
            id = 0x01,
            type = 0x10
        )

        object GetKineticSmoothSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x12
        )

        object GetKineticClassicSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x14
        )

        object GetKineticHybridSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x16
        )

        object GetKineticCombinedSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x18
        )

        object GetSoundEQSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x40
        )

        object GetSoundSmoothFileCreation : Command<EmptyPayload>(
            id = 0x01,
            type = 0x42
        )

        object GetSoundFont : Command<GetSoundFont.Payload>(
            id = 0x01,
            type = 0x44
        ) {

            data class Payload(
                val soundFontIndex: Int
            ) : Command.Payload

            /**
             * Only one byte is sent, so an index of 256 arrives as 0.
             */
            override fun getExecutable(payload: Payload) = Executable(
                name = this@GetSoundFont.name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.soundFontIndex.toUByte()
                    )
                )
            )
        }

        object VolumeAdjust : Command<VolumeAdjust.Payload>(
            id = 0x01,
            type = 0x47
        ) {

            data class Payload(
                val volumeLevel: Int
            ) : Command.Payload

            /**
             * Only one byte is sent, so a level outside 0..255 wraps, e.g. 256 is sent as 0.
             */
            override fun getExecutable(payload: Payload) = Executable(
                name = this@VolumeAdjust.name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.volumeLevel.toUByte()
                    )
                )
            )
        }

        object GetClashSetup : Command<EmptyPayload>(
            id = 0x01,
            type = 0x26
        )

        object GetCurrentUserProfileIndex : Command<EmptyPayload>(
            id = 0x01,
            type = 0x24
        )

        object GetBladeUserProfiles : Command<GetBladeUserProfiles.Payload>(
            id = 0x01,
            type = 0x20
        ) {

            data class Payload(
                val userProfileIndex: Int // 0 - 0xFF
            ) : Command.Payload

            override fun getExecutable(payload: Payload) = Executable(
                name = this@GetBladeUserProfiles.name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.userProfileIndex.toUByte()
                    )
                )
            )
        }

        object GetBladeSettingsPixel : Command<EmptyPayload>(
            id = 0x01,
            type = 0x22
        )

        object GetBladeSettingsLED : Command<EmptyPayload>(
            id = 0x01,
            type = 0x28
        )

        /**
         * This is typed with EmptyPayload, so it sends no profile data despite its name.
         */
        object EditUserProfile : Command<EmptyPayload>(
            id = 0x01,
            type = 0x51
        )

        object GetUserProfile : Command<EmptyPayload>(
            id = 0x01,
            type = 0x50
        )

        interface Payload

        object EmptyPayload : Payload

    }

    /**
     * Since Index.get falls back to the first entry, DISABLED is what an unknown byte maps to.
     */
    enum class ManualBlasterModeIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u)
    }

    enum class LocalizedLockupIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u)
    }

    /**
     * An unrecognised byte maps to SOLID, the first entry. Keep that entry first if it should stay
     * the fallback.
     */
    enum class LEDPixelProfileIndex(override val index: UByte) : Index {
        SOLID(0u),
        FLICKER(1u),
        CHRISTMAS(2u),
        FLAME(3u),
        RAINBOW(4u),
        UNSTABLE(5u),
        VEGAS(6u),
        RAIN_BLADE(7u),
        ROLLING_PULSE(8u),
    }

    /**
     * Index values should be unique within an enum, because get returns the first entry that
     * matches.
     */
    interface Index {

        val index: UByte

        companion object {
            // Falls back to the first entry when no entry carries the given index
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T: Index =
                enumValues<T>().firstOrNull { index == it.index } ?: enumValues<T>().first()
        }
    }
}
