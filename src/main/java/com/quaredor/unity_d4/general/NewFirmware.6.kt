package com.quaredor.unity_d4.general

object NewFirmware {

    /**
     * Each index has to fit in one byte because it is the value written into the command payload.
     */
    enum class MotionProfileIndex(override val index: UByte, val readableName: String) : Index {
        CLASSIC(0u, "Classic"),
        SMOOTH(1u, "Smooth"),
        HYBRID(2u, "Hybrid");
    }

    /**
     * All Unity commands derive from this class.
     */
    sealed class Command<T : Command.Payload> {
        interface Payload

        object EditKineticMotionProfile : Command<EditKineticMotionProfile.Payload>(1, 17u) {
            override fun getExecutable(payload: EditKineticMotionProfile.Payload) = Executable(
                name(),
                createByteArray(payload.motionProfile.index, payload.saveToEEPROM.toUByte())
            )

            data class Payload(
                val motionProfile: MotionProfileIndex,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        object EditKineticClassicSettings : Command<EditKineticClassicSettings.Payload>(1, 21u) {
            override fun getExecutable(payload: EditKineticClassicSettings.Payload) = Executable(
                name(),
                createByteArray(
                    payload.swingStartDetection.toUByte(),
                    payload.swingSwitchSpeed.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )
            )

            data class Payload(
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        object EditKineticHybridSettings : Command<EditKineticHybridSettings.Payload>(1, 23u) {
            override fun getExecutable(payload: EditKineticHybridSettings.Payload) = Executable(
                name(),
                createByteArray(payload.classicAdInterval.toUByte(), payload.saveToEEPROM.toUByte())
            )

            data class Payload(
                val classicAdInterval: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        object EditKineticCombinedSettings : Command<EditKineticCombinedSettings.Payload>(1, 25u) {
            override fun getExecutable(payload: EditKineticCombinedSettings.Payload) = Executable(
                name(),
                createByteArray(
                    payload.autoLockup.toUByte(),
                    payload.clashOnSpin.toUByte(),
                    payload.clashSensitivity.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )
            )

            data class Payload(
                val autoLockup: Boolean,
                val clashOnSpin: Boolean,
                val clashSensitivity: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

        }
    }
}
