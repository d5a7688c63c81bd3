package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.UByte

/**
 * Each subclass is a data object with its own command code and Payload type. The argument order
 * passed to createByteArray sets the byte layout, so reordering arguments changes the resulting
 * array.
 */
sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(
    payloadSize: Int,
    protected val commandName: UByte ) : DiatiumCommand<CP, RP> {

    interface Payload : DiatiumCommandPayload

    data object EditKineticGestureForcePull : Command<EditKineticGestureForcePull.Payload, ResponseData.EditKineticGestureForcePull.Payload>(2, 0x15u) {
        data class Payload(val activateWithForcePull: Boolean,
                           val deactivateWithForcePull: Boolean,
                           val sensitivity: Int,
                           val selectSound: String,
                           val playEffect: Boolean) : Command.Payload
        override fun getExecutable(payload: Payload): Executable {

            // Int.toUByte keeps only the low 8 bits, so sensitivity wraps without error: 300
            // becomes 44 and -1 becomes 255. The sound name goes through Diatium4.toUByteList with
            // a length of 30 and is spread between the sensitivity byte and the playEffect byte.
            return Executable(
                name(), createByteArray(payload.activateWithForcePull.toUByte(),
                payload.deactivateWithForcePull.toUByte(),
                payload.sensitivity.toUByte().toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray(),
                payload.playEffect.toUByte().toUByte()))
        }
        override val payloadClass = EditKineticGestureForcePull.Payload::class
    }

    data object EditKineticGestureForcePush : Command<EditKineticGestureForcePush.Payload, ResponseData.EditKineticGestureForcePush.Payload>(2, 0x13u) {
        data class Payload(val activateWithForcePush: Boolean,
                           val deactivateWithForcePush: Boolean,
                           val sensitivity: Int,
                           val selectSound: String,
                           val playEffect: Boolean) : Command.Payload
        override fun getExecutable(payload: Payload): Executable {

            // This is the same argument sequence as EditKineticGestureForcePull, so the same
            // sensitivity wrapping applies. Only the command code differs: 0x13 here, 0x15 there.
            return Executable(name(), createByteArray(payload.activateWithForcePush.toUByte(),
                payload.deactivateWithForcePush.toUByte(),
                payload.sensitivity.toUByte().toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray(),
                payload.playEffect.toUByte().toUByte()))
        }
        override val payloadClass = EditKineticGestureForcePush.Payload::class
    }

    data object EditKineticGestureLift : Command<EditKineticGestureLift.Payload, ResponseData.EditKineticGestureLift.Payload>(2, 0x25u) {
        data class Payload(val activateWithLift: Boolean,
                           val deactivateWithLift: Boolean,
                           val sensitivity: Int,
                           val selectSound: String,
                           val playEffect: Boolean) : Command.Payload
        override fun getExecutable(payload: Payload): Executable {

            return Executable(name(), createByteArray(payload.activateWithLift.toUByte(),
                payload.sensitivity.toUByte().toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray(),
                payload.playEffect.toUByte().toUByte()))
        }
        override val payloadClass = EditKineticGestureLift.Payload::class
    }

    data object EditKineticGesturePlunge : Command<EditKineticGesturePlunge.Payload, ResponseData.EditKineticGesturePlunge.Payload>(2, 0x27u) {
        data class Payload(val activateWithPlunge: Boolean,
                           val deactivateWithPlunge: Boolean,
                           val sensitivity: Int,
                           val selectSound: String,
                           val playEffect: Boolean) : Command.Payload
        override fun getExecutable(payload: Payload): Executable {

            // This uses the same field sequence and sensitivity wrapping as the push and pull
            // gestures, under code 0x27.
            return Executable(name(), createByteArray(payload.activateWithPlunge.toUByte(),
                payload.deactivateWithPlunge.toUByte(),
                payload.sensitivity.toUByte().toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray(),
                payload.playEffect.toUByte().toUByte()))
        }
        override val payloadClass = EditKineticGesturePlunge.Payload::class
    }


}
