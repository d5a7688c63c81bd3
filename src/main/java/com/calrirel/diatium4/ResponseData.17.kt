package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toBoolean
import com.quaredor.diatium.DiatiumResponsePayload

abstract class ResponseData<T : ResponseData.Payload> {

    interface Payload : DiatiumResponsePayload

    /**
     * Swing speed is read from one unsigned byte, so it ranges from 0 to 255.
     */
    data object GetKineticGestureSwing : ResponseData<GetKineticGestureSwing.Payload>(0x18u) {
        data class Payload(
            val activateWithSwing: Boolean,
            val swingSpeed: Int,
            val showBladeEffect: Boolean,
        ) : ResponseData.Payload

        // Payload fields start at byte 7 of the response.
        override fun parsePayload(bytes: UByteArray) =
            Payload(
                bytes[7].toBoolean(),
                bytes[8].toInt(),
                bytes[9].toBoolean(),
            )
    }

    data object GetKineticGestureTwist : ResponseData<GetKineticGestureTwist.Payload>(0x20u) {
        data class Payload(
            val activateWithTwist: Boolean,
            val deactivateWithTwist: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playMusicTrackWithTwist: Boolean,
            val selectMusicTrack: String,
            val navigateAuxiliaryMenu: Boolean,
        ) : ResponseData.Payload

        /**
         * The two strings occupy fixed slots, bytes 10 to 39 and 41 to 70, with flags at 40 and
         * 71. A response shorter than 72 bytes makes this indexing throw.
         */
        override fun parsePayload(bytes: UByteArray) =
            Payload(
                bytes[7].toBoolean(),
                bytes[8].toBoolean(),
                bytes[9].toInt(),
                Diatium4.convertToString(bytes.get(10, 39)),
                bytes[40].toBoolean(),
                Diatium4.convertToString(bytes.get(41, 70)),
                bytes[71].toBoolean(),
            )
    }

    data object GetKineticMotionProfile : ResponseData<GetKineticMotionProfile.Payload>(0x10u) {
        data class Payload(
            val swingStartDetection: Int,
            val clashSensitivity: Int,
            val autoLockup: Boolean,
            val smoothSwingSensitivity: Int,
        ) : ResponseData.Payload

        /**
         * Fields begin at byte 7. Each Int field comes from a single unsigned byte, so its value
         * is always between 0 and 255.
         */
        override fun parsePayload(bytes: UByteArray) =
            Payload(
                bytes[7].toInt(),
                bytes[8].toInt(),
                bytes[9].toBoolean(),
                bytes[10].toInt(),
            )
    }

}
