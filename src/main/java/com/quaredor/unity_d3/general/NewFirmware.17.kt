package com.quaredor.unity_d3.general

object NewFirmware {

    /**
     * Wire byte for a direction, plus the sign applied to a step: MINUS (0) gives -1 and PLUS (1)
     * gives 1.
     */
    enum class SignIndex (
        private val index: UByte,
        val multiplier: Int
    ) : Index
    {
        MINUS (0u, -1),
        PLUS  (1u, 1);

        override fun getIndex(): UByte = index
    }


    /**
     * Each response kind is identified by one command byte, e.g. 0x02 for RequestInfo.
     */
    abstract class ResponseData<T : ResponseData.Payload> (
        private val index: UByte
    )
    {
        interface Payload
        fun getIndex(): UByte = index
        /**
         * Objects whose response carries no data ignore the bytes and always return their
         * singleton payload.
         */
        abstract fun parsePayload(bytes: UByteArray): T

        object HardReset : ResponseData<HardReset.Payload>(0x08u) {
            override fun parsePayload(bytes: UByteArray): Payload = Payload
            object Payload: NewFirmware.ResponseData.Payload
        }

        object SoftReset : ResponseData<SoftReset.Payload>(0x07u) {
            override fun parsePayload(bytes: UByteArray): Payload = Payload
            object Payload: NewFirmware.ResponseData.Payload
        }

        object TurnOff : ResponseData<TurnOff.Payload>(0x04u) {
            override fun parsePayload(bytes: UByteArray): Payload = Payload
            object Payload: NewFirmware.ResponseData.Payload
        }


        object VolumeAdjust : ResponseData<VolumeAdjust.Payload>(0x47u) {
            override fun parsePayload(bytes: UByteArray): Payload = Payload
            object Payload: NewFirmware.ResponseData.Payload
        }

        object GetUserProfile : ResponseData<GetUserProfile.Payload>(0x50u) {
            override fun parsePayload(bytes: UByteArray): Payload = Payload
            object Payload: NewFirmware.ResponseData.Payload
        }

        /**
         * The version fields join two bytes as decimal text, so bytes 2 and 3 give 2.3f. Bytes
         * before offset 7 are not read.
         */
        object RequestInfo : ResponseData<RequestInfo.Payload>(0x02u) {
            // Fields sit at fixed offsets of the info response
            override fun parsePayload(bytes: UByteArray): Payload = Payload (
                saberName = bytes[7, 36].convertToString(),
                currentProfileName = bytes[37, 56].convertToString(),
                password = bytes[57, 76].convertToString(),
                firmwareVersion = "${bytes[77]}.${bytes[78]}".toFloat(),
                hardwareVersion = "${bytes[79]}.${bytes[80]}".toFloat(),
                batteryLevel = bytes[81].toInt(),
                volumeLevel = bytes[82].toInt(),
            )

            data class Payload (
                val saberName: String,
                val currentProfileName: String,
                val password: String,
                val firmwareVersion: Float,
                val hardwareVersion: Float,
                val batteryLevel: Int,
                val volumeLevel: Int,
            ): NewFirmware.ResponseData.Payload
        }
    }
    interface Index {
        fun getIndex(): UByte
        companion object {
            /**
             * Throws NoSuchElementException when no entry of T carries this byte. If two entries
             * share a byte, the first in declaration order wins.
             */
            inline fun <reified T> get(byte: UByte): T where T: Enum<T>, T: Index {
                return enumValues<T>().first {
                    it.getIndex() == byte
                }
            }
        }
    }
}
