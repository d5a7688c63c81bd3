package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

@Deprecated("Use Diatium4 instead")
object Diatium4_0: Diatium() {
    interface Index {
        val index: UByte

        companion object {
            // Falls back to the first entry when no entry has the given index
            inline fun <reified T> get(index: UByte): T where T: Enum<T>, T: Index {
                val values = enumValues<T>()
                return values.firstOrNull { it.index == index } ?: values.first()
            }
        }
    }

    enum class ManualBlasterModeIndex(override val index: UByte): Index {
        DISABLED(0x00u),
        ENABLED(0x01u);

    }

    /**
     * The covariant T lets any concrete response be handled as ResponseData<Payload>.
     */
    sealed class ResponseData<out T: ResponseData.Payload>(val id: UByte) {
        data object GetSoundFont: ResponseData<GetSoundFont.Payload>(0x44u) {
            data class Payload(
                val totalSoundFonts: Int,
                val soundFontIndex: Int,
                val isSmooth: Boolean,
                val soundFontName: String
            ): ResponseData.Payload
            /**
             * Fields start at byte 7. Each byte is read unsigned, giving 0..255, and an array
             * shorter than 10 bytes throws before the name is read.
             */
            override fun parsePayload(bytes: UByteArray): Payload = Payload(
                bytes[7].toUInt().toInt(),
                bytes[8].toUInt().toInt(),
                bytes[9].toUInt() > 0u,
                bytes[FIRST_STRING_INDEX, OVERALL_DATA_SIZE].convertToString()
            )
        }

        @OptIn(ExperimentalUnsignedTypes::class)
        data object GetSoundSmoothFileCreation: ResponseData<GetSoundSmoothFileCreation.Payload>(0x42u) {
            data class Payload(
                val highFrequency1: Int,
                val highFrequency2: Int,
                val highFrequency3: Int,
                val highFrequency4: Int,
                val lowFrequency1: Int,
                val lowFrequency2: Int,
                val lowFrequency3: Int,
                val lowFrequency4: Int
            ): ResponseData.Payload
            /**
             * Reads eight consecutive bytes, 7 through 14, so the array needs at least 15 bytes.
             */
            override fun parsePayload(bytes: UByteArray): Payload = Payload(
                bytes[7].toUInt().toInt(),
                bytes[8].toUInt().toInt(),
                bytes[9].toUInt().toInt(),
                bytes[10].toUInt().toInt(),
                bytes[11].toUInt().toInt(),
                bytes[12].toUInt().toInt(),
                bytes[13].toUInt().toInt(),
                bytes[14].toUInt().toInt()
            )
        }

        data object GetSwitchBlasterMode : ResponseData<GetSwitchBlasterMode.Payload>(0x36u) {
            data class Payload(
                val buttonHoldTime: Int,
                val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex,
            ) : ResponseData.Payload
            override fun parsePayload(bytes: UByteArray): Payload = Payload(
                bytes[7].toUInt().toInt(),
                bytes[8].toUInt().toInt(),
                Index.get(bytes[9]),
            )
        }

        interface Payload: DiatiumResponsePayload

        abstract fun parsePayload(bytes: UByteArray): T

        companion object {
            /**
             * 0xA is 10, the byte right after isSmooth at index 9.
             */
            private const val FIRST_STRING_INDEX = 0xA
            private const val OVERALL_DATA_SIZE = 0x26
        }
    }
}
