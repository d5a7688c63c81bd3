package com.calrirel.diatium4

import com.quaredor.byte_extensions.to2UByteArray
import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

@Deprecated(message = "Use Diatium4 instead")
data object Diatium4_0: Diatium() {

    /**
     * index is the byte written into the spec slot of EditBladeSettingsLED, and only while flicker
     * is on.
     */
    enum class BladeOscillationIndex(override val index: UByte): Index {

        WITH_AUDIO(1u),

        WITH_PULSE(0u);
    }

    sealed class Command<CP: Command.Payload, out RP: ResponseData.Payload>(
        val expectedResponseID: Int,
        val responseCommandID: UByte
    ) : DiatiumCommand<CP, RP> {

        interface Payload : DiatiumCommandPayload

        data object EditBladeSettingsLED: Command<EditBladeSettingsLED.Payload, ResponseData.EditBladeSettingsLED.Payload>(
            expectedResponseID = 0x02,
            responseCommandID = 0x29u) {

            data class Payload(
                val bladeColorRed: Int,
                val bladeColorGreen: Int,
                val bladeColorBlue: Int,
                val bladeColorWhite: Int,
                val isFlicker: Boolean,
                val bladeOscillationIndex: BladeOscillationIndex,
                val flickerColorRed: Int,
                val flickerColorGreen: Int,
                val flickerColorBlue: Int,
                val flickerColorWhite: Int,
                val effectSpeed: Int,
                val saveToEEPROM: Boolean
            ): Command.Payload

            @OptIn(ExperimentalUnsignedTypes::class)
            override fun getExecutable(payload: Payload): Executable {

                val commandName = this.name()

                // Oscillation, flicker colours and effect speed are only sent while flickering; otherwise zeroed
                val specByteValues: UByte =
                    if (payload.isFlicker) payload.bladeOscillationIndex.index else 0u
                val effectSpeedByteValues =
                    if (payload.isFlicker) payload.effectSpeed.toUInt().to2UByteArray() else ubyteArrayOf(0u, 0u)

                // Builds 13 bytes in fixed order: four blade colour bytes, flicker flag, spec
                // byte, four flicker colour bytes, two effect speed bytes, save flag. The new name
                // is not in scope inside its own initializer, so every payload field read below
                // still comes from the parameter.
                val payload = ubyteArrayOf(
                    payload.bladeColorRed.toUByte(),
                    payload.bladeColorGreen.toUByte(),
                    payload.bladeColorBlue.toUByte(),
                    payload.bladeColorWhite.toUByte(),
                    payload.isFlicker.toUByte(),
                    specByteValues,
                    if (payload.isFlicker) payload.flickerColorRed.toUByte() else 0u,
                    if (payload.isFlicker) payload.flickerColorGreen.toUByte() else 0u,
                    if (payload.isFlicker) payload.flickerColorBlue.toUByte() else 0u,
                    if (payload.isFlicker) payload.flickerColorWhite.toUByte() else 0u,
                    *effectSpeedByteValues,
                    payload.saveToEEPROM.toUByte()
                )

                return Executable(
                    name = commandName,
                    byteArray = createByteArray(
                        payload = payload
                    )
                )
            }
        }
    }
}
