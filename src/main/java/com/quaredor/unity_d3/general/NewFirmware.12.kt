package com.quaredor.unity_d3.general

class NewFirmware {

    interface Index {
        val index: UByte

        companion object {
            // Returns the entry whose index matches, or the first entry when none does.
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T : Index =
                enumValues<T>().firstOrNull { it.index == index } ?: enumValues<T>().first()
        }
    }

    /**
     * An unrecognised profile byte falls back to SOLID, the first entry.
     */
    enum class LEDPixelProfileIndex(override val index: UByte) : Index {
        SOLID(0u),
        FLICKER(1u),
        CHRISTMAS(2u),
        FLAME(3u),
        RAINBOW(4u),
        UNSTABLE(5u),
        VEGAS(6u),
        RAIN_BLADE(7u),
        ROLLING_PULSE(8u);
    }

    /**
     * Entries are not in index order, so an unrecognised byte falls back through Index.get to
     * WITH_AUDIO (index 1), not to the index-0 entry.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(1u),
        WITH_PULSE(0u);
    }


    enum class LocalizedLockupIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u);
    }

    sealed class ResponseData<T : ResponseData.Payload>(val identifier: UByte) {
        interface Payload
        object GetBladeSetupPixel : ResponseData<GetBladeSetupPixel.Payload>(0x22u) {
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
             * Reads fixed offsets 7 through 18, so the array must hold at least 19 bytes or
             * indexing throws. Single-byte fields come from unsigned bytes and stay within 0..255;
             * effectSpeed alone spans bytes 16 and 17.
             */
            override fun parsePayload(bytes: UByteArray): GetBladeSetupPixel.Payload {
                return GetBladeSetupPixel.Payload(
                    ledPixelProfileIndex = Index.get<LEDPixelProfileIndex>(bytes[7]),
                    bladeLength = bytes[8].toInt(),
                    bladeOscillationIndex = Index.get<BladeOscillationIndex>(bytes[9]),
                    bladeColorRed = bytes[10].toInt(),
                    bladeColorGreen = bytes[11].toInt(),
                    bladeColorBlue = bytes[12].toInt(),
                    flickerColorRed = bytes[13].toInt(),
                    flickerColorGreen = bytes[14].toInt(),
                    flickerColorBlue = bytes[15].toInt(),
                    effectSpeed = bytes.get(16, 17).toUInt().toInt(),
                    localizedLockupIndex = Index.get<LocalizedLockupIndex>(bytes[18]),
                )
            }
        }

        /**
         * Unknown enum bytes map to a fallback entry rather than failing the parse.
         */
        abstract fun parsePayload(bytes: UByteArray): T
    }
}
