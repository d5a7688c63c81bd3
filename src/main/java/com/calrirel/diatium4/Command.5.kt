package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(
    val commandType: Int,
    val commandCode: UByte,
) : DiatiumCommand<CP, RP> {
    interface Payload : DiatiumCommandPayload

    data object EditForceEffects : Command<EditForceEffects.Payload, ResponseData.EditForceEffects.Payload>(2, 120u) {
        data class Payload(
            val forceEffectsIndex: ForceEffectsIndex,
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
        ) : Command.Payload

        override fun getExecutable(payload: Payload): Executable {
            val title = name()
            // Bytes go out in this order: the index byte, five R,G,B triples, then variable1 to
            // variable10, so the first 16 bytes are fixed before the variables. Changing the order
            // here changes what is sent.
            val payloadByteArray = ubyteArrayOf(
                payload.forceEffectsIndex.index,
                payload.color1R.toUByte(),
                payload.color1G.toUByte(),
                payload.color1B.toUByte(),
                payload.color2R.toUByte(),
                payload.color2G.toUByte(),
                payload.color2B.toUByte(),
                payload.color3R.toUByte(),
                payload.color3G.toUByte(),
                payload.color3B.toUByte(),
                payload.color4R.toUByte(),
                payload.color4G.toUByte(),
                payload.color4B.toUByte(),
                payload.color5R.toUByte(),
                payload.color5G.toUByte(),
                payload.color5B.toUByte(),
                ) + payload.variable1.toUInt().toUByteArray(2) + payload.variable2.toUInt().toUByteArray(2) + payload.variable3.toUInt().toUByteArray(2) + payload.variable4.toUInt().toUByteArray(2) + payload.variable5.toUInt().toUByteArray(2) + payload.variable6.toUInt().toUByteArray(2) + payload.variable7.toUInt().toUByteArray(2) + payload.variable8.toUInt().toUByteArray(2) + payload.variable9.toUInt().toUByteArray(2) + payload.variable10.toUInt().toUByteArray(2)
            val executablePayload = createByteArray(payloadByteArray)
            return Executable(title, executablePayload)
        }

        /**
         * This must be the nested Payload that matches the CP type argument above.
         */
        override fun getPayloadClass(): KClass<Payload> {
            return Payload::class
        }
    }
}
