package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

@Deprecated("Use Diatium4 instead")
data object Diatium4_0: Diatium() {



    @ExperimentalUnsignedTypes
    sealed class ResponseData<T: ResponseData.Payload>(val command: UByte) {
        sealed interface Payload: DiatiumResponsePayload

        abstract fun parsePayload(bytes: UByteArray): T

        @ExperimentalUnsignedTypes
        data object StartFirmwareUpdate: ResponseData<StartFirmwareUpdate.Payload>(0x7fu) {
            data object Payload: ResponseData.Payload
            /**
             * Carries no data, so the bytes are ignored and the single shared instance is
             * returned.
             */
            override fun parsePayload(bytes: UByteArray): Payload = Payload

        }

        @ExperimentalUnsignedTypes
        data object SendFirmwareData: ResponseData<SendFirmwareData.Payload>(0x80u) {
            data class Payload(
                val dataAddress: Int,
            ): ResponseData.Payload
            override fun parsePayload(bytes: UByteArray): ResponseData.SendFirmwareData.Payload {
                return Payload(
                    dataAddress = bytes.get(7, 8).toUInt().toInt()
                )
            }

        }

        @ExperimentalUnsignedTypes
        data object RequestInfo: ResponseData<RequestInfo.Payload>(0x02u) {
            override fun parsePayload(bytes: UByteArray): RequestInfo.Payload {
                // Reads fixed offsets, so bytes must hold at least 83 entries or indexing throws.
                // Each version becomes "major.minor" parsed as a Float, e.g. 2 and 5 give 2.5;
                // minor 1 and minor 10 both give x.1.
                return RequestInfo.Payload(
                    saberName = bytes.get(7, 36).convertToString(),
                    currentProfileName = bytes.get(37, 56).convertToString(),
                    password = bytes.get(57, 76).convertToString(),
                    // Versions are sent as a major byte followed by a minor byte
                    firmwareVersion = "${bytes[77]}.${bytes[78]}".toFloat(),
                    hardwareVersion = "${bytes[79]}.${bytes[80]}".toFloat(),
                    batteryLevel = bytes[81].toInt(),
                    volumeLevel = bytes[82].toInt()
                )
            }

            data class Payload(
                val saberName: String,
                val currentProfileName: String,
                val password: String,
                val firmwareVersion: Float,
                val hardwareVersion: Float,
                val batteryLevel: Int,
                val volumeLevel: Int,
            ): ResponseData.Payload
        }

        @ExperimentalUnsignedTypes
        data object SoftReset: ResponseData<SoftReset.Payload>(0x07u) {
            data object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        @ExperimentalUnsignedTypes
        data object VolumeAdjust: ResponseData<VolumeAdjust.Payload>(0x47u) {
            data object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): ResponseData.VolumeAdjust.Payload = ResponseData.VolumeAdjust.Payload
        }

        @ExperimentalUnsignedTypes
        data object TurnOff: ResponseData<TurnOff.Payload>(0x04u) {
            data object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }
    }

    interface Index {
        val index: UByte
        companion object {
            /**
             * Scans every constant for a matching index; a byte with no match makes first throw
             * NoSuchElementException rather than return null.
             */
            inline fun <reified T> get(byte: UByte): T where T: Enum<T>, T: Index =
                enumValues<T>().first { it.index == byte }
        }
    }

    /**
     * multiplier turns the sign byte into a factor, e.g. index 0x00 gives -1.
     */
    enum class SignIndex(
        override val index: UByte,
        val multiplier: Int,
    ): Index {
        MINUS(0x00u, -1),
        PLUS(0x01u, 1)
    }
}
