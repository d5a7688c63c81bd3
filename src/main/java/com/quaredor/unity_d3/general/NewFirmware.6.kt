package com.quaredor.unity_d3.general

object NewFirmware {
    /**
     * The explicit index, not declaration order, is the byte sent for a profile, so reordering
     * entries does not change what is sent.
     */
    enum class MotionProfileIndex(override val index: UByte, val readableName: String) : Index {
        CLASSIC(0u, "Classic"),
        SMOOTH(1u, "Smooth"),
        HYBRID(2u, "Hybrid");
    }

    // Each command is built from a protocol version and its command id byte.
    sealed class Command<T : Command.Payload>(val version: Int, val id: UByte) {
        /**
         * Marker type; each command's type parameter limits getExecutable to its own Payload
         * class.
         */
        interface Payload

        object EditKineticMotionProfile : Command<EditKineticMotionProfile.Payload>(1, 17u) {
            data class Payload(val motionProfile: MotionProfileIndex, val saveToEEPROM: Boolean) : Command.Payload

            override fun getExecutable(payload: EditKineticMotionProfile.Payload) = Executable(
                name(), createByteArray(
                    ubyteArrayOf(
                        payload.motionProfile.index,
                        payload.saveToEEPROM.toUByte(),
                    )
                )
            )
        }

        object EditKineticCombinedSettings : Command<EditKineticCombinedSettings.Payload>(1, 25u) {
            data class Payload(val autoLockup: Boolean, val clashOnSpin: Boolean, val clashSensitivity: Int, val saveToEEPROM: Boolean) : Command.Payload

            /**
             * Byte order here is the payload layout: autoLockup, clashOnSpin, clashSensitivity,
             * then the save flag. Int.toUByte keeps only the low 8 bits, so 300 is sent as 44 and
             * -1 as 255.
             */
            override fun getExecutable(payload: EditKineticCombinedSettings.Payload) = Executable(
                name(), createByteArray(
                    ubyteArrayOf(
                        payload.autoLockup.toUByte(),
                        payload.clashOnSpin.toUByte(),
                        payload.clashSensitivity.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    )
                )
            )
        }

        object EditKineticClassicSettings : Command<EditKineticClassicSettings.Payload>(1, 21u) {
            data class Payload(val swingStartDetection: Int, val swingSwitchSpeed: Int, val saveToEEPROM: Boolean) : Command.Payload

            /**
             * Two setting bytes then the save flag; each Int is cut to its low 8 bits, so values
             * above 255 wrap.
             */
            override fun getExecutable(payload: EditKineticClassicSettings.Payload) = Executable(
                name(), createByteArray(
                    ubyteArrayOf(
                        payload.swingStartDetection.toUByte(),
                        payload.swingSwitchSpeed.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    )
                )
            )
        }

        object EditKineticHybridSettings : Command<EditKineticHybridSettings.Payload>(1, 23u) {
            data class Payload(val classicAdInterval: Int, val saveToEEPROM: Boolean) : Command.Payload

            override fun getExecutable(payload: EditKineticHybridSettings.Payload) = Executable(
                name(), createByteArray(
                    ubyteArrayOf(
                        payload.classicAdInterval.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    )
                )
            )
        }
    }

}
