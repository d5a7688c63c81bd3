package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import kotlin.reflect.KClass

sealed class Command<out CP : Command.Payload, RP : ResponseData.Payload>(
    override val id: Int,
    override val operationCode: Byte
) : DiatiumCommand<CP, RP> {
    interface Payload : DiatiumCommandPayload

    sealed interface WakeUp

    /**
     * Takes operationCode before id, but passes them to Command as id then operationCode.
     */
    sealed class ReadPayloadCommand<CP2 : Payload, RP2 : ResponseData.Payload>(
        operationCode: Byte, id: Int, payload: CP2, mask: Byte) : Command<CP2, RP2>(id, operationCode)
    {
        init {
            require(payload is Payload) //hack
            require(id >= 0 && id < 256) { "id should be an unsigned byte" }
        }
    }

    sealed class WritePayloadCommand<CP2 : DiatiumCommandPayload, RP2 : ResponseData.Payload>(
        operationCode: Byte, id: Int, payload: CP2) : DiatiumCommand<CP2, RP2>
    {
        init {
            // CP2 is bounded only by DiatiumCommandPayload, so this check requires a
            // Command.Payload when the object is built.
            require(payload is Payload) //hack
            // id must fit an unsigned byte (0..255); otherwise construction throws
            // IllegalArgumentException.
            require(id >= 0 && id < 256) { "id should be an unsigned byte" }
        }
    }

    /**
     * id 0x02, operation code 0x04.
     */
    data object TurnOffOn : Command<TurnOffOn.Payload, ResponseData.TurnOffOn.Payload>(0x02, 0x04) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }
    data object SoftReset : Command<SoftReset.Payload, ResponseData.SoftReset.Payload>(0x02, 0x07) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }
}
