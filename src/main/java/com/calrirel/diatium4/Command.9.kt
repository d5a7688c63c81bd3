package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

/**
 * Each command is addressed by a group and an identifier byte. Both commands here share group 2
 * and differ only by identifier.
 */
sealed class Command<CP: Command.Payload, RP: ResponseData.Payload>(protected val group: Int, protected val identifier: Byte) : DiatiumCommand<CP, RP> {

    /**
     * Sealed, so only payload types from this package and module can implement it.
     */
    sealed interface Payload : DiatiumCommandPayload


    data object EditKineticGestureTwist :
        Command<EditKineticGestureTwist.Payload, ResponseData.EditKineticGestureTwist.Payload>(2, 0x21) {

        override fun toString(): String {

            return "EditKineticGestureTwist"
        }

        override fun getPayloadClass(): KClass<EditKineticGestureTwist.Payload> {

            return EditKineticGestureTwist.Payload::class
        }

        override fun getExecutable(payload: EditKineticGestureTwist.Payload): Executable {

            return Executable(
                name(),
                createByteArray(
                    buildList<UByte> {
                        // Bytes are appended in wire order, so reordering these calls changes the
                        // message sent. With both names padded to 30 bytes, the body is
                        // 1+1+1+30+1+30+1 = 65 bytes.
                        add(payload.activateWithTwist.toUByte())
                        add(payload.deactivateWithTwist.toUByte())
                        add(payload.sensitivity.toUByte())
                        // Sound and track names are sent as fixed-length fields of 30 bytes
                        addAll(Diatium4.toUByteList(payload.selectSound, 30))
                        add(payload.playMusicTrackWithTwist.toUByte())
                        addAll(Diatium4.toUByteList(payload.selectMusicTrack, 30))
                        add(payload.navigateAuxiliaryMenu.toUByte())
                    }.toUByteArray()
                )
            )
        }

        /**
         * The order of fields here does not set the byte order; getExecutable does.
         */
        data class Payload(val activateWithTwist: Boolean, val deactivateWithTwist: Boolean, val sensitivity: Int, val selectSound: String, val playMusicTrackWithTwist: Boolean, val selectMusicTrack: String, val navigateAuxiliaryMenu: Boolean) : Command.Payload
    }

    data object EditKineticMotionProfile : Command<EditKineticMotionProfile.Payload, ResponseData.EditKineticMotionProfile.Payload>(2, 0x11) {

        override fun toString(): String {

            return "EditKineticMotionProfile"
        }

        override fun getPayloadClass(): KClass<EditKineticMotionProfile.Payload> {

            return EditKineticMotionProfile.Payload::class
        }

        override fun getExecutable(payload: Payload): Executable {

            // Four single bytes, always in this order: swing start, clash, auto lockup, smooth
            // swing.
            return Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.swingStartDetection.toUByte(),
                        payload.clashSensitivity.toUByte(),
                        payload.autoLockup.toUByte(),
                        payload.smoothSwingSensitivity.toUByte()
                    )
                )
            )
        }

        data class Payload(val swingStartDetection: Int, val clashSensitivity: Int, val autoLockup: Boolean, val smoothSwingSensitivity: Int) : Command.Payload
    }


}
