package com.calrirel.diatium4

import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

@Suppress("FunctionName")
@Deprecated("Use Diatium4 instead")
object Diatium4_0 : Diatium() {
    /**
     * A response type, keyed by its response id byte.
     */
    sealed class ResponseData<T : ResponseData.Payload>(val id: UByte) {

        /**
         * Extends the library's DiatiumResponsePayload so every parsed result can be handled as a
         * library response payload.
         */
        interface Payload : DiatiumResponsePayload

        /**
         * Each response supplies its own parser; the type parameter ties the result to that
         * response's own Payload type, so callers get the specific type without a cast.
         */
        abstract fun parsePayload(bytes: UByteArray): T

        /**
         * These responses carry no data: parsePayload ignores the bytes and returns the one
         * Payload object, so an empty or any-length array gives the same result. The same holds
         * for every response below.
         */
        data object EditName : ResponseData<EditName.Payload>(0x06u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSwitchSensitivity : ResponseData<EditSwitchSensitivity.Payload>(0x31u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSwitchPowerOnSettings : ResponseData<EditSwitchPowerOnSettings.Payload>(0x33u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSwitchPowerOffSettings : ResponseData<EditSwitchPowerOffSettings.Payload>(0x35u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSwitchBlasterMode : ResponseData<EditSwitchBlasterMode.Payload>(0x37u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        /**
         * Ids are not declared in ascending order; each object's own constructor argument alone
         * ties it to its byte.
         */
        data object EditKineticMotionProfile : ResponseData<EditKineticMotionProfile.Payload>(0x11u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditKineticSmoothSettings : ResponseData<EditKineticSmoothSettings.Payload>(0x13u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }


        data object EditKineticHybridSettings :
            ResponseData<EditKineticHybridSettings.Payload>(0x17u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSoundSmoothFileCreation :
            ResponseData<EditSoundSmoothFileCreation.Payload>(0x43u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSoundEQSettings : ResponseData<EditSoundEQSettings.Payload>(0x41u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSoundFont : ResponseData<EditSoundFont.Payload>(0x45u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }
    }
}
