package com.quaredor.unity_d4.general

class NewFirmware {
    interface Index {
        val index: UByte

        companion object {
            /**
             * Requires T to have at least one entry, or the fallback throws
             * NoSuchElementException. If two entries share an index, the first declared wins.
             */
            inline fun <reified T> get(index: UByte): T where T : Index, T : Enum<T> {
                val values = enumValues<T>()
                // Unknown indices fall back to the first entry
                return values.firstOrNull { it.index == index } ?: values.first()
            }
        }
    }

    

    enum class MotionProfileIndex(override val index: UByte, val readableName: String): Index {
        CLASSIC(0x00u, "Classic"),
        SMOOTH(0x01u, "Smooth"),
        HYBRID(0x02u, "Hybrid");

        
    }

    

    

    /**
     * Offsets in parsePayload index the whole frame that is passed in, so every field read here
     * starts at index 7. Nothing checks the array size first, so a short array throws
     * IndexOutOfBoundsException.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    sealed class ResponseData<T: ResponseData.Payload>(val lengthIncludingChecksum: UByte) {
        interface Payload

        abstract fun parsePayload(bytes: UByteArray): T

        object GetKineticMotionProfile : ResponseData<GetKineticMotionProfile.Payload>(16u) {
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(Index.get<MotionProfileIndex>(bytes[7]))

            data class Payload(
                val motionProfileIndex: MotionProfileIndex
            ): ResponseData.Payload
        }

        object GetKineticHybridSettings : ResponseData<GetKineticHybridSettings.Payload>(22u) {
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(classicAdInterval=bytes[7].toInt())

            data class Payload(
                val classicAdInterval: Int,
            ): ResponseData.Payload
        }

        object GetKineticClassicSettings : ResponseData<GetKineticClassicSettings.Payload>(20u) {
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(
                    swingStartDetection = bytes[7].toInt(),
                    swingSwitchSpeed = bytes[8].toInt()
                )

            data class Payload(
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int,
            ): ResponseData.Payload
        }

        

        object GetKineticCombinedSettings : ResponseData<GetKineticCombinedSettings.Payload>(24u) {
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(
                    autoLockup = bytes[7].toBoolean(),
                    clashOnSpin = bytes[8].toBoolean(),
                    clashSensitivity = bytes[9].toInt()
                )

            data class Payload(
                val autoLockup: Boolean,
                val clashOnSpin: Boolean,
                val clashSensitivity: Int
            ): ResponseData.Payload
        }

        object GetCurrentUserProfileIndex : ResponseData<GetCurrentUserProfileIndex.Payload>(36u) {
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(
                    currentUserProfileIndex = bytes[7].toInt(),
                )

            data class Payload(
                val currentUserProfileIndex: Int,
            ): ResponseData.Payload
        }
    }

    
}
