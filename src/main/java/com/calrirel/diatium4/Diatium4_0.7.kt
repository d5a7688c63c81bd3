package com.calrirel.diatium4

import com.quaredor.byte_extensions.to2UByteArray
import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.collections.toUByteArray

@Deprecated(message = "Use Diatium4 instead")
object Diatium4_0 :Diatium(){
    /**
     * Each command pairs a payload type with the response payload type it expects, and carries a
     * fixed group and code.
     */
    sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(
        val group: Int,
        val code: UByte
    ) : DiatiumCommand<CP, RP> {

        sealed interface Payload : DiatiumCommandPayload


        data object EditName : Command<EditName.Payload, ResponseData.EditName.Payload>(2, 6u) {
            data class Payload(val name: String) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                // The name bytes are the whole parameter list for this command.
                val input = payload.name.toUByteList(30).toUByteArray()
                val params = createByteArray(*input)

                return Executable(name, params)
            }
        }

        data object EditKineticSmoothSettings :
            Command<EditKineticSmoothSettings.Payload, ResponseData.EditKineticSmoothSettings.Payload>(2, 19u) {
            data class Payload(
                val swingMaxBassBoost: Int,
                val swingBassInterval: Int,
                val swingMaxMidBoost: Int,
                val swingMidInterval: Int,
                val stutterMaxIntensity: Int,
                val stutterInterval: Int,
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                // Nine bytes go out in exactly this order, one per field, so reordering them
                // changes which setting the device receives.
                val parameters = createByteArray(
                    payload.swingMaxBassBoost.toUByte(),
                    payload.swingBassInterval.toUByte(),
                    payload.swingMaxMidBoost.toUByte(),
                    payload.swingMidInterval.toUByte(),
                    payload.stutterMaxIntensity.toUByte(),
                    payload.stutterInterval.toUByte(),
                    payload.swingStartDetection.toUByte(),
                    payload.swingSwitchSpeed.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )
                return Executable(name, parameters)
            }
        }

        data object EditSoundEQSettings :
            Command<EditSoundEQSettings.Payload, ResponseData.EditSoundEQSettings.Payload>(2, 65u) {
            data class Payload(
                val bassGain: Int,
                val midGain: Int,
                val trebleGain: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            /**
             * A negative gain wraps when converted with toUInt, so -3 becomes 4294967293 before it
             * is split into two bytes; the preceding flag still carries the sign.
             */
            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                // Each gain is sent as a sign flag followed by two bytes of the value
                val params = createByteArray(
                    (payload.bassGain >= 0).toUByte(),
                    *payload.bassGain.toUInt().to2UByteArray(),
                    (payload.midGain >= 0).toUByte(),
                    *payload.midGain.toUInt().to2UByteArray(),
                    (payload.trebleGain >= 0).toUByte(),
                    *payload.trebleGain.toUInt().to2UByteArray(),
                    payload.saveToEEPROM.toUByte()
                )

                return Executable(name, params)
            }

        }

        data object EditSoundFont :
            Command<EditSoundFont.Payload, ResponseData.EditSoundFont.Payload>(2, 69u) {
            data class Payload(
                val numberOfSoundFonts: Int,
                val soundFontIndex: Int,
                val soundFontName: String,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                // The save flag comes after the name bytes, so its position depends on how many
                // bytes toUByteList returns for the name.
                val parameters = createByteArray(
                    payload.numberOfSoundFonts.toUByte(),
                    payload.soundFontIndex.toUByte(),
                    *payload.soundFontName.toUByteList(30).toUByteArray(),
                    payload.saveToEEPROM.toUByte()
                )
                return Executable(name, parameters)
            }

        }
    }
}
