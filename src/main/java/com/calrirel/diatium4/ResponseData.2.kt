package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

/**
 * T is covariant, so any of these objects can be held as ResponseData<Payload>. Each object passes
 * its own id byte, and the ids shown are all distinct (for example, 49 for the blaster mode edit).
 */
sealed class ResponseData<out T : ResponseData.Payload>(id: UByte) {

    interface Payload : DiatiumResponsePayload

    /**
     * Turns the raw response bytes into this response's own payload type, so callers get a typed
     * result without casting.
     */
    abstract fun parsePayload(bytes: UByteArray): T

    // KINETIC
    data object EditKineticBlasterMode : ResponseData<EditKineticBlasterMode.Payload>(49u) {
        /**
         * The bytes are never read. Any array, including an empty one, yields the same Payload
         * singleton, so this parse cannot fail. Every response below follows the same rule.
         */
        override fun parsePayload(bytes: UByteArray): EditKineticBlasterMode.Payload {
            return Payload
        }

        /**
         * As a data object, this payload has a readable toString and compares equal to itself.
         * This makes it usable as an acknowledgement with no fields.
         */
        data object Payload : ResponseData.Payload
    }

    // FORCE PULL
    data object EditKineticGestureForcePull : ResponseData<EditKineticGestureForcePull.Payload>(21u) {
        override fun parsePayload(bytes: UByteArray): EditKineticGestureForcePull.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // FORCE PUSH
    data object EditKineticGestureForcePush : ResponseData<EditKineticGestureForcePush.Payload>(19u) {
        override fun parsePayload(bytes: UByteArray): EditKineticGestureForcePush.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // STAB
    data object EditKineticGestureStab : ResponseData<EditKineticGestureStab.Payload>(23u) {
        override fun parsePayload(bytes: UByteArray): EditKineticGestureStab.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // SWING
    data object EditKineticGestureSwing : ResponseData<EditKineticGestureSwing.Payload>(25u) {
        override fun parsePayload(bytes: UByteArray): EditKineticGestureSwing.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // TWIST
    data object EditKineticGestureTwist : ResponseData<EditKineticGestureTwist.Payload>(33u) {
        override fun parsePayload(bytes: UByteArray): EditKineticGestureTwist.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // SPIN
    data object EditKineticGestureSpin : ResponseData<EditKineticGestureSpin.Payload>(35u) {
        override fun parsePayload(bytes: UByteArray): EditKineticGestureSpin.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // LIFT
    data object EditKineticGestureLift : ResponseData<EditKineticGestureLift.Payload>(37u) {
        override fun parsePayload(bytes: UByteArray): EditKineticGestureLift.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // PLUNGE
    data object EditKineticGesturePlunge : ResponseData<EditKineticGesturePlunge.Payload>(39u) {
        override fun parsePayload(bytes: UByteArray): EditKineticGesturePlunge.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // POMMEL STRIKE
    data object EditKineticGesturePommelStrike :
        ResponseData<EditKineticGesturePommelStrike.Payload>(41u) {
        override fun parsePayload(bytes: UByteArray): EditKineticGesturePommelStrike.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    data object EditKineticMotionProfile : ResponseData<EditKineticMotionProfile.Payload>(17u) {
        override fun parsePayload(bytes: UByteArray): EditKineticMotionProfile.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // LOCKUP EFFECTS
    data object EditLockupEffects : ResponseData<EditLockupEffects.Payload>(112u) {
        override fun parsePayload(bytes: UByteArray): EditLockupEffects.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

}
