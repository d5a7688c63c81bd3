package com.calrirel.diatium3

import com.quaredor.byte_extensions.toUByte
import com.quaredor.byte_extensions.to2UByteArray
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

@OptIn(ExperimentalStdlibApi::class, ExperimentalUnsignedTypes::class)
object Diatium3 : Diatium() {

    // MARK: Index.ManualBlasterModeIndex
    enum class ManualBlasterModeIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u),
        ;
    }

    // MARK: Command
    abstract class Command<CP : Command.Payload, RP : ResponseData.Payload>(
        val identifier: UInt,
        val index: UByte
    ) : DiatiumCommand<CP, RP> {

        interface Payload : DiatiumCommandPayload

        // MARK: Command.EditSoundEQSettings
        object EditSoundEQSettings :
            Command<EditSoundEQSettings.Payload, ResponseData.EditSoundEQSettings.Payload>(
                identifier = 0x01u,
                index = 65u
            ) {

            override fun getExecutable(payload: Payload): Executable {
                // Each gain is sent as a sign flag (1 = non-negative) followed by two bytes
                var byteList = ubyteArrayOf((payload.bassGain >= 0).toUByte())
                // toUInt keeps the two's-complement bits of a negative gain, so -1 becomes
                // 0xFFFFFFFF before it is handed to to2UByteArray.
                byteList += payload.bassGain.toUInt().to2UByteArray()

                byteList += (payload.midGain >= 0).toUByte()
                byteList += payload.midGain.toUInt().to2UByteArray()

                byteList += (payload.trebleGain >= 0).toUByte()
                byteList += payload.trebleGain.toUInt().to2UByteArray()
                // The save flag is the last byte, after three groups of a sign byte plus two gain
                // bytes, which makes ten bytes in all.
                byteList += payload.saveToEEPROM.toUByte()

                return Executable(
                    name(),
                    createByteArray_IyW4Rww(payload = byteList)
                )
            }

            /**
             * Gains may be negative, and each is encoded as a sign byte plus two bytes.
             */
            data class Payload(
                val bassGain: Int,
                val midGain: Int,
                val trebleGain: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        } // *** Command.EditSoundEQSettings

        // MARK: Command.EditSoundFont
        object EditSoundFont :
            Command<EditSoundFont.Payload, ResponseData.EditSoundFont.Payload>(
                identifier = 0x01u,
                index = 69u
            ) {

            override fun getExecutable(payload: Payload): Executable {
                // numberOfSoundFonts and soundFontIndex each keep only their low 8 bits.
                val byteList = mutableListOf(payload.numberOfSoundFonts.toUByte())
                byteList.add(payload.soundFontIndex.toUByte())
                // The name is requested at a width of 30, so changing that width moves the offset
                // of the save flag that follows.
                byteList.addAll(payload.soundFontName.toUByteList(length = 30))
                byteList.add(payload.saveToEEPROM.toUByte())

                return Executable(
                    name(),
                    createByteArray_IyW4Rww(payload = byteList.toUByteArray())
                )
            }

            data class Payload(
                val numberOfSoundFonts: Int,
                val soundFontIndex: Int,
                val soundFontName: String,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        } // *** Command.EditSoundFont

        // Type: Command
        // MARK: EditSoundSmoothFileCreation
        object EditSoundSmoothFileCreation :
            Command<EditSoundSmoothFileCreation.Payload,
                    ResponseData.EditSoundSmoothFileCreation.Payload>(
                identifier = 0x01u,
                index = 67u
            ) {

            override fun getExecutable(payload: Payload): Executable {
                // toUByte keeps only the low 8 bits of each Int, so 300 is sent as 44 and callers
                // must keep every frequency in 0..255. The argument order is the wire order: four
                // high, four low, then the save flag.
                val bytes = ubyteArrayOf(
                    payload.highFrequency1.toUByte(), payload.highFrequency2.toUByte(),
                    payload.highFrequency3.toUByte(), payload.highFrequency4.toUByte(),
                    payload.lowFrequency1.toUByte(), payload.lowFrequency2.toUByte(),
                    payload.lowFrequency3.toUByte(), payload.lowFrequency4.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )

                return Executable(
                    name(),
                    createByteArray_IyW4Rww(payload = bytes)
                )
            }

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
        } // *** EditSoundSmoothFileCreation

        // MARK: Command.EditSwitchBlasterMode
        object EditSwitchBlasterMode :
            Command<EditSwitchBlasterMode.Payload, ResponseData.EditSwitchBlasterMode.Payload>(
                identifier = 0x01u,
                index = 55u
            ) {
            override fun getExecutable(payload: Payload): Executable {
                // This order is the wire layout. buttonHoldTime and saberMinAngle are cut to their
                // low 8 bits, so 256 is sent as 0.
                val byteList = ubyteArrayOf(
                    payload.buttonHoldTime.toUByte(),
                    payload.saberMinAngle.toUByte(),
                    payload.manualBlasterModeIndex.index,
                    payload.saveToEEPROM.toUByte()
                )
                return Executable(
                    name(),
                    createByteArray_IyW4Rww(payload = byteList)
                )
            }

            data class Payload(
                val buttonHoldTime: Int,
                val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        } // *** EditSwitchBlasterMode

    } // *** Command
} // *** Diatium3
