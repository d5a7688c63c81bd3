package com.quaredor.unity_d3.general

object NewFirmware {
    interface Index {
        val index: UByte

        companion object {
            // Falls back to the first entry when no entry carries the given index.
            inline fun <reified T : Enum<T>> get(index: UByte): T where T : Index =
                enumValues<T>().firstOrNull { it.index == index } ?: enumValues<T>().first()
        }
    }

    /**
     * The multiplier sets the sign of an unsigned magnitude.
     */
    enum class SignIndex(override val index: UByte, val multiplier: Int) : Index {
        MINUS(0x00u, -1),
        PLUS(0x01u, 1)
    }

    sealed class ResponseData<T : ResponseData.Payload>(val commandId: UByte) {
        interface Payload

        abstract fun parsePayload(bytes: UByteArray): T

        object GetKineticSmoothSettings : ResponseData<GetKineticSmoothSettings.Payload>(18u) {
            /**
             * Fields are read from offset 7 onward, so an array shorter than 15 bytes throws.
             * UByte.toInt never sign-extends, so each value is 0..255.
             */
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(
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
                val swingSwitchSpeed: Int
            ) : ResponseData.Payload
        }

        object GetSoundEQSettings : ResponseData<GetSoundEQSettings.Payload>(64u) {
            // Each gain is a sign byte followed by a two-byte magnitude.
            override fun parsePayload(bytes: UByteArray): Payload {
                // A sign byte other than 0x00 or 0x01 falls back to MINUS, the first entry, so an
                // unknown sign gives a negative gain.
                val bassSign = Index.get<SignIndex>(bytes[7])
                val midSign = Index.get<SignIndex>(bytes[10])
                val trebleSign = Index.get<SignIndex>(bytes[13])
                // Example: sign byte 0x00 with a magnitude of 5 gives -5. The array must reach
                // index 15, or indexing throws.
                return Payload(
                    bassSign.multiplier * bytes.get(8, 9).toUInt().toInt(),
                    midSign.multiplier * bytes.get(11, 12).toUInt().toInt(),
                    trebleSign.multiplier * bytes.get(14, 15).toUInt().toInt()
                )
            }

            data class Payload(
                val bassGain: Int,
                val midGain: Int,
                val trebleGain: Int
            ) : ResponseData.Payload
        }

        object GetSoundFont : ResponseData<GetSoundFont.Payload>(68u) {
            /**
             * Any nonzero byte 9 counts as smooth, so 0x02 also gives true.
             */
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(
                    bytes[7].toInt(),
                    bytes[8].toInt(),
                    bytes[9].toUInt() > 0u,
                    bytes.get(10, 38).convertToString()
                )

            data class Payload(
                val totalSoundFonts: Int,
                val soundFontIndex: Int,
                val isSmooth: Boolean,
                val soundFontName: String
            ) : ResponseData.Payload
        }
    }
}
