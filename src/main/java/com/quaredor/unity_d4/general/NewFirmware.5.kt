package com.quaredor.unity_d4.general

/**
 * Command definitions of the new [SABER] firmware.
 */
object NewFirmware {

    /**
     * Each entry's explicit value is the byte sent, not its ordinal, so reordering entries keeps
     * the wire values but renumbering one selects a different pixel profile on the saber.
     */
    enum class LEDPixelProfileIndex(private val index: UByte) : Index {
        SOLID(0u),
        FLICKER(1u),
        CHRISTMAS(2u),
        FLAME(3u),
        RAINBOW(4u),
        UNSTABLE(5u),
        VEGAS(6u),
        RAIN_BLADE(7u),
        ROLLING_PULSE(8u),
        ;

        override fun getIndex(): UByte = index

    }

    /**
     * Each command object fixes its own Payload type, so getExecutable only accepts the payload
     * built for that command.
     */
    abstract class Command<T : Command.Payload> {

        /**
         * Edit the [USER PROFILE]s on the [SABER]'s [MAIN CONTROLLER]'s RAM and optionally into EEPROM as well.<br>
         *
         * @param userProfileIndex               int value [255..0], [SABER]'s [USER PROFILE] index.
         * @param userProfileName                String [30] chars, [SABER]'s [USER PROFILE] name.
         * @param ledPixelProfileIndex           [BLADE]'s [LEDPixel] profile.
         * @param bladeColorRed                  int value [255..0], [BLADE]'s [LEDPixel] color red.
         * @param bladeColorGreen                int value [255..0], [BLADE]'s [LEDPixel] color green.
         * @param bladeColorBlue                 int value [255..0], [BLADE]'s [LEDPixel] color blue.
         * @param soundFontIndex                 int value [255..0], [SOUNDFONT] index of the [USER PROFILE].
         * @param soundFontName                  String [30] chars, [SOUNDFONT] name of the [USER PROFILE].
         * @param isEnabled                      Boolean value, [SABER]'s [USER PROFILE] enabled.
         * @param saveToEEPROM                   Boolean value, Save to [MAIN CONTROLLER]'s EEPROM.
         */
        object EditBladeUserProfiles : Command<EditBladeUserProfiles.Payload>(
            arg = 1,
            id = 0x21u,
        ) {

            /**
             * The array order here is the byte order of the payload, so moving a field changes
             * what the firmware reads at each position. Int.toUByte keeps only the low 8 bits: 256
             * becomes 0, 300 becomes 44, and -1 becomes 255.
             */
            override fun getExecutable(payload: Payload) = Executable(
                commandName = name(),
                payload = createByteArray(
                    ubyteArrayOf(
                        payload.userProfileIndex.toUByte(),
                        *payload.userProfileName.toUByteList(30).toUByteArray(),
                        payload.ledPixelProfileIndex.getIndex(),
                        payload.bladeColorRed.toUByte(),
                        payload.bladeColorGreen.toUByte(),
                        payload.bladeColorBlue.toUByte(),
                        payload.soundFontIndex.toUByte(),
                        *payload.soundFontName.toUByteList(30).toUByteArray(),
                        payload.isEnabled.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    ),
                ),
            )

            /**
             * Nothing here checks the ranges in the doc comment; out-of-range Ints wrap silently
             * when the bytes are built.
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
                val saveToEEPROM: Boolean,
            ) : Command.Payload

        }

        /**
         * Edit the [CLASH SETUP] on the [SABER]'s [MAIN CONTROLLER]'s RAM and optionally into EEPROM as well.<br>
         *
         * @param clashColorRed       int value [255..0], [CLASH] color red.
         * @param clashColorGreen     int value [255..0], [CLASH] color green.
         * @param clashColorBlue      int value [255..0], [CLASH] color blue.
         * @param clashDuration       int value, sent as two bytes, duration of the [CLASH] effect.
         * @param saveToEEPROM        Boolean value, Save to [MAIN CONTROLLER]'s EEPROM.
         */
        object EditClashSetup : Command<EditClashSetup.Payload>(
            arg = 1,
            id = 0x27u,
        ) {

            /**
             * A negative clashDuration is reinterpreted by toUInt, so -1 becomes 4294967295u
             * before it is cut to two bytes.
             */
            override fun getExecutable(payload: Payload) = Executable(
                commandName = name(),
                payload = createByteArray(
                    ubyteArrayOf(
                        payload.clashColorRed.toUByte(),
                        payload.clashColorGreen.toUByte(),
                        payload.clashColorBlue.toUByte(),
                        *payload.clashDuration.toUInt().to2UByteArray(),
                        payload.saveToEEPROM.toUByte(),
                    ),
                ),
            )

            /**
             * As with the profile payload, the colour Ints are not range-checked and wrap past
             * 255.
             */
            data class Payload(
                val clashColorRed: Int,
                val clashColorGreen: Int,
                val clashColorBlue: Int,
                val clashDuration: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

        }

        /**
         * Edit the [CURRENT USER PROFILE] index on the [SABER]'s [MAIN CONTROLLER]'s RAM and optionally into EEPROM as well.<br>
         *
         * @param currentUserProfileIndex int value [255..0], [SABER]'s [CURRENT USER PROFILE] index.
         * @param saveToEEPROM            Boolean value, Save to [MAIN CONTROLLER]'s EEPROM.
         */
        object EditCurrentUserProfileIndex : Command<EditCurrentUserProfileIndex.Payload>(
            arg = 1,
            id = 0x25u,
        ) {

            /**
             * The payload is always two bytes: the profile index, then the save flag.
             */
            override fun getExecutable(payload: Payload) = Executable(
                commandName = name(),
                payload = createByteArray(ubyteArrayOf(payload.currentUserProfileIndex.toUByte(), payload.saveToEEPROM.toUByte())),
            )

            data class Payload(
                val currentUserProfileIndex: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

        }

    }

}
