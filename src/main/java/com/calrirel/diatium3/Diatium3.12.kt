package com.calrirel.diatium3

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

class Diatium3 : Diatium() {
    /**
     * Holds a value which can be represented and parsed by a certain byte index.
     */
    interface Index {
        val index: UByte

        companion object {
            // Falls back to the first entry when no entry has the given index.
            inline fun <reified T> get(b: UByte): T where T : Enum<T>, T : Index {
                val values = enumValues<T>()
                // If two entries share an index, the one declared first wins.
                return values.firstOrNull { it.index == b } ?: values.first()
            }
        }
    }

    /**
     * An unrecognised profile byte maps to SOLID, the first entry.
     */
    enum class LEDPixelProfileIndex(override val index: UByte) : Index {
        SOLID(0x0U),
        FLICKER(0x1U),
        CHRISTMAS(0x2U),
        FLAME(0x3U),
        RAINBOW(0x4U),
        UNSTABLE(0x5U),
        VEGAS(0x6U),
        RAIN_BLADE(0x7U),
        ROLLING_PULSE(0x8U),
    }

    /**
     * Declaration order matters here. Index.get falls back to the first entry, so an unknown byte
     * reads as WITH_AUDIO, not WITH_PULSE.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(0x1U),
        WITH_PULSE(0x0U),
    }

    enum class LocalizedLockupIndex(override val index: UByte) : Index {
        DISABLED(0x0U),
        ENABLED(0x1U),
    }

    abstract class ResponseData<T : ResponseData.Payload>(val opcode: UByte) {
        interface Payload : DiatiumResponsePayload

        abstract fun parsePayload(bytes: UByteArray): T

        /*
            Get blade settings
         */
        object GetBladeSettingsPixel :
            ResponseData<GetBladeSettingsPixel.Payload>(opcode = 0x22U) {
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
                val localizedLockupIndex: LocalizedLockupIndex,
            ) : ResponseData.Payload

            /**
             * Reads fixed offsets 7 to 18, so bytes needs at least 19 entries or indexing throws.
             * Single-byte fields are unsigned, so 0xFF gives 255, not -1. effectSpeed is built
             * from the two bytes at 16 and 17.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(
                ledPixelProfileIndex = Index.get(bytes[7]),
                bladeLength = bytes[8].toInt(),
                bladeOscillationIndex = Index.get(bytes[9]),
                bladeColorRed = bytes[10].toInt(),
                bladeColorGreen = bytes[11].toInt(),
                bladeColorBlue = bytes[12].toInt(),
                flickerColorRed = bytes[13].toInt(),
                flickerColorGreen = bytes[14].toInt(),
                flickerColorBlue = bytes[15].toInt(),
                effectSpeed = bytes.get(16, 17).toUInt().toInt(),
                localizedLockupIndex = Index.get(bytes[18]),
            )
        }
    }
}
