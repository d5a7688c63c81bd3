package com.quaredor.unity_d4.general

@OptIn(ExperimentalUnsignedTypes::class)
object NewFirmware {

    interface Index {
        val index: UByte

        companion object {
            // Finds the entry with the given index, falling back to the first entry.
            inline fun <reified T> get(b: UByte): T where T : Enum<T>, T : Index {
                val values = enumValues<T>()
                // An unmatched byte returns the first declared entry, so for SignIndex any byte
                // other than 0x00 or 0x01 reads as MINUS. An enum with no entries throws here.
                return values.firstOrNull { it.index == b } ?: values.first()
            }
        }
    }

    enum class SignIndex(override val index: UByte, val multiplier: Int) : Index {
        MINUS(0x00u, -1),
        PLUS(0x01u, 1)
    }

    abstract class ResponseData<T : ResponseData.Payload>(val code: UByte) {

        interface Payload

        abstract fun parsePayload(bytes: UByteArray): T

        object GetKineticSmoothSettings : ResponseData<GetKineticSmoothSettings.Payload>(18u) {
            data class Payload(val swingMaxBassBoost: Int, val swingBassInterval: Int,
                               val swingMaxMidBoost: Int, val swingMidInterval: Int,
                               val stutterMaxIntensity: Int, val stutterInterval: Int,
                               val swingStartDetection: Int, val swingSwitchSpeed: Int) : ResponseData.Payload

            /**
             * Each setting is one unsigned byte (0..255) at offsets 7..14. A shorter array throws.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(bytes[7].toInt(), bytes[8].toInt(), bytes[9].toInt(), bytes[10].toInt(), bytes[11].toInt(), bytes[12].toInt(), bytes[13].toInt(), bytes[14].toInt())
        }
        object GetSoundEQSettings : ResponseData<GetSoundEQSettings.Payload>(64u) {
            data class Payload(val bassGain: Int, val midGain: Int, val trebleGain: Int) : ResponseData.Payload

            /**
             * Each gain is a sign byte followed by a magnitude from the next two bytes. For
             * example, sign 0x00 with magnitude 5 gives -5.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(Index.get<SignIndex>(bytes[7]).multiplier * bytes.get(8, 9).toUInt().toInt(), Index.get<SignIndex>(bytes[10]).multiplier * bytes.get(11, 12).toUInt().toInt(), Index.get<SignIndex>(bytes[13]).multiplier * bytes.get(14, 15).toUInt().toInt())
        }
        object GetSoundFont : ResponseData<GetSoundFont.Payload>(68u) {
            data class Payload(val totalSoundFonts: Int, val soundFontIndex: Int, val isSmooth: Boolean, val soundFontName: String) : ResponseData.Payload

            /**
             * Any nonzero byte at offset 9 makes isSmooth true.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(bytes[7].toInt(), bytes[8].toInt(), bytes[9].toUInt() > 0u, bytes.get(10, 38).convertToString())
        }
    }
}
