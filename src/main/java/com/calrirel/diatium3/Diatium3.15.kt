package com.calrirel.diatium3

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

object Diatium3 : Diatium() {
    interface Index {
        val index: UByte

        companion object {
            // Falls back to the first entry when no entry matches the given index.
            inline operator fun <reified T> get(b: UByte): T where T : Enum<T>, T : Index {
                // An enum with no entries would make first() throw NoSuchElementException.
                return enumValues<T>().let { values ->
                    values.firstOrNull {
                        it.index == b
                    } ?: values.first()
                }
            }
        }
    }

    enum class ManualBlasterModeIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u);
    }

    enum class SignIndex(override val index: UByte, val multiplier: Int) : Index {
        /**
         * Declared first, so any sign byte other than 0 or 1 decodes as MINUS; reordering these
         * entries changes that fallback.
         */
        MINUS(0u, -1),
        PLUS(1u, 1);
    }

    sealed class ResponseData<T : ResponseData.Payload>(
        val responseCode: UByte
    ) {
        interface Payload : DiatiumResponsePayload

        /**
         * Every parser reads payload fields from index 7 onward. An array too short for the last
         * index read throws IndexOutOfBoundsException.
         */
        abstract fun parsePayload(bytes: UByteArray): T

        object GetSoundEQSettings : ResponseData<GetSoundEQSettings.Payload>(0x40u) {
            data class Payload(
                val bassGain: Int,
                val midGain: Int,
                val trebleGain: Int
            ) : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    bytes[7]
                        .let { Index.get<SignIndex>(it) }
                        .run {
                            // The sign byte before each two-byte magnitude picks the multiplier.
                            // For example, sign byte 0 with magnitude 3 gives -3.
                            bytes[8, 9].toUInt().toInt() * multiplier
                        },
                    bytes[10]
                        .let { Index.get<SignIndex>(it) }
                        .run {
                            bytes[11, 12].toUInt().toInt() * multiplier
                        },
                    bytes[13]
                        .let { Index.get<SignIndex>(it) }
                        .run {
                            bytes[14, 15].toUInt().toInt() * multiplier
                        }
                )
            }
        }

        object GetSoundFont : ResponseData<GetSoundFont.Payload>(0x44u) {
            data class Payload(
                val totalSoundFonts: Int,
                val soundFontIndex: Int,
                val isSmooth: Boolean,
                val soundFontName: String
            ) : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    bytes[7].toInt(),
                    bytes[8].toInt(),
                    bytes[9].toUInt() > 0u,
                    bytes[10, 38].convertToString()
                )
            }
        }

        object GetSoundSmoothFileCreation : ResponseData<GetSoundSmoothFileCreation.Payload>(0x42u) {
            data class Payload(
                val highFrequency1: Int,
                val highFrequency2: Int,
                val highFrequency3: Int,
                val highFrequency4: Int,
                val lowFrequency1: Int,
                val lowFrequency2: Int,
                val lowFrequency3: Int,
                val lowFrequency4: Int
            ) : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    bytes[7].toInt(),
                    bytes[8].toInt(),
                    bytes[9].toInt(),
                    bytes[10].toInt(),
                    bytes[11].toInt(),
                    bytes[12].toInt(),
                    bytes[13].toInt(),
                    bytes[14].toInt()
                )
            }
        }

        object GetSwitchBlasterMode : ResponseData<GetSwitchBlasterMode.Payload>(0x36u) {
            data class Payload(
                val buttonHoldTime: Int,
                val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex
            ) : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    bytes[7].toInt(),
                    bytes[8].toInt(),
                    Index.get(bytes[9])
                )
            }
        }
    }

}
