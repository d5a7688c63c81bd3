package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toBoolean
import com.quaredor.diatium.DiatiumResponsePayload
import kotlin.UByte
import kotlin.UByteArray

// Response variants, each with the command byte it answers and a parser for its payload.
sealed class ResponseData<T : ResponseData.Payload>(interpretedCommand: UByte) {

    interface Payload : DiatiumResponsePayload

    data object GetKineticGesturePlunge : ResponseData<GetKineticGesturePlunge.Payload>(interpretedCommand = 0x26u) {
        /**
         * sensitivity comes from an unsigned byte, so it always lies between 0 and 255.
         */
        data class Payload(
            val activateWithPlunge: Boolean,
            val deactivateWithPlunge: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playEffect: Boolean,
        ) : ResponseData.Payload

        /**
         * Fields start at index 7, and no byte before it is read. Index 40 is read directly, so an
         * array shorter than 41 bytes throws instead of yielding a payload.
         */
        override fun parsePayload(bytes: UByteArray) = Payload(
            activateWithPlunge = bytes[7].toBoolean(),
            deactivateWithPlunge = bytes[8].toBoolean(),
            sensitivity = bytes[9].toInt(),
            selectSound = Diatium4.convertToString(bytes.get(10, 39)),
            playEffect = bytes[40].toBoolean(),
        )
    }

    data object GetKineticGesturePommelStrike : ResponseData<GetKineticGesturePommelStrike.Payload>(interpretedCommand = 0x28u) {
        data class Payload(
            val activateWithPommelStrike: Boolean,
            val deactivateWithPommelStrike: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playEffect: Boolean,
        ) : ResponseData.Payload

        /**
         * Same byte layout as the plunge payload; only the field names differ.
         */
        override fun parsePayload(bytes: UByteArray) = Payload(
            activateWithPommelStrike = bytes[7].toBoolean(),
            deactivateWithPommelStrike = bytes[8].toBoolean(),
            sensitivity = bytes[9].toInt(),
            selectSound = Diatium4.convertToString(bytes.get(10, 39)),
            playEffect = bytes[40].toBoolean(),
        )
    }

    data object GetKineticGestureSpin : ResponseData<GetKineticGestureSpin.Payload>(interpretedCommand = 0x22u) {
        data class Payload(
            val activateWithSpin: Boolean,
            val sensitivity: Int,
            val selectSound: String,
        ) : ResponseData.Payload

        /**
         * Spin has no deactivate flag, so its fields sit one byte earlier than in the other
         * gestures: sensitivity at 8, the sound from 9, and nothing after it.
         */
        override fun parsePayload(bytes: UByteArray) = Payload(
            activateWithSpin = bytes[7].toBoolean(),
            sensitivity = bytes[8].toInt(),
            selectSound = Diatium4.convertToString(bytes.get(9, 38)),
        )
    }

    data object GetKineticGestureStab : ResponseData<GetKineticGestureStab.Payload>(interpretedCommand = 0x16u) {
        data class Payload(
            val activateWithStab: Boolean,
            val deactivateWithStab: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playForceEffect: Boolean,
        ) : ResponseData.Payload

        /**
         * Same layout as the plunge payload, with the last flag named for a force effect.
         */
        override fun parsePayload(bytes: UByteArray) = Payload(
            activateWithStab = bytes[7].toBoolean(),
            deactivateWithStab = bytes[8].toBoolean(),
            sensitivity = bytes[9].toInt(),
            selectSound = Diatium4.convertToString(bytes.get(10, 39)),
            playForceEffect = bytes[40].toBoolean(),
        )
    }

}
