package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toBoolean
import com.quaredor.diatium.DiatiumResponsePayload

// Each response object parses its payload from the raw response bytes.
abstract class ResponseData<P : ResponseData.Payload>(val payloadSize: UByte) {

    /**
     * Bounds P so each object's parsePayload returns its own Payload class.
     */
    interface Payload : DiatiumResponsePayload

    data object GetKineticGestureForcePush
        : ResponseData<GetKineticGestureForcePush.Payload>(18u)
    {
        data class Payload(
            val activateWithForcePush: Boolean,
            val deactivateWithForcePush: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playForceEffect: Boolean
        )
            : ResponseData.Payload

        // Offsets index the raw response bytes, so fields start at 7. An array with fewer than 41
        // entries throws IndexOutOfBoundsException before any Payload is built.
        override fun parsePayload(bytes: UByteArray): Payload {
            // Sensitivity is the unsigned byte widened to Int, so 0xFF gives 255, not -1.
            return Payload(
                activateWithForcePush = bytes[7].toBoolean(),
                deactivateWithForcePush = bytes[8].toBoolean(),
                sensitivity = bytes[9].toInt(),
                selectSound = Diatium4.convertToString(bytes.get(10, 39)),
                playForceEffect = bytes[40].toBoolean(),
            )
        }
    }

    data object GetKineticGestureForcePull
        : ResponseData<GetKineticGestureForcePull.Payload>(20u)
    {
        data class Payload(
            val activateWithForcePull: Boolean,
            val deactivateWithForcePull: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playForceEffect: Boolean
        )
            : ResponseData.Payload

        // Same byte layout as GetKineticGestureForcePush; change both together.
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload(
                activateWithForcePull = bytes[7].toBoolean(),
                deactivateWithForcePull = bytes[8].toBoolean(),
                sensitivity = bytes[9].toInt(),
                selectSound = Diatium4.convertToString(bytes.get(10, 39)),
                playForceEffect = bytes[40].toBoolean(),
            )
        }
    }

    data object GetKineticGestureLift
        : ResponseData<GetKineticGestureLift.Payload>(36u)
    {
        data class Payload(
            val activateWithLift: Boolean,
            val deactivateWithLift: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playEffect: Boolean
        )
            : ResponseData.Payload

        // Reads the same offsets as the force push and pull responses, although payloadSize
        // differs.
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload(
                activateWithLift = bytes[7].toBoolean(),
                deactivateWithLift = bytes[8].toBoolean(),
                sensitivity = bytes[9].toInt(),
                selectSound = Diatium4.convertToString(bytes.get(10, 39)),
                playEffect = bytes[40].toBoolean(),
            )
        }
    }

    data object GetKineticBlasterMode
        : ResponseData<GetKineticBlasterMode.Payload>(48u)
    {
        data class Payload(
            val blasterMode: Boolean,
            val buttonHoldTime: Int,
            val saberMinAngle: Int
        ) : ResponseData.Payload

        // Only indices 7 to 9 are read. Each UByte becomes an Int from 0 to 255.
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload(
                blasterMode = bytes[7].toBoolean(),
                buttonHoldTime = bytes[8].toInt(),
                saberMinAngle = bytes[9].toInt(),
            )
        }
    }

}
