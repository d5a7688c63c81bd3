package com.calrirel.diatium3

import com.quaredor.byte_extensions.get_mbSTycY
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

object Diatium3 : Diatium(7) {

    // Text is NUL-terminated; everything after the first NUL is padding.
    fun UByteArray.convertToString_GBYM_sE(): String =
        toByteArray().toString(Charsets.UTF_8).split("\u0000").first()

    interface Index {
        fun getIndex_w2LRezQ(): UByte

        companion object {
            /**
             * Throws NoSuchElementException when no constant reports the given index; if two share
             * an index, the first declared wins.
             */
            inline fun <reified T> get_7apg3OU(index: UByte): T where T : Enum<T>, T : Index =
                enumValues<T>().first { it.getIndex_w2LRezQ() == index }
        }
    }

    /**
     * Wire index 0 pairs with -1 and 1 with +1.
     */
    enum class SignIndex(private val index: UByte, val multiplier: Int) : Index {
        MINUS(0u, -1),
        PLUS(1u, 1);

        override fun getIndex_w2LRezQ(): UByte = index
    }

    abstract class ResponseData<T : ResponseData.Payload>(
        val id: UByte
    ) {

        abstract fun parsePayload_GBYM_sE(bytes: UByteArray): T

        interface Payload : DiatiumResponsePayload

        object RequestInfo : ResponseData<Diatium3.ResponseData.RequestInfo.Payload>(0x02u) {
            /**
             * Fields start at byte 7. Each version joins two bytes as text, so bytes 2 and 5 give
             * 2.5, but a minor of 10 gives "1.10", which equals 1.1 and cannot be told apart from
             * a minor of 1. Battery and volume are single unsigned bytes, 0..255. An array too
             * short for these offsets throws.
             */
            override fun parsePayload_GBYM_sE(bytes: UByteArray): Payload = Payload(
                bytes.get_mbSTycY(7, 36).convertToString_GBYM_sE(),
                bytes.get_mbSTycY(37, 56).convertToString_GBYM_sE(),
                bytes.get_mbSTycY(57, 76).convertToString_GBYM_sE(),
                "${bytes[77].toInt()}.${bytes[78].toInt()}".toFloat(),
                "${bytes[79].toInt()}.${bytes[80].toInt()}".toFloat(),
                bytes[81].toInt(),
                bytes[82].toInt(),
            )

            data class Payload(
                val saberName: String,
                val currentProfileName: String,
                val password: String,
                val firmwareVersion: Float,
                val hardwareVersion: Float,
                val batteryLevel: Int,
                val volumeLevel: Int,
            ) : ResponseData.Payload
        }

        object TurnOff : ResponseData<Diatium3.ResponseData.TurnOff.Payload>(0x04u)
        {
            /**
             * No fields: the bytes are ignored and the shared singleton is returned.
             */
            override fun parsePayload_GBYM_sE(bytes: UByteArray): Payload = Payload

            object Payload : ResponseData.Payload
        }

        object HardReset: ResponseData<Diatium3.ResponseData.HardReset.Payload>(0x08u)
        {
            override fun parsePayload_GBYM_sE(bytes: UByteArray): Payload = Payload

            object Payload : ResponseData.Payload
        }

        object SoftReset: ResponseData<Diatium3.ResponseData.SoftReset.Payload>(0x07u)
        {
            override fun parsePayload_GBYM_sE(bytes: UByteArray): Payload = Payload

            object Payload : ResponseData.Payload
        }

        object GetUserProfile: ResponseData<Diatium3.ResponseData.GetUserProfile.Payload>(0x50u)
        {
            override fun parsePayload_GBYM_sE(bytes: UByteArray): Payload = Payload

            object Payload : ResponseData.Payload
        }

        object VolumeAdjust: ResponseData<Diatium3.ResponseData.VolumeAdjust.Payload>(0x47u)
        {
            override fun parsePayload_GBYM_sE(bytes: UByteArray): Payload = Payload

            object Payload : ResponseData.Payload
        }

        object GetSwitchSensitivity: ResponseData<Diatium3.ResponseData.GetSwitchSensitivity.Payload>(0x30u)
        {
            /**
             * Each setting is one unsigned byte at offsets 7..9, so each is 0..255.
             */
            override fun parsePayload_GBYM_sE(bytes: UByteArray): Payload = Payload(
                bytes[7].toInt(),
                bytes[8].toInt(),
                bytes[9].toInt()
            )

            data class Payload(
                val motionOffThreshold: Int,
                val switchplateSensitivity: Int,
                val sleepWaitTime: Int
            ) : ResponseData.Payload
        }

        object GetSwitchPowerOnSettings: ResponseData<Diatium3.ResponseData.GetSwitchPowerOnSettings.Payload>(0x32u)
        {
            /**
             * Two unsigned bytes at offsets 7 and 8, each 0..255.
             */
            override fun parsePayload_GBYM_sE(bytes: UByteArray): Payload = Payload(
                bytes[7].toInt(),
                bytes[8].toInt()
            )

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int
            ) : ResponseData.Payload
        }

        object GetSwitchPowerOffSettings: ResponseData<Diatium3.ResponseData.GetSwitchPowerOffSettings.Payload>(0x34u)
        {
            override fun parsePayload_GBYM_sE(bytes: UByteArray): Payload = Payload(
                bytes[7].toInt(),
                bytes[8].toInt()
            )

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int
            ) : ResponseData.Payload
        }

    }

}
