package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

/**
 * The constructor is private, so only objects nested in this class can be commands.
 */
sealed class Command<CP : Command.Payload, out RP : ResponseData.Payload>
    private constructor(
        override val deviceType: UByte,
        override val commandId: Byte
    ) : DiatiumCommand<CP, RP> {
    sealed interface Payload : DiatiumCommandPayload

    // Builds the EditRetractionEffects command bytes from the payload fields.
    data object EditRetractionEffects :
        Command<EditRetractionEffects.Payload, ResponseData.EditRetractionEffects.Payload>(
            deviceType = 2u,
            commandId = (-123).toByte()
        ) {
        override val payloadClass = Payload::class

        override fun getExecutable(payload: Payload): Executable {
            val commandName = name()
            // Write order is the wire layout: index, five RGB triples, then ten variables, giving
            // 1 + 15 + 20 = 36 payload bytes. Reordering these lines changes the bytes sent.
            val payloadBytes = mutableListOf<UByte>()
            payloadBytes += payload.retractionEffectsIndex.index
            // toUByte keeps only the low 8 bits without a range check, so 256 becomes 0 and -1
            // becomes 255. Callers must keep each channel in 0..255.
            payloadBytes += payload.color1R.toUByte()
            payloadBytes += payload.color1G.toUByte()
            payloadBytes += payload.color1B.toUByte()
            payloadBytes += payload.color2R.toUByte()
            payloadBytes += payload.color2G.toUByte()
            payloadBytes += payload.color2B.toUByte()
            payloadBytes += payload.color3R.toUByte()
            payloadBytes += payload.color3G.toUByte()
            payloadBytes += payload.color3B.toUByte()
            payloadBytes += payload.color4R.toUByte()
            payloadBytes += payload.color4G.toUByte()
            payloadBytes += payload.color4B.toUByte()
            payloadBytes += payload.color5R.toUByte()
            payloadBytes += payload.color5G.toUByte()
            payloadBytes += payload.color5B.toUByte()
            // Each variable is written as two bytes.
            payloadBytes += toUByteArray(payload.variable1.toUInt(), 2).toList()
            payloadBytes += toUByteArray(payload.variable2.toUInt(), 2).toList()
            payloadBytes += toUByteArray(payload.variable3.toUInt(), 2).toList()
            payloadBytes += toUByteArray(payload.variable4.toUInt(), 2).toList()
            payloadBytes += toUByteArray(payload.variable5.toUInt(), 2).toList()
            payloadBytes += toUByteArray(payload.variable6.toUInt(), 2).toList()
            payloadBytes += toUByteArray(payload.variable7.toUInt(), 2).toList()
            payloadBytes += toUByteArray(payload.variable8.toUInt(), 2).toList()
            payloadBytes += toUByteArray(payload.variable9.toUInt(), 2).toList()
            payloadBytes += toUByteArray(payload.variable10.toUInt(), 2).toList()
            val allBytes = payloadBytes.toUByteArray()
            val bytes = createByteArray(allBytes)
            return Executable(commandName, bytes)
        }

        /**
         * Field order mirrors the write order in getExecutable. A new field needs a matching write
         * there.
         */
        data class Payload(
            val retractionEffectsIndex: RetractionEffectsIndex,
            val color1R: Int,
            val color1G: Int,
            val color1B: Int,
            val color2R: Int,
            val color2G: Int,
            val color2B: Int,
            val color3R: Int,
            val color3G: Int,
            val color3B: Int,
            val color4R: Int,
            val color4G: Int,
            val color4B: Int,
            val color5R: Int,
            val color5G: Int,
            val color5B: Int,
            val variable1: Int,
            val variable2: Int,
            val variable3: Int,
            val variable4: Int,
            val variable5: Int,
            val variable6: Int,
            val variable7: Int,
            val variable8: Int,
            val variable9: Int,
            val variable10: Int,
        ) : Payload
    }
}
