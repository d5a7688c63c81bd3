package com.quaredor.unity_d3.general

// This file is an excerpt of the NewFirmware object. It holds the command types that
// build firmware messages and their payload classes. The remaining members of the
// object are declared elsewhere. The members used here, declared elsewhere, are:
//   fun String.toUByteList(length: Int): List<UByte>
//   private fun <T : Command.Payload> Command<T>.name(): String
//   fun <T : ResponseData.Payload> ResponseData<T>.name(): String
//   protected fun Command.createByteArray(vararg payload: UByte): UByteArray
//   class Command.Executable(name: String, bytes: UByteArray)
@Suppress("unused")
object NewFirmware {
    /**
     * Each subclass fixes its command group and enum once. Callers of createByteArray pass only
     * the payload bytes.
     */
    abstract class Command<T: Command.Payload> (
        private val commandGroup: Int,
        private val commandEnum: UByte
    ) {
        /**
         * T ties each command to its own Payload type, so passing another command's payload does
         * not compile.
         */
        abstract fun getExecutable(payload: T): Executable

        interface Payload

        object EditSoundFont : Command<EditSoundFont.Payload>(1, 0x45u) {
            data class Payload(
                val numberOfSoundFonts: Int,
                val soundFontIndex: Int,
                val soundFontName: String,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            /**
             * The font name goes through toUByteList with a fixed length of 30. The two counts
             * before it wrap above 255, like any toUByte.
             */
            override fun getExecutable(payload: Payload) = with(payload) {
                Executable(
                    name(),
                    createByteArray(
                        numberOfSoundFonts.toUByte(),
                        soundFontIndex.toUByte(),
                        *soundFontName
                            .toUByteList(30)
                            .toUByteArray(),
                        saveToEEPROM.toUByte()
                    )
                )
            }
        }

        object EditKineticSmoothSettings : Command<EditKineticSmoothSettings.Payload>(1, 0x13u) {
            data class Payload(
                val swingMaxBassBoost: Int,
                val swingBassInterval: Int,
                val swingMaxMidBoost: Int,
                val swingMidInterval: Int,
                val stutterMaxIntensity: Int,
                val stutterInterval: Int,
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            /**
             * The argument order sets each field's byte position in the message. toUByte keeps
             * only the low eight bits of each Int, so 300 is sent as 44 and -1 as 255.
             */
            override fun getExecutable(payload: Payload): Executable {
                return with(payload) {
                    Executable(
                        name(),
                        createByteArray(
                            swingMaxBassBoost.toUByte(),
                            swingBassInterval.toUByte(),
                            swingMaxMidBoost.toUByte(),
                            swingMidInterval.toUByte(),
                            stutterMaxIntensity.toUByte(),
                            stutterInterval.toUByte(),
                            swingStartDetection.toUByte(),
                            swingSwitchSpeed.toUByte(),
                            saveToEEPROM.toUByte(),
                        )
                    )
                }
            }
        }

        object EditSoundEQSettings : Command<EditSoundEQSettings.Payload>(1, 0x41u) {
            data class Payload(
                val bassGain: Int,
                val midGain: Int,
                val trebleGain: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            /**
             * For a negative gain, toUInt keeps the two's-complement bits. So -3 becomes
             * 0xFFFFFFFD, and the two value bytes come from that pattern rather than from 3. A
             * gain of zero gets the same flag as a positive gain.
             */
            override fun getExecutable(payload: Payload): Executable {
                return with(payload) {
                    // Each gain is sent as a sign flag followed by two bytes of the value
                    Executable(
                        name(),
                        createByteArray(
                            (bassGain >= 0).toUByte(),
                            *bassGain.toUInt().to2UByteArray(),
                            (midGain >= 0).toUByte(),
                            *midGain.toUInt().to2UByteArray(),
                            (trebleGain >= 0).toUByte(),
                            *trebleGain.toUInt().to2UByteArray(),
                            saveToEEPROM.toUByte(),
                        )
                    )
                }
            }
        }

        object EditName : Command<EditName.Payload>(1, 0x06u) {
            data class Payload(
                val name: String
            ) : Command.Payload

            /**
             * Inside with(payload), name refers to the payload's name property, while name() is
             * the extension on this command.
             */
            override fun getExecutable(payload: Payload) = with(payload) {
                Executable(
                    name(),
                    createByteArray(*name.toUByteList(30).toUByteArray())
                )
            }
        }
    }
}
