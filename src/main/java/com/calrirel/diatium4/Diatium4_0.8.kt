package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

@Deprecated("Use Diatium4 instead")
object Diatium4_0: Diatium() {

    /**
     * index is the byte sent for the manual blaster mode, so DISABLED is 0 and ENABLED is 1.
     */
    enum class ManualBlasterModeIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u);
    }

    /**
     * Pairs a request payload type CP with its response payload type RP. Every subclass fixes type
     * and code as constants; the three here all use type 2 and differ only by code.
     */
    sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(
        val type: Int,
        val code: UByte
    ) : DiatiumCommand<CP, RP> {

        data object EditSoundSmoothFileCreation :
            Command<EditSoundSmoothFileCreation.Payload,
                    ResponseData.EditSoundSmoothFileCreation.Payload>(2, 67u) {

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
            ) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                // Builds nine bytes, one per field, in this fixed order: high frequencies 1 to 4,
                // low frequencies 1 to 4, then the EEPROM flag. Reordering the arguments changes
                // the message.
                val payloadBytes = createByteArray(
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
                return Executable(name, payloadBytes)
            }

        }

        data object EditSwitchBlasterMode :
            Command<EditSwitchBlasterMode.Payload, ResponseData.EditSwitchBlasterMode.Payload>(2, 55u) {
            data class Payload(
                val buttonHoldTime: Int,
                val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                // Builds four bytes in this order: hold time, minimum angle, mode index, EEPROM
                // flag. The mode's index goes in unchanged.
                val payloadBytes = createByteArray(
                    payload.buttonHoldTime.toUByte(),
                    payload.saberMinAngle.toUByte(),
                    payload.manualBlasterModeIndex.index,
                    payload.saveToEEPROM.toUByte()
                )
                return Executable(name, payloadBytes)
            }

        }

        data object EditSwitchPowerOffSettings :
            Command<
                    EditSwitchPowerOffSettings.Payload,
                    ResponseData.EditSwitchPowerOffSettings.Payload>(2, 53u) {
            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                // Builds three bytes in this order: button 1 hold time, button 2 hold time, EEPROM
                // flag.
                val payloadBytes = createByteArray(
                    payload.button1HoldTime.toUByte(),
                    payload.button2HoldTime.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )
                return Executable(name, payloadBytes)
            }
        }

        interface Payload : DiatiumCommandPayload
    }
}
