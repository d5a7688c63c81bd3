package com.calrirel.diatium3

import com.quaredor.byte_extensions.toBoolean
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

class Diatium3 : Diatium(
    Diatium3ControlBoardVersion::class,
) {
    /**
     * The first entry, SHORT_20, is what Index.get returns for an unmatched byte, so reordering
     * entries changes the default.
     */
    enum class HandleSize(override val index: UByte, val readableName: String) : Index {
        SHORT_20(0u, "Short (20\")"),
        MEDIUM_22(1u, "Medium (22\")"),
        TALL_24(2u, "Tall (24\")"),
    }

    interface Index {
        val index: UByte

        companion object {
            // Unknown indices fall back to the first entry of the enum.
            inline fun <reified T> get(b: UByte): T where T : Enum<T>, T : Index {
                // find stops at the first match, so if two entries shared an index the earlier one
                // would always win.
                return (enumValues<T>()
                    .find { it.index == b }
                    ?: enumValues<T>().first())
            }
        }
    }

    data class Diatium3ControlBoardVersion(
        override val major: Int,
        override val minor: Int,
    ) : ControlBoardVersion

    /**
     * Entry order matters: Index.get falls back to the first entry, so an unmatched byte such as 5
     * decodes as CLASSIC. Moving CLASSIC changes that default.
     */
    enum class MotionProfileIndex(override val index: UByte, val readableName: String) : Index {
        CLASSIC(0u, "Classic"),
        SMOOTH(1u, "Smooth"),
        HYBRID(2u, "Hybrid"),
    }

    abstract class ResponseData<T : ResponseData.Payload>(
        val responseID: UByte,
    ) {
        interface Payload : DiatiumResponsePayload

        /**
         * Implementations read fixed offsets starting at 7, so a shorter array throws
         * IndexOutOfBoundsException instead of yielding partial data.
         */
        abstract fun parsePayload(bytes: UByteArray): T

        object GetKineticCombinedSettings : ResponseData<GetKineticCombinedSettings.Payload>(
            responseID = 0x18u,
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    autoLockup = bytes[7].toBoolean(),
                    clashOnSpin = bytes[8].toBoolean(),
                    clashSensitivity = bytes[9].toInt(),
                )
            }

            data class Payload(
                val autoLockup: Boolean,
                val clashOnSpin: Boolean,
                val clashSensitivity: Int,
            ) : ResponseData.Payload
        }

        object GetKineticSmoothSettings : ResponseData<GetKineticSmoothSettings.Payload>(
            responseID = 0x12u,
        ) {
            /**
             * Needs at least 15 bytes, because offsets 7 to 14 fill the eight fields in
             * declaration order.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    swingMaxBassBoost = bytes[7].toInt(),
                    swingBassInterval = bytes[8].toInt(),
                    swingMaxMidBoost = bytes[9].toInt(),
                    swingMidInterval = bytes[10].toInt(),
                    stutterMaxIntensity = bytes[11].toInt(),
                    stutterInterval = bytes[12].toInt(),
                    swingStartDetection = bytes[13].toInt(),
                    swingSwitchSpeed = bytes[14].toInt(),
                )
            }

            data class Payload(
                val swingMaxBassBoost: Int,
                val swingBassInterval: Int,
                val swingMaxMidBoost: Int,
                val swingMidInterval: Int,
                val stutterMaxIntensity: Int,
                val stutterInterval: Int,
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int,
            ) : ResponseData.Payload
        }

        object GetKineticMotionProfile : ResponseData<GetKineticMotionProfile.Payload>(
            responseID = 0x10u,
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    motionProfileIndex = Index.get(bytes[7]),
                )
            }

            data class Payload(
                val motionProfileIndex: MotionProfileIndex,
            ) : ResponseData.Payload
        }

        object GetKineticHybridSettings : ResponseData<GetKineticHybridSettings.Payload>(
            responseID = 0x16u,
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    classicAdInterval = bytes[7].toInt(),
                )
            }

            data class Payload(
                val classicAdInterval: Int,
            ) : ResponseData.Payload
        }

        object GetKineticClassicSettings : ResponseData<GetKineticClassicSettings.Payload>(
            responseID = 0x14u,
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    smoothSwingSensitivity = bytes[7].toInt(),
                    swingSwitchSpeed = bytes[8].toInt(),
                )
            }

            data class Payload(
                val smoothSwingSensitivity: Int,
                val swingSwitchSpeed: Int,
            ) : ResponseData.Payload
        }
    }
}
