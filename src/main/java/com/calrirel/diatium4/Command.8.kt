package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

/**
 * Sealed, so a `when` over Command can cover every command declared here without an else branch.
 * Each object passes its own deviceType and messageType pair to this constructor.
 */
sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(
    private val deviceType: Int,
    private val messageType: Byte
) : DiatiumCommand<CP, RP> {

    sealed interface Payload : DiatiumCommandPayload

    data object EditKineticGestureSwing :
        Command<EditKineticGestureSwing.Payload, ResponseData.EditKineticGestureSwing.Payload>(0x02, 0x19) {
        data class Payload(
            val activateWithSwing: Boolean,
            val swingSpeed: Int,
            val showBladeEffect: Boolean
        ) : Command.Payload

        /**
         * Returns the nested Payload type, the same class given as CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        override fun getExecutable(payload: Payload): Executable {
            val description = this.name()
            // Entries are sent in this order: activate flag, speed, effect flag. Reordering them
            // changes the message even when Payload is unchanged.
            val payloadBytes = ubyteArrayOf(
                payload.activateWithSwing.toUByte(),
                payload.swingSpeed.toUByte(),
                payload.showBladeEffect.toUByte(),
            )
            val message = createByteArray(payloadBytes)

            return Executable(description, message)
        }
    }

    data object EditKineticGestureStab :
        Command<EditKineticGestureStab.Payload, ResponseData.EditKineticGestureStab.Payload>(0x02, 0x17) {
        data class Payload(
            val activateWithStab: Boolean,
            val deactivateWithStab: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playEffect: Boolean
        ) : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class

        override fun getExecutable(payload: Payload): Executable {
            val description = this.name()
            // Bytes go out in this order: activate, deactivate, sensitivity, sound name,
            // playEffect. The sound name is spread in place, so playEffect lands after however
            // many bytes toUByteList returns for the 30 passed here.
            val payloadBytes = ubyteArrayOf(
                payload.activateWithStab.toUByte(),
                payload.deactivateWithStab.toUByte(),
                payload.sensitivity.toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray(),
                payload.playEffect.toUByte()
            )
            val message = createByteArray(payloadBytes)
            return Executable(description, message)
        }
    }

    data object EditKineticGestureSpin :
        Command<EditKineticGestureSpin.Payload, ResponseData.EditKineticGestureSpin.Payload>(0x02, 0x23) {
        data class Payload(
            val activateWithSpin: Boolean,
            val sensitivity: Int,
            val selectSound: String
        ) : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class

        override fun getExecutable(payload: Payload): Executable {
            val description = this.name()
            // Same layout as the stab command minus the deactivate flag and the trailing effect
            // byte, so the sound name comes last here.
            val payloadBytes = ubyteArrayOf(
                payload.activateWithSpin.toUByte(),
                payload.sensitivity.toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray()
            )

            val message = createByteArray(payloadBytes)
            return Executable(description, message)
        }
    }

    data object EditKineticGesturePommelStrike :
        Command<EditKineticGesturePommelStrike.Payload, ResponseData.EditKineticGesturePommelStrike.Payload>(0x02, 0x29) {
        data class Payload(
            val activateWithPommelStrike: Boolean,
            val deactivateWithPommelStrike: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playEffect: Boolean
        ) : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class

        override fun getExecutable(payload: Payload): Executable {
            val description = this.name()
            // Same byte order as EditKineticGestureStab, using the pommel-strike flags.
            val payloadBytes = ubyteArrayOf(
                payload.activateWithPommelStrike.toUByte(),
                payload.deactivateWithPommelStrike.toUByte(),
                payload.sensitivity.toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray(),
                payload.playEffect.toUByte()
            )

            val message = createByteArray(payloadBytes)
            return Executable(description, message)
        }
    }

}
