package com.calrirel.diatium4

import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

@Deprecated("Use Diatium4 instead")
@OptIn(ExperimentalUnsignedTypes::class)
object Diatium4_0 : Diatium() {
    /**
     * Each subtype pairs a one-byte response code with a parser for its typed payload.
     */
    abstract class ResponseData<T : ResponseData.Payload>(code: UByte): Response<T>(code) {

        data object GetSwitchSensitivity : ResponseData<GetSwitchSensitivity.Payload>(0x30u) {
            /**
             * Reads fixed offsets 7 to 9, so a reply shorter than 10 bytes throws
             * IndexOutOfBoundsException. Each UByte widens to 0..255, never negative.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    motionOffThreshold = bytes[7].toInt(),
                    switchplateSensitivity = bytes[8].toInt(),
                    sleepWaitTime = bytes[9].toInt(),
                )
            }

            data class Payload(val motionOffThreshold: Int,
                               val switchplateSensitivity: Int,
                               val sleepWaitTime: Int) : ResponseData.Payload
        }

        data object GetUserProfile : ResponseData<GetUserProfile.Payload>(0x50u) {
            /**
             * The bytes are never read, so any length, even empty, yields the same singleton.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            data object Payload : ResponseData.Payload
        }

        data object GetSwitchPowerOnSettings : ResponseData<GetSwitchPowerOnSettings.Payload>(0x32u) {
            /**
             * Needs at least 9 bytes. Offsets 7 and 8 map to buttons 1 and 2 in that order.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    button1HoldTime = bytes[7].toInt(),
                    button2HoldTime = bytes[8].toInt()
                )
            }

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
            ) : ResponseData.Payload
        }

        /**
         * Same byte layout as GetSwitchPowerOnSettings. Only the response code differs.
         */
        data object GetSwitchPowerOffSettings : ResponseData<GetSwitchPowerOffSettings.Payload>(0x34u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    button1HoldTime = bytes[7].toInt(),
                    button2HoldTime = bytes[8].toInt()
                )
            }

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
            ) : ResponseData.Payload
        }

        data object InstallFirmware : ResponseData<InstallFirmware.Payload>(0x82u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            data object Payload : ResponseData.Payload
        }

        data object HardReset : ResponseData<HardReset.Payload>(0x08u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
            data object Payload : ResponseData.Payload
        }

        interface Payload: DiatiumResponsePayload
    }

}
