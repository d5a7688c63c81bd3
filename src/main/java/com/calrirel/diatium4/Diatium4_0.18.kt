package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

@Deprecated("Use Diatium4 instead")
class Diatium4_0 : Diatium() {

    interface Index {
        val index: UByte

        companion object {
            // Falls back to the first entry when no entry carries the given index
            inline fun <reified T> get(b: UByte): T where T : Enum<T>, T : Index =
                enumValues<T>().firstOrNull { it.index == b } ?: enumValues<T>().first()
        }
    }

    /**
     * Each subtype pairs an opcode with a parser for that response's raw bytes.
     */
    sealed class ResponseData<T: ResponseData.Payload>(
        val opcode: UByte,
    ) {

        interface Payload: DiatiumResponsePayload

        abstract fun parsePayload(bytes: UByteArray): T

        data object GetKineticMotionProfile: ResponseData<GetKineticMotionProfile.Payload>(16u) {

            /**
             * Only byte 7 is read; an array shorter than 8 bytes throws.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(
                MotionProfileIndex.values().firstOrNull { it.index == bytes[7] } ?: MotionProfileIndex.values().first()
            )

            data class Payload(
                val motionProfileIndex: MotionProfileIndex
            ): ResponseData.Payload

        }

        data object GetKineticSmoothSettings: ResponseData<GetKineticSmoothSettings.Payload>(18u) {

            /**
             * Needs at least 15 bytes; each field is one unsigned byte, so it ranges from 0 to
             * 255.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(
                bytes[7].toInt(),
                bytes[8].toInt(),
                bytes[9].toInt(),
                bytes[10].toInt(),
                bytes[11].toInt(),
                bytes[12].toInt(),
                bytes[13].toInt(),
                bytes[14].toInt()
            )

            data class Payload(
                val swingMaxBassBoost: Int,
                val swingBassInterval: Int,
                val swingMaxMidBoost: Int,
                val swingMidInterval: Int,
                val stutterMaxIntensity: Int,
                val stutterInterval: Int,
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int,
            ): ResponseData.Payload

        }

        /**
         * Reads bytes 7 to 15, so a shorter array throws; each gain keeps its magnitude and takes
         * the sign's multiplier.
         */
        data object GetSoundEQSettings: ResponseData<GetSoundEQSettings.Payload>(64u) {

            // Each gain is a sign byte followed by a two-byte magnitude
            override fun parsePayload(bytes: UByteArray) = Payload(
                (SignIndex.values().firstOrNull { it.index == bytes[7] } ?: SignIndex.values().first()).multiplier * bytes[8, 9].toUInt().toInt(),
                (SignIndex.values().firstOrNull { it.index == bytes[10] } ?: SignIndex.values().first()).multiplier * bytes[11, 12].toUInt().toInt(),
                (SignIndex.values().firstOrNull { it.index == bytes[13] } ?: SignIndex.values().first()).multiplier * bytes[14, 15].toUInt().toInt(),
            )

            data class Payload(
                val bassGain: Int,
                val midGain: Int,
                val trebleGain: Int,
            ): ResponseData.Payload
        }
    }

    /**
     * Keep CLASSIC first: an index byte outside 0..2 parses as CLASSIC rather than failing.
     */
    enum class MotionProfileIndex(override val index: UByte, val readableName: String): Index {
        CLASSIC(0u, "Classic"),
        SMOOTH(1u, "Smooth"),
        HYBRID(2u, "Hybrid"),
    }

    /**
     * Keep MINUS first: lookups that find no match fall back to the first entry, so any sign byte
     * other than 0 or 1 makes the gain negative.
     */
    enum class SignIndex(override val index: UByte, val multiplier: Int) : Index {
        MINUS(0u, -1),
        PLUS(1u, 1);
    }
}
