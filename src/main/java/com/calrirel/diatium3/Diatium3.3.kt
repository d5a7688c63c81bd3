package com.calrirel.diatium3

import com.quaredor.byte_extensions.to2UByteArray
import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

object Diatium3 : Diatium() {
    /**
     * Because RP is covariant, a command can be used where a more general response payload type is
     * expected.
     */
    abstract class Command<in CP : Command.Payload, out RP : ResponseData.Payload>(
        val type: Int,
        val id: UByte
    ) : DiatiumCommand<CP, RP> {
        interface Payload : DiatiumCommandPayload

        object EditBladeSettingsLED :
            Command<EditBladeSettingsLED.Payload, ResponseData.EditBladeSettingsLED.Payload>(1, 41u) {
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
            ) : Command.Payload

            /**
             * Builds the payload in wire order: blade red, green, blue, white, the flicker flag,
             * the oscillation index, flicker red, green, blue, white, two bytes of effect speed,
             * then the save flag. When flicker is off, zeros fill the flicker slots, so the layout
             * stays the same either way.
             */
            override fun getExecutable(payload: Payload): Executable {
                val commandName: String = this.name()
                // Flicker fields are sent as zeros when flicker is off
                val byteArray: UByteArray = createByteArray(
                    ubyteArrayOf(
                        payload.bladeColorRed.toUByte(),
                        payload.bladeColorGreen.toUByte(),
                        payload.bladeColorBlue.toUByte(),
                        payload.bladeColorWhite.toUByte(),
                        payload.isFlicker.toUByte(),
                        if (payload.isFlicker) payload.bladeOscillationIndex.index else 0u,
                        if (payload.isFlicker) payload.flickerColorRed.toUByte() else 0u,
                        if (payload.isFlicker) payload.flickerColorGreen.toUByte() else 0u,
                        if (payload.isFlicker) payload.flickerColorBlue.toUByte() else 0u,
                        if (payload.isFlicker) payload.flickerColorWhite.toUByte() else 0u
                    )
                            + (if (payload.isFlicker) payload.effectSpeed.toUInt().to2UByteArray() else ubyteArrayOf(0u, 0u))
                            + payload.saveToEEPROM.toUByte()
                )

                return Executable(commandName, byteArray)
            }
        }
    }

    /**
     * The index is the byte sent for the oscillation slot. WITH_PULSE uses 0, the same value sent
     * when flicker is off, so only the flicker flag byte tells these apart.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Diatium3.Index {
        WITH_AUDIO(1u),
        WITH_PULSE(0u)
    }
}
