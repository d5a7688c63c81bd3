package com.quaredor.unity_d3.general

class NewFirmware {

    /**
     * Base class for responses received from the D3 Sabers
     *
     * @property opcode the OpCode in the response packet's header identifying the response
     */
    @ExperimentalUnsignedTypes
    abstract class ResponseData<out T : ResponseData.Payload>(
        private val opcode: UByte
    ) {
        interface Payload

        object GetCurrentUserProfileIndex : ResponseData<GetCurrentUserProfileIndex.Payload>(
            opcode = 36u
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                // Payload data starts at byte 7, after the header; a packet shorter than 8 bytes
                // throws IndexOutOfBoundsException.
                return Payload(
                    currentUserProfileIndex = bytes[7].toInt()
                )
            }

            data class Payload(
                val currentUserProfileIndex: Int
            ) : ResponseData.Payload
        }

        object GetKineticClassicSettings : ResponseData<GetKineticClassicSettings.Payload>(
            opcode = 20u
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    swingStartDetection = bytes[7].toInt(),
                    swingSwitchSpeed = bytes[8].toInt()
                )
            }

            data class Payload(
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int
            ) : ResponseData.Payload
        }

        object GetKineticCombinedSettings : ResponseData<GetKineticCombinedSettings.Payload>(
            opcode = 24u
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    autoLockup = bytes[7].toBoolean(),
                    clashOnSpin = bytes[8].toBoolean(),
                    clashSensitivity = bytes[9].toInt()
                )
            }

            data class Payload(
                val autoLockup: Boolean,
                val clashOnSpin: Boolean,
                val clashSensitivity: Int
            ) : ResponseData.Payload
        }

        object GetKineticHybridSettings : ResponseData<GetKineticHybridSettings.Payload>(
            opcode = 22u
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    classicAdInterval = bytes[7].toInt()
                )
            }

            data class Payload(
                val classicAdInterval: Int
            ) : ResponseData.Payload
        }

        object GetKineticMotionProfile : ResponseData<GetKineticMotionProfile.Payload>(
            opcode = 16u
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    motionProfileIndex = Index.get<MotionProfileIndex>(bytes[7])
                )
            }

            data class Payload(
                val motionProfileIndex: MotionProfileIndex
            ) : ResponseData.Payload
        }

        /**
         * Implementations read fixed offsets and check neither the opcode nor the packet length.
         */
        abstract fun parsePayload(bytes: UByteArray): T
    }

    enum class MotionProfileIndex(
        override val index: UByte,
        val readableName: String
    ) : Index {
        /**
         * CLASSIC must stay first because Index.get falls back to the first entry, and index
         * values must stay unique.
         */
        CLASSIC(0u, "Classic"),
        SMOOTH(1u, "Smooth"),
        HYBRID(2u, "Hybrid");
    }

    interface Index {
        val index: UByte

        companion object {
            // Falls back to the first entry when no entry has the given index
            inline fun <reified T> get(byte: UByte): T where T : Index, T : Enum<T> {
                // When two entries share an index, the first declared one wins, since enumValues
                // keeps declaration order. An enum with no entries makes first() throw
                // NoSuchElementException.
                return enumValues<T>().firstOrNull { e -> e.index == byte }
                    ?: enumValues<T>().first()
            }
        }
    }

}
