package com.calrirel.diatium3

import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

object Diatium3 : Diatium() {

    /**
     * Each subtype pairs a response byteCode with the parser for its payload type T, so a caller
     * gets a typed payload.
     */
    sealed class ResponseData<T : ResponseData.Payload>(val byteCode: UByte) {

        interface Payload : DiatiumResponsePayload

        /**
         * Parsers may index into bytes directly, so callers must supply a buffer long enough for
         * that subtype.
         */
        abstract fun parsePayload(bytes: UByteArray): T

        /**
         * Needs at least 8 bytes; a shorter array makes parsePayload throw
         * IndexOutOfBoundsException.
         */
        object GetBatteryInfo : ResponseData<GetBatteryInfo.Payload>(0x05.toUByte()) {

            // Battery level is the unsigned byte at offset 7
            override fun parsePayload(bytes: UByteArray) =
                Payload((bytes[7].toInt() and 0xFF))

            /**
             * batteryLevel comes from a single unsigned byte, so it is always within 0..255.
             */
            data class Payload(val batteryLevel: Int) : ResponseData.Payload
        }

        object EditName : ResponseData<EditName.Payload>(0x06.toUByte()) {
            /**
             * The Edit responses carry no fields: bytes is ignored and the shared singleton is
             * returned, so any length, even empty, parses.
             */
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditKineticSmoothSettings : ResponseData<EditKineticSmoothSettings.Payload>(0x13.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSoundEQSettings : ResponseData<EditSoundEQSettings.Payload>(0x41.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSoundSmoothFileCreation : ResponseData<EditSoundSmoothFileCreation.Payload>(0x43.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSoundFont : ResponseData<EditSoundFont.Payload>(0x45.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditUserProfile : ResponseData<EditUserProfile.Payload>(0x51.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSwitchSensitivity : ResponseData<EditSwitchSensitivity.Payload>(0x31.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSwitchPowerOnSettings : ResponseData<EditSwitchPowerOnSettings.Payload>(0x33.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSwitchPowerOffSettings : ResponseData<EditSwitchPowerOffSettings.Payload>(0x35.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSwitchBlasterMode : ResponseData<EditSwitchBlasterMode.Payload>(0x37.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }
    }
}
