package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

@Deprecated(message = "Use Diatium4 instead")
class Diatium4_0 : Diatium() {

    //#region Data Packets

    sealed class ResponseData<T : ResponseData.Payload>(val id: UByte) {

        interface Payload : DiatiumResponsePayload

        abstract fun parsePayload(bytes: UByteArray): T

        data object GetBladeSettingsPixel : ResponseData<GetBladeSettingsPixel.Payload>(
            id = 0x22u
        ) {

            data class Payload(
                val ledPixelProfileIndex: LEDPixelProfileIndex,
                val bladeLength: Int,
                val bladeOscillationIndex: BladeOscillationIndex,
                val bladeColorRed: Int,
                val bladeColorGreen: Int,
                val bladeColorBlue: Int,
                val flickerColorRed: Int,
                val flickerColorGreen: Int,
                val flickerColorBlue: Int,
                val effectSpeed: Int,
                val localizedLockupIndex: LocalizedLockupIndex
            ) : ResponseData.Payload

            /**
             * Reads fixed offsets 7 through 18, so bytes must hold at least 19 entries or indexing
             * throws; offsets 0 to 6 are not read here.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                // Single-byte fields decode as 0..255, while effectSpeed combines bytes 16 and 17
                // into one value.
                return Payload(
                    ledPixelProfileIndex = Index.get<LEDPixelProfileIndex>(bytes[7]),
                    bladeLength = bytes[8].toUByte().toInt(),
                    bladeOscillationIndex = Index.get<BladeOscillationIndex>(bytes[9]),
                    bladeColorRed = bytes[10].toUByte().toInt(),
                    bladeColorGreen = bytes[11].toUByte().toInt(),
                    bladeColorBlue = bytes[12].toUByte().toInt(),
                    flickerColorRed = bytes[13].toUByte().toInt(),
                    flickerColorGreen = bytes[14].toUByte().toInt(),
                    flickerColorBlue = bytes[15].toUByte().toInt(),
                    effectSpeed = bytes.get(16, 17).toUInt(),
                    localizedLockupIndex = Index.get<LocalizedLockupIndex>(bytes[18])
                )
            }
        }

    }

    //#endregion

    //#region Helper Types

    @Suppress("unused")
    enum class LEDPixelProfileIndex(override val index: UByte) : Index {
        /**
         * As the first entry, SOLID is also the result for any unrecognized profile byte.
         */
        SOLID(index = 0u),
        FLICKER(index = 1u),
        CHRISTMAS(index = 2u),
        FLAME(index = 3u),
        RAINBOW(index = 4u),
        UNSTABLE(index = 5u),
        VEGAS(index = 6u),
        RAIN_BLADE(index = 7u),
        ROLLING_PULSE(index = 8u);
    }

    /**
     * Declaration order matters here: Index.get falls back to the first entry, so any unknown
     * oscillation byte decodes as WITH_AUDIO (1), not WITH_PULSE (0).
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(index = 1u),
        WITH_PULSE(index = 0u);
    }

    enum class LocalizedLockupIndex(override val index: UByte) : Index {
        /**
         * Being first, DISABLED is what an unknown lockup byte decodes to.
         */
        DISABLED(index = 0u),
        ENABLED(index = 1u);
    }

    interface Index {
        val index: UByte

        companion object {
            // Unknown indices fall back to the first entry of the enum.
            inline fun <reified T : Enum<T>> get(index: UByte): T where T : Index {
                val values = enumValues<T>()
                // An enum with no entries would make first() throw.
                return values.firstOrNull { it.index == index } ?: values.first()
            }
        }
    }

    //#endregion
}
