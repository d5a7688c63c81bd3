package com.quaredor.unity_d4.general

class NewFirmware {

    interface Index {
        val index: UByte

        companion object {
            // Looks up the enum constant with the given index, falling back to the first constant.
            inline fun <reified T> get(value: UByte): T where T : Enum<T>, T : Index {
                val values = enumValues<T>()
                // An empty enum makes first() throw, so the fallback depends on declaration order.
                // For BladeOscillationIndex, an unknown byte yields WITH_AUDIO (0x01), not the
                // 0x00 constant.
                return values.find { it.index == value } ?: values.first()
            }
        }
    }

    enum class LEDPixelProfileIndex(override val index: UByte) : Index {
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

    /**
     * Declaration order is significant: WITH_AUDIO is declared first, so it is the fallback for
     * unrecognised bytes even though its index is 0x01.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(0x01u),
        WITH_PULSE(0x00u);
    }

    enum class LocalizedLockupIndex(override val index: UByte) : Index {
        DISABLED(0x00u),
        ENABLED(0x01u);
    }

    sealed class ResponseData<T : ResponseData.Payload>(val id: UByte) {

        abstract fun parsePayload(bytes: UByteArray): T

        interface Payload

        object GetBladeSetupPixel : ResponseData<GetBladeSetupPixel.Payload>(0x22u) {
            /**
             * Reads fixed offsets up to index 18, so the array needs at least 19 bytes or indexing
             * throws. Bytes 0 to 6 are not read here.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                // An unknown profile, oscillation or lockup byte falls back to entries[0], the
                // same way Index.get does. Colour and length fields come out in the range 0 to
                // 255.
                return Payload(
                    ledPixelProfileIndex = LEDPixelProfileIndex.entries.find { it.index == bytes[7] } ?: LEDPixelProfileIndex.entries[0],
                    bladeLength = bytes[8].toInt() and 0xff,
                    bladeOscillationIndex = BladeOscillationIndex.entries.find { it.index == bytes[9] } ?: BladeOscillationIndex.entries[0],
                    bladeColorRed = bytes[10].toInt() and 0xff,
                    bladeColorGreen = bytes[11].toInt() and 0xff,
                    bladeColorBlue = bytes[12].toInt() and 0xff,
                    flickerColorRed = bytes[13].toInt() and 0xff,
                    flickerColorGreen = bytes[14].toInt() and 0xff,
                    flickerColorBlue = bytes[15].toInt() and 0xff,
                    effectSpeed = bytes.get(16, 17).toUInt(),
                    localizedLockupIndex = LocalizedLockupIndex.entries.find { it.index == bytes[18] } ?: LocalizedLockupIndex.entries[0]
                )
            }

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
        }
    }

}
