package com.quaredor.unity_d3.general

object NewFirmware {

    /**
     * The index, not the ordinal, is the pixel profile byte that gets sent, so entries may be
     * reordered but their values must stay fixed.
     */
    enum class LEDPixelProfileIndex(
        override val index: UByte
    ) : Index {

        SOLID(0u),
        FLICKER(1u),
        CHRISTMAS(2u),
        FLAME(3u),
        RAINBOW(4u),
        UNSTABLE(5u),
        VEGAS(6u),
        RAIN_BLADE(7u),
        ROLLING_PULSE(8u)
    }

    sealed class Command<T : Command.Payload>(
        val id: Int,
        val code: Byte
    ) {

        interface Payload

        object EditBladeUserProfiles : Command<EditBladeUserProfiles.Payload>(
            id = 1,
            code = 0x21
        ) {

            /**
             * Field order here is the byte order sent. With both names at 30 bytes, the payload is
             * 68 bytes: index, name, pixel profile, red, green, blue, font index, font name,
             * enabled flag, save flag.
             */
            override fun getExecutable(payload: Payload): Executable {
                val id = name()
                // Profile and sound font names are padded to 30 bytes each
                val payloadData = ubyteArrayOf(
                    payload.userProfileIndex.toUByte(),
                    *payload.userProfileName.toUByteList(30).toUByteArray(),
                    payload.ledPixelProfileIndex.index,
                    payload.bladeColorRed.toUByte(),
                    payload.bladeColorGreen.toUByte(),
                    payload.bladeColorBlue.toUByte(),
                    payload.soundFontIndex.toUByte(),
                    *payload.soundFontName.toUByteList(30).toUByteArray(),
                    payload.isEnabled.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )

                return Executable(id, createByteArray(payloadData))
            }

            /**
             * Int fields go through toUByte, which keeps only the low 8 bits, so 256 arrives as 0
             * and -1 as 255. Keep them within 0..255.
             */
            data class Payload(
                val userProfileIndex: Int,
                val userProfileName: String,
                val ledPixelProfileIndex: LEDPixelProfileIndex,
                val bladeColorRed: Int,
                val bladeColorGreen: Int,
                val bladeColorBlue: Int,
                val soundFontIndex: Int,
                val soundFontName: String,
                val isEnabled: Boolean,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        object EditClashSetup : Command<EditClashSetup.Payload>(
            id = 1,
            code = 0x27
        ) {

            /**
             * The payload is 6 bytes in this order: red, green, blue, two duration bytes, save
             * flag.
             */
            override fun getExecutable(payload: Payload): Executable {
                val id = name()
                // Clash duration is sent as two bytes
                val payloadData = ubyteArrayOf(
                    payload.clashColorRed.toUByte(),
                    payload.clashColorGreen.toUByte(),
                    payload.clashColorBlue.toUByte(),
                    *payload.clashDuration.toUInt().to2UByteArray(),
                    payload.saveToEEPROM.toUByte()
                )

                return Executable(id, createByteArray(payloadData))
            }

            /**
             * Colors are cut to their low 8 bits when sent, as in the profile payload.
             */
            data class Payload(
                val clashColorRed: Int,
                val clashColorGreen: Int,
                val clashColorBlue: Int,
                val clashDuration: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

        }

        object EditCurrentUserProfileIndex : Command<EditCurrentUserProfileIndex.Payload>(
            id = 1,
            code = 0x25
        ) {

            /**
             * Only two bytes are sent: the profile index, cut to 8 bits, then the save flag.
             */
            override fun getExecutable(payload: Payload): Executable {
                val id = name()
                val data = createByteArray(
                    ubyteArrayOf(
                        payload.currentUserProfileIndex.toUByte(),
                        payload.saveToEEPROM.toUByte()
                    )
                )

                return Executable(id, data)
            }

            data class Payload(
                val currentUserProfileIndex: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

        }
    }
}
