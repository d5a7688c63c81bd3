package com.quaredor.unity_d4.general

@ExperimentalUnsignedTypes
object NewFirmware {

    /**
     * These indices are written straight into the command bytes, so changing them changes what is
     * sent.
     */
    enum class ManualBlasterModeIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u)
    }

    /**
     * Each command object fixes its own major and minor version; the minor values 67, 55, 53 and
     * 51 must stay distinct for the commands to be told apart.
     */
    sealed class Command<T : Command.Payload>(val majorVersion: Int, val minorVersion: UByte) {

        abstract fun getExecutable(payload: T): Executable

        interface Payload

        object EditSoundSmoothFileCreation : Command<EditSoundSmoothFileCreation.Payload>(1, 67u) {
            /**
             * Byte order in the array is the order the payload fields are sent in, so reordering
             * fields changes what each byte means. Each Int is cut to its low 8 bits by toUByte(),
             * so values outside 0..255 wrap silently (300 becomes 44, -1 becomes 255).
             */
            override fun getExecutable(payload: Payload): Executable = Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.highFrequency1.toUByte(),
                        payload.highFrequency2.toUByte(),
                        payload.highFrequency3.toUByte(),
                        payload.highFrequency4.toUByte(),
                        payload.lowFrequency1.toUByte(),
                        payload.lowFrequency2.toUByte(),
                        payload.lowFrequency3.toUByte(),
                        payload.lowFrequency4.toUByte(),
                        payload.saveToEEPROM.toUByte()
                    )
                )
            )

            /**
             * Eight frequency bytes, four high then four low, then the save flag, make a nine-byte
             * payload.
             */
            data class Payload(
                val highFrequency1: Int,
                val highFrequency2: Int,
                val highFrequency3: Int,
                val highFrequency4: Int,
                val lowFrequency1: Int,
                val lowFrequency2: Int,
                val lowFrequency3: Int,
                val lowFrequency4: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload {
                // Compares all nine fields, so two payloads are equal only when every byte they
                // would send is the same.
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Payload) return false

                    if (highFrequency1 != other.highFrequency1) return false
                    if (highFrequency2 != other.highFrequency2) return false
                    if (highFrequency3 != other.highFrequency3) return false
                    if (highFrequency4 != other.highFrequency4) return false
                    if (lowFrequency1 != other.lowFrequency1) return false
                    if (lowFrequency2 != other.lowFrequency2) return false
                    if (lowFrequency3 != other.lowFrequency3) return false
                    if (lowFrequency4 != other.lowFrequency4) return false
                    if (saveToEEPROM != other.saveToEEPROM) return false

                    return true
                }

                // Folds the same nine fields as equals with multiplier 31, so equal payloads
                // always hash the same.
                override fun hashCode(): Int {
                    var result = highFrequency1
                    result = 31 * result + highFrequency2
                    result = 31 * result + highFrequency3
                    result = 31 * result + highFrequency4
                    result = 31 * result + lowFrequency1
                    result = 31 * result + lowFrequency2
                    result = 31 * result + lowFrequency3
                    result = 31 * result + lowFrequency4
                    result = 31 * result + saveToEEPROM.hashCode()
                    return result
                }
            }
        }

        object EditSwitchBlasterMode : Command<EditSwitchBlasterMode.Payload>(1, 55u) {
            /**
             * Four bytes: hold time, minimum angle, mode index, then save flag. The mode is sent
             * as its enum index byte, 0 or 1.
             */
            override fun getExecutable(payload: Payload): Executable = Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.buttonHoldTime.toUByte(),
                        payload.saberMinAngle.toUByte(),
                        payload.manualBlasterModeIndex.index,
                        payload.saveToEEPROM.toUByte()
                    )
                )
            )

            data class Payload(
                val buttonHoldTime: Int,
                val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        object EditSwitchPowerOffSettings : Command<EditSwitchPowerOffSettings.Payload>(1, 53u) {
            /**
             * Three bytes: button 1 hold time, button 2 hold time, then save flag.
             */
            override fun getExecutable(payload: Payload): Executable = Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.button1HoldTime.toUByte(),
                        payload.button2HoldTime.toUByte(),
                        payload.saveToEEPROM.toUByte()
                    )
                )
            )

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        object EditSwitchPowerOnSettings : Command<EditSwitchPowerOnSettings.Payload>(1, 51u) {
            override fun getExecutable(payload: Payload): Executable = Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.button1HoldTime.toUByte(),
                        payload.button2HoldTime.toUByte(),
                        payload.saveToEEPROM.toUByte()
                    )
                )
            )

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }
    }
}
