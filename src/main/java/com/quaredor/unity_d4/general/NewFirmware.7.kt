package com.quaredor.unity_d4.general

object NewFirmware {
    /**
     * Each command fixes its major version and opcode once, and every payload type is bound to its
     * own command through T.
     */
    abstract class Command<T : Command.Payload>(
        private val majorVersion: Int,
        private val opcode: UByte
    ) {

        interface Payload

        /**
         * Major version 1
         * Minor version 19
         * */
        object EditKineticSmoothSettings : Command<EditKineticSmoothSettings.Payload>(
            majorVersion = 1,
            opcode = 19u
        ) {
            data class Payload(
                val swingMaxBassBoost: Int,
                val swingBassInterval: Int,
                val swingMaxMidBoost: Int,
                val swingMidInterval: Int,
                val stutterMaxIntensity: Int,
                val stutterInterval: Int,
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            /**
             * Field order here is the byte order sent, nine bytes in all. Int.toUByte keeps only
             * the low 8 bits, so 300 becomes 44 and -1 becomes 255.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name = name(),
                    byteArray = createByteArray(
                        ubyteArrayOf(
                            payload.swingMaxBassBoost.toUByte(),
                            payload.swingBassInterval.toUByte(),
                            payload.swingMaxMidBoost.toUByte(),
                            payload.swingMidInterval.toUByte(),
                            payload.stutterMaxIntensity.toUByte(),
                            payload.stutterInterval.toUByte(),
                            payload.swingStartDetection.toUByte(),
                            payload.swingSwitchSpeed.toUByte(),
                            payload.saveToEEPROM.toUByte()
                        )
                    )
                )
            }
        }

        /**
         * Major version 1
         * Minor version 6
         * */
        object EditName : Command<EditName.Payload>(
            majorVersion = 1,
            opcode = 6u
        ) {
            data class Payload(val name: String) : Command.Payload

            /**
             * EditName and EditSoundFont both pass 30 to toUByteList for their name strings.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name = name(),
                    byteArray = createByteArray(
                        ubyteArrayOf(*payload.name.toUByteList(30).toUByteArray())
                    )
                )
            }
        }

        /**
         * Major version 1
         * Minor version 65
         * */
        object EditSoundEQSettings : Command<EditSoundEQSettings.Payload>(
            majorVersion = 1,
            opcode = 65u
        ) {
            data class Payload(
                val bassGain: Int,
                val midGain: Int,
                val trebleGain: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                // Each gain gets a byte from (gain >= 0) and then two bytes from to2UByteArray. A
                // negative Int passes through toUInt as two's complement, so -3 becomes
                // 4294967293u before it is split.
                return Executable(
                    name = name(),
                    byteArray = createByteArray(
                        ubyteArrayOf(
                            (payload.bassGain >= 0).toUByte(),
                            *payload.bassGain.toUInt().to2UByteArray(),
                            (payload.midGain >= 0).toUByte(),
                            *payload.midGain.toUInt().to2UByteArray(),
                            (payload.trebleGain >= 0).toUByte(),
                            *payload.trebleGain.toUInt().to2UByteArray(),
                            payload.saveToEEPROM.toUByte()
                        )
                    )
                )
            }
        }

        /**
         * Major version 1
         * Minor version 69
         * */
        object EditSoundFont : Command<EditSoundFont.Payload>(
            majorVersion = 1,
            opcode = 69u
        ) {
            data class Payload(
                val numberOfSoundFonts: Int,
                val soundFontIndex: Int,
                val soundFontName: String,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            /**
             * The font count and index are one byte each, so values above 255 wrap. The name bytes
             * sit between the index and the save flag.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name = name(),
                    byteArray = createByteArray(
                        ubyteArrayOf(
                            payload.numberOfSoundFonts.toUByte(),
                            payload.soundFontIndex.toUByte(),
                            *payload.soundFontName.toUByteList(30).toUByteArray(),
                            payload.saveToEEPROM.toUByte()
                        )
                    )
                )
            }
        }

    }

}
