package com.calrirel.diatium3

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload
import kotlinx.coroutines.CoroutineDispatcher

public class Diatium3(
    coroutineDispatcher: CoroutineDispatcher
) : Diatium(coroutineDispatcher) {

    public sealed class ResponseData<T : ResponseData.Payload>(
        public val code: UByte,
    ) {

        public interface Payload : DiatiumResponsePayload

        public abstract fun parsePayload(bytes: UByteArray): T

        public object GetBladeSettingsLED : ResponseData<GetBladeSettingsLED.Payload>(40u) {
            /**
             * Reads up to index 18, so bytes needs at least 19 entries or this throws; bytes 0 to
             * 6 are not read here.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    bladeColorRed = bytes[7].toInt(),
                    bladeColorGreen = bytes[8].toInt(),
                    bladeColorBlue = bytes[9].toInt(),
                    bladeColorWhite = bytes[10].toInt(),
                    pixelProfileIndex = Index.get<LEDPixelProfileIndex>(bytes[11]),
                    bladeOscillationIndex = Index.get<BladeOscillationIndex>(bytes[12]),
                    flickerColorRed = bytes[13].toInt(),
                    flickerColorGreen = bytes[14].toInt(),
                    flickerColorBlue = bytes[15].toInt(),
                    flickerColorWhite = bytes[16].toInt(),
                    flickerEffectSpeed = bytes.get(17, 18).toUInt().toInt()
                )
            }

            data class Payload(
                val bladeColorRed: Int,
                val bladeColorGreen: Int,
                val bladeColorBlue: Int,
                val bladeColorWhite: Int,
                val pixelProfileIndex: LEDPixelProfileIndex,
                val bladeOscillationIndex: BladeOscillationIndex,
                val flickerColorRed: Int,
                val flickerColorGreen: Int,
                val flickerColorBlue: Int,
                val flickerColorWhite: Int,
                val flickerEffectSpeed: Int,
            ) : ResponseData.Payload
        }
    }

    public interface Index {
        public val index: UByte

        public companion object {
            // Falls back to the first entry when no entry has a matching index.
            public inline fun <reified T> get(byte: UByte): T where T : Enum<T>, T : Index {
                val values = enumValues<T>()
                return values.firstOrNull { it.index == byte } ?: values.first()
            }
        }
    }

    /**
     * Unknown profile bytes decode to SOLID, the first entry.
     */
    public enum class LEDPixelProfileIndex(override val index: UByte) : Index {
        SOLID(0x00u),
        FLICKER(0x01u),
        CHRISTMAS(0x02u),
        FLAME(0x03u),
        RAINBOW(0x04u),
        UNSTABLE(0x05u),
        VEGAS(0x06u),
        RAIN_BLADE(0x07u),
        ROLLING_PULSE(0x08u);
    }

    public enum class BladeOscillationIndex(override val index: UByte) : Index {
        /**
         * Declared first, so Index.get returns WITH_AUDIO for any unmatched byte even though its
         * index is 0x01; reordering these entries changes that fallback.
         */
        WITH_AUDIO(0x01u),
        WITH_PULSE(0x00u);
    }
}
