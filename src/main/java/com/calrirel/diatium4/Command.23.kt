package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload

/**
 * Sealed, so every command is one of the objects below and a when over Command needs no else
 * branch. CP is the request payload type and RP the payload type of the matching ResponseData
 * entry, fixed per command at compile time.
 */
sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(
    deviceId: Int,
    commandId: UByte,
) : DiatiumCommand<CP, RP> {

    /**
     * Marker for request payloads. None of the commands below takes arguments, so each payload is
     * a stateless singleton.
     */
    interface Payload : DiatiumCommandPayload

    /**
     * Every command in this file targets device 0x02. The second argument is the command byte, and
     * no two commands here share one.
     */
    object GetLockupEffects : Command<GetLockupEffects.Payload, ResponseData.GetLockupEffects.Payload>(0x02, 0x69u) {
        /**
         * Compares by type instead of identity, so a second instance of this singleton, such as
         * one created by Java deserialization, still counts as equal.
         */
        override fun equals(other: Any?): Boolean = other is GetLockupEffects
        /**
         * A fixed constant keeps the hash stable across processes and consistent with the
         * type-based equals. Any constant would satisfy the contract as long as equals stays
         * type-based.
         */
        override fun hashCode(): Int = 0x604f9b9f

        /**
         * Fixed text rather than the default class name and identity hash, so log output is the
         * same in every run.
         */
        override fun toString(): String = "GetLockupEffects"

        /**
         * Inside this object, Payload resolves to the nested object below rather than the
         * Command.Payload interface, so this names the concrete payload type.
         */
        override val payloadClass = Payload::class

        /**
         * An object because it carries no fields. Its equals, hashCode and toString follow the
         * same pattern as the enclosing command.
         */
        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x05d0161f

            /**
             * Every payload object prints as "Payload", so a log line needs the enclosing
             * command's name to tell them apart.
             */
            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same shape as GetLockupEffects, as are all the commands that follow. Only the command byte,
     * the response payload type and the fixed hash constants differ.
     */
    object GetPostOffEffects : Command<GetPostOffEffects.Payload, ResponseData.GetPostOffEffects.Payload>(0x02, 0x88u) {
        override fun equals(other: Any?): Boolean = other is GetPostOffEffects
        override fun hashCode(): Int = 0x6d146330

        override fun toString(): String = "GetPostOffEffects"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x3ba0bcb0

            override fun toString(): String = "Payload"
        }
    }

    object GetPreonEffects : Command<GetPreonEffects.Payload, ResponseData.GetPreonEffects.Payload>(0x02, 0x67u) {
        override fun equals(other: Any?): Boolean = other is GetPreonEffects
        override fun hashCode(): Int = 0x148edffd

        override fun toString(): String = "GetPreonEffects"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = -0x5653e383

            override fun toString(): String = "Payload"
        }
    }

    object GetKineticGestureForcePull : Command<GetKineticGestureForcePull.Payload, ResponseData.GetKineticGestureForcePull.Payload>(0x02, 0x14u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureForcePull
        override fun hashCode(): Int = -0x65dcfdbd

        override fun toString(): String = "GetKineticGestureForcePull"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = -0x034b673d

            override fun toString(): String = "Payload"
        }
    }

    object GetKineticGestureForcePush : Command<GetKineticGestureForcePush.Payload, ResponseData.GetKineticGestureForcePush.Payload>(0x02, 0x12u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureForcePush
        override fun hashCode(): Int = -0x65dcfce8

        override fun toString(): String = "GetKineticGestureForcePush"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x59a4f498

            override fun toString(): String = "Payload"
        }
    }

    object GetKineticGestureLift : Command<GetKineticGestureLift.Payload, ResponseData.GetKineticGestureLift.Payload>(0x02, 0x24u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureLift
        override fun hashCode(): Int = -0x4ce70f48

        override fun toString(): String = "GetKineticGestureLift"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = -0x4cdcbdc8

            override fun toString(): String = "Payload"
        }
    }

    object GetKineticGesturePlunge : Command<GetKineticGesturePlunge.Payload, ResponseData.GetKineticGesturePlunge.Payload>(0x02, 0x26u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGesturePlunge
        override fun hashCode(): Int = 0x57a413a0

        override fun toString(): String = "GetKineticGesturePlunge"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x1170fd20

            override fun toString(): String = "Payload"
        }
    }

    object GetKineticGesturePommelStrike : Command<GetKineticGesturePommelStrike.Payload, ResponseData.GetKineticGesturePommelStrike.Payload>(0x02, 0x28u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGesturePommelStrike
        override fun hashCode(): Int = -0x0e2f733b

        override fun toString(): String = "GetKineticGesturePommelStrike"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = -0x7a077ebb

            override fun toString(): String = "Payload"
        }
    }

    object GetKineticGestureSpin : Command<GetKineticGestureSpin.Payload, ResponseData.GetKineticGestureSpin.Payload>(0x02, 0x22u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureSpin
        override fun hashCode(): Int = -0x4ce3c611

        override fun toString(): String = "GetKineticGestureSpin"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x5e81646f

            override fun toString(): String = "Payload"
        }
    }

    object GetKineticGestureStab : Command<GetKineticGestureStab.Payload, ResponseData.GetKineticGestureStab.Payload>(0x02, 0x16u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureStab
        override fun hashCode(): Int = -0x4ce3b811

        override fun toString(): String = "GetKineticGestureStab"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x1c93726f

            override fun toString(): String = "Payload"
        }
    }

    object GetKineticGestureSwing : Command<GetKineticGestureSwing.Payload, ResponseData.GetKineticGestureSwing.Payload>(0x02, 0x18u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureSwing
        override fun hashCode(): Int = -0x4f91cd0f

        override fun toString(): String = "GetKineticGestureSwing"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x33533b71

            override fun toString(): String = "Payload"
        }
    }

    object GetKineticGestureTwist : Command<GetKineticGestureTwist.Payload, ResponseData.GetKineticGestureTwist.Payload>(0x02, 0x20u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureTwist
        override fun hashCode(): Int = -0x4f83b4e6

        override fun toString(): String = "GetKineticGestureTwist"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x6ebf1a9a

            override fun toString(): String = "Payload"
        }
    }

    object GetKineticMotionProfile : Command<GetKineticMotionProfile.Payload, ResponseData.GetKineticMotionProfile.Payload>(0x02, 0x10u) {
        override fun equals(other: Any?): Boolean = other is GetKineticMotionProfile
        override fun hashCode(): Int = 0x1b8984d7

        override fun toString(): String = "GetKineticMotionProfile"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x30094757

            override fun toString(): String = "Payload"
        }
    }

    object GetRetractionEffects : Command<GetRetractionEffects.Payload, ResponseData.GetRetractionEffects.Payload>(0x02, 0x84u) {
        override fun equals(other: Any?): Boolean = other is GetRetractionEffects
        override fun hashCode(): Int = 0x2938f69e

        override fun toString(): String = "GetRetractionEffects"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = -0x6b15fde2

            override fun toString(): String = "Payload"
        }
    }
}
