package com.quaredor.unity_d4.general

object NewFirmware {

    /**
     * Throws NoSuchElementException when no constant has this index, and returns the first
     * declared constant if two share one.
     */
    interface Index { val index: UByte; companion object { inline fun <reified T> get(index: UByte): T where T : Enum<T>, T : Index = enumValues<T>().first { it.index == index } } }

    /**
     * The code byte identifies which response type a frame carries.
     */
    sealed class ResponseData<T : ResponseData.Payload>(val code: UByte) {

        object RequestInfo : ResponseData<RequestInfo.Payload>(0x02u) {

            // Layout: name 7..36, profile 37..56, password 57..76, firmware 77/78, hardware 79/80, battery 81, volume 82
            override fun parsePayload(bytes: UByteArray): Payload {
                // Versions are joined as text "major.minor" and parsed, so bytes 1 and 12 give
                // 1.12; minor 2 and 20 both give 1.2. The array must hold at least 83 entries or
                // this throws. Battery and volume stay in 0..255.
                return Payload(
                        saberName = bytes.get(7, 36).convertToString(),
                        currentProfileName = bytes.get(37, 56).convertToString(),
                        password = bytes.get(57, 76).convertToString(),
                        firmwareVersion = "${bytes[77].toInt()}.${bytes[78].toInt()}".toFloat(),
                        hardwareVersion = "${bytes[79].toInt()}.${bytes[80].toInt()}".toFloat(),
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
                    val volumeLevel: Int
            ) : ResponseData.Payload
        }

        object GetUserProfile : ResponseData<GetUserProfile.Payload>(0x50u) {

            override fun parsePayload(bytes: UByteArray): Payload {
                // This response has no data, so the bytes are ignored and the shared Payload
                // object is returned.
                return Payload
            }

            object Payload : ResponseData.Payload

        }

        object SoftReset : ResponseData<SoftReset.Payload>(0x07u) {

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload : ResponseData.Payload
        }

        object TurnOff : ResponseData<TurnOff.Payload>(0x04u) {

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload : ResponseData.Payload
        }

        object VolumeAdjust : ResponseData<VolumeAdjust.Payload>(0x47u) {

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload : ResponseData.Payload

        }

        object HardReset : ResponseData<HardReset.Payload>(0x08u) {

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload : ResponseData.Payload
        }

        abstract fun parsePayload(bytes: UByteArray): T

        interface Payload
    }

    /**
     * Plus is positive or adding
     *
     * Minus is negative or subtracting
     */
    enum class SignIndex(override val index: UByte, val multiplier: Int) : Index {
        /**
         * The index is the sign byte; multiplier turns it into -1 or 1.
         */
        MINUS(0x00u, -1), PLUS(0x01u, 1)
    }

}
