/*
 * Builds request frames and decodes response frames for a byte-level device protocol. Each Command
 * singleton holds a version and a command code, and turns its typed payload into a frame through
 * createByteArray, which adds the 0x55 0xAA header, a 16-bit length and a crc checksum.
 * parseResponse goes the other way: it checks the header and the checksum, reads version, command
 * and status, finds the ResponseData singleton with that code, and lets it decode fixed offsets
 * from byte 7 on. Index enums map single wire bytes to constants. No member holds mutable state,
 * so calls need no particular order.
 */
package com.quaredor.unity_d4.general

object NewFirmware {
    /**
     * Enums that implement this expose, in index, the single wire byte they stand for. The
     * companion get turns a received byte back into a constant of the requested enum.
     */
    interface Index {
        val index: UByte

        companion object {
            // Falls back to the first entry when no entry has the given index
            inline fun <reified T> get(byte: UByte): T where T : Enum<T>, T : Index {
                // enumValues needs the concrete enum type at the call site, hence inline and
                // reified. Callers either name T, as in Index.get<MotionProfileIndex>(...), or let
                // it be inferred from the target parameter, as Connect.parsePayload does.
                val values = enumValues<T>()
                // The scan follows declaration order, not index order, so the fallback is the
                // first declared constant. BladeOscillationIndex declares WITH_AUDIO(1) first, so
                // an unknown byte such as 0x07 decodes to WITH_AUDIO, not to the index-0
                // WITH_PULSE. If two constants shared an index, the earlier one would win.
                return values.firstOrNull { it.index == byte } ?: values.first()
            }
        }
    }

    // CRC-16 checksum with initial value 0xFFFF
    fun crc(bytes: List<UByte>): UByteArray {
        // The running value is masked back to 16 bits after every step. An empty list skips the
        // loop, and the initial 0xFFFF is what gets converted and returned.
        var crc = 0xFFFF
        for (byte in bytes) {
            // (crc shl 8) masked to 16 bits and (crc ushr 8) occupy disjoint bits, so their xor
            // swaps the two bytes of crc; for example, 0x1234 becomes 0x3412. The incoming byte,
            // widened to 0..255 through toByte, toInt and the 0xFF mask, is then xored into the
            // low byte.
            crc = ((crc shl 8).and(0xFFFF) xor (crc ushr 8) xor
                    (byte.toByte().toInt().and(0xFF))).and(0xFFFF)
            // Folds the high nibble of the low byte into the lowest nibble. For the single input
            // byte 0x00, the swap leaves 0xFFFF, 0xFF ushr 4 is 0x0F, and crc becomes 0xFFF0.
            crc = (crc xor (crc.and(0xFF) ushr 4)).and(0xFFFF)
            // Continuing that example, 0xFFF0 shl 12 masked to 16 bits is 0x0000 and 0xF0 shl 5 is
            // 0x1E00. One pass over the byte 0x00 therefore ends at 0xE1F0.
            crc =
                (crc xor (crc shl 12).and(0xFFFF) xor
                        ((crc.and(0xFF)) shl 5).and(0xFFFF)).and(0xFFFF)
        }
        // The 16-bit value is split into two bytes by to2UByteArray. createByteArray appends them
        // as they come, and parseResponse compares them with the last two frame bytes in the same
        // order, so the two sides agree as long as both go through this function.
        return crc.and(0xFFFF).toUInt().to2UByteArray()
    }

    // Keeps at most length characters and pads with zeros up to length
    fun String.toUByteList(length: Int): List<UByte> = run {
        val list = mutableListOf<UByte>()
        // Each character keeps only the low 8 bits of its code through toByte: 'A' (0x41) stays
        // 0x41, while a character with code 0x20AC is stored as 0xAC. length must not be negative,
        // because Array with a negative size throws.
        for (index in 0..<minOf(this.length, length))
            list.add(this[index].code.toByte().toUByte())
        // Pads with length minus the number of characters taken. "Hi" with length 4 gives 0x48
        // 0x69 0x00 0x00, and a 35-character name with length 30 keeps its first 30 characters and
        // gets no padding.
        list.addAll(Array(length - list.size) { 0u })
        list
    }

    fun UByteArray.convertToString(): String {
        // Every zero byte is dropped, not only trailing padding, so 0x41 0x00 0x42 reads as "AB".
        // Each remaining byte becomes the character with that code in 0..255. Applied to the
        // output of toUByteList, this removes the padding again, so "Hi" padded to 30 bytes reads
        // back as "Hi".
        return filter { it != 0u.toUByte() }.map { it.toInt().and(0xFF) }
            .joinToString("") { it.toChar().toString() }
    }

    fun byteArrayOf(vararg elements: Int): Array<Byte> {
        // Returns a boxed Array<Byte>, not a primitive ByteArray. Each Int keeps its low 8 bits,
        // so 0xFF becomes -1 and 0x100 becomes 0.
        return elements.map { it.toByte() }.toTypedArray()
    }

    /**
     * Base of every request. The private constructor lets only types nested in Command extend it.
     * version and command go into bytes 4 and 5 of each frame. T binds each object to the payload
     * type its getExecutable accepts, so an EmptyPayload command cannot be handed a data payload.
     */
    abstract class Command<T : Command.Payload> private constructor(
        val version: Int,
        val command: UByte
    ) {
        /**
         * Marker for request payloads; each command with data bytes nests its own Payload that
         * implements it.
         */
        interface Payload

        /**
         * Payload argument for commands that send no data bytes.
         */
        object EmptyPayload: NewFirmware.Command.Payload

        /**
         * A finished request: the name from name() and the complete frame, including header,
         * length and CRC.
         */
        data class Executable(val name: String, val bytes: UByteArray) {
            /**
             * Computed once when the Executable is built, as the name, a dash and the frame in
             * hex, for logging.
             */
            val readable: String = "${this.name} - ${this.bytes.toHexString()}"
        }

        /**
         * Ignores payload and sends an empty data section, which gives an 8-byte frame. Objects
         * that carry data override this and pass their bytes to createByteArray.
         */
        open fun getExecutable(payload: T): Executable {
            return Executable(name(), createByteArray())
        }

        // Frame: 0x55 0xAA, 16-bit length, version, command, payload, CRC
        protected fun createByteArray(payload: UByteArray = ubyteArrayOf()): UByteArray {
            val headers = mutableListOf<UByte>()
            // The length field counts the whole frame. Two header bytes, two length bytes,
            // version, command and two CRC bytes make the fixed 8, plus the payload size. A 1-byte
            // payload gives 9, sent as 0x00 0x09.
            val length = 8 + payload.size
            // High byte first. Only 16 bits fit: the high byte is (length and 0xFF00) shifted
            // down, and the low byte is length.toUByte(), which keeps bits 0 to 7.
            val lengthBytes = ubyteArrayOf(
                ((0xFF00 and length) ushr 8).toUByte(),
                length.toUByte()
            )
            headers.addAll(ubyteArrayOf(0x55u, 0xAAu).toList())
            headers.addAll(lengthBytes.toList())
            headers.add(version.toUByte())
            headers.add(command)
            headers.addAll(payload.toList())
            // The CRC covers everything added so far, including 0x55 0xAA and the length, so it
            // must be the last step. For Connect, the frame is 55 AA 00 08 01 01 followed by the
            // two CRC bytes.
            headers.addAll(crc(headers).toList())
            return headers.toUByteArray()
        }

        companion object {

            // Byte 5 of a raw packet holds the command code.
            fun readable(bytes: UByteArray): String =
                (when {
                    // Byte 5 holds the command in requests and responses alike, so this names
                    // either kind of packet. All command codes are distinct, so branch order does
                    // not change the result. Unlisted codes give "Unknown", and an array shorter
                    // than six bytes throws IndexOutOfBoundsException.
                    bytes[5] == Connect.command -> Connect.name()
                    bytes[5] == RequestInfo.command -> RequestInfo.name()
                    bytes[5] == Disconnect.command -> Disconnect.name()
                    bytes[5] == TurnOff.command -> TurnOff.name()

                    bytes[5] == GetBatteryInfo.command -> GetBatteryInfo.name()
                    bytes[5] == EditName.command -> EditName.name()
                    bytes[5] == SoftReset.command -> SoftReset.name()
                    bytes[5] == HardReset.command -> HardReset.name()

                    bytes[5] == GetKineticMotionProfile.command -> GetKineticMotionProfile.name()
                    bytes[5] == EditKineticMotionProfile.command -> EditKineticMotionProfile.name()
                    bytes[5] == GetKineticSmoothSettings.command -> GetKineticSmoothSettings.name()
                    bytes[5] == EditKineticSmoothSettings.command -> EditKineticSmoothSettings.name()
                    bytes[5] == GetKineticClassicSettings.command -> GetKineticClassicSettings.name()
                    bytes[5] == EditKineticClassicSettings.command -> EditKineticClassicSettings.name()
                    bytes[5] == GetKineticHybridSettings.command -> GetKineticHybridSettings.name()
                    bytes[5] == EditKineticHybridSettings.command -> EditKineticHybridSettings.name()
                    bytes[5] == GetKineticCombinedSettings.command -> GetKineticCombinedSettings.name()
                    bytes[5] == EditKineticCombinedSettings.command -> EditKineticCombinedSettings.name()

                    bytes[5] == GetBladeUserProfiles.command -> GetBladeUserProfiles.name()
                    bytes[5] == EditBladeUserProfiles.command -> EditBladeUserProfiles.name()

                    bytes[5] == GetBladeSettingsPixel.command -> GetBladeSettingsPixel.name()
                    bytes[5] == EditBladeSettingsPixel.command -> EditBladeSettingsPixel.name()
                    bytes[5] == GetCurrentUserProfileIndex.command -> GetCurrentUserProfileIndex.name()
                    bytes[5] == EditCurrentUserProfileIndex.command -> EditCurrentUserProfileIndex.name()
                    bytes[5] == GetClashSetup.command -> GetClashSetup.name()
                    bytes[5] == EditClashSetup.command -> EditClashSetup.name()
                    bytes[5] == GetBladeSettingsLED.command -> GetBladeSettingsLED.name()
                    bytes[5] == EditBladeSettingsLED.command -> EditBladeSettingsLED.name()
                    bytes[5] == GetSwitchSensitivity.command -> GetSwitchSensitivity.name()
                    bytes[5] == EditSwitchSensitivity.command -> EditSwitchSensitivity.name()
                    bytes[5] == GetSwitchPowerOnSettings.command -> GetSwitchPowerOnSettings.name()
                    bytes[5] == EditSwitchPowerOnSettings.command -> EditSwitchPowerOnSettings.name()
                    bytes[5] == GetSwitchPowerOffSettings.command -> GetSwitchPowerOffSettings.name()
                    bytes[5] == EditSwitchPowerOffSettings.command -> EditSwitchPowerOffSettings.name()
                    bytes[5] == GetSwitchBlasterMode.command -> GetSwitchBlasterMode.name()
                    bytes[5] == EditSwitchBlasterMode.command -> EditSwitchBlasterMode.name()

                    bytes[5] == GetSoundEQSettings.command -> GetSoundEQSettings.name()
                    bytes[5] == EditSoundEQSettings.command -> EditSoundEQSettings.name()
                    bytes[5] == GetSoundSmoothFileCreation.command -> GetSoundSmoothFileCreation.name()
                    bytes[5] == EditSoundSmoothFileCreation.command -> EditSoundSmoothFileCreation.name()
                    bytes[5] == GetSoundFont.command -> GetSoundFont.name()
                    bytes[5] == EditSoundFont.command -> EditSoundFont.name()
                    bytes[5] == CreateNewSoundFont.command -> CreateNewSoundFont.name()
                    bytes[5] == VolumeAdjust.command -> VolumeAdjust.name()
                    bytes[5] == GetUserProfile.command -> GetUserProfile.name()
                    bytes[5] == EditUserProfile.command -> EditUserProfile.name()

                    else -> "Unknown"
                }) + " - ${bytes.toHexString()}"
        }

        /**
         * Objects with EmptyPayload keep the default getExecutable and always produce an 8-byte
         * frame, for example 55 AA 00 08 01 01 plus the CRC for Connect.
         */
        object Connect : Command<EmptyPayload>(1, 0x01u)

        object Disconnect : Command<EmptyPayload>(1, 0x03u)

        /**
         * Sends code 0x46 with no data. Its reply is decoded by ResponseData.CreateNewSoundFont,
         * whose code 70 is the same value.
         */
        object CreateNewSoundFont : Command<EmptyPayload>(1, 0x46u)

        // System commands
        object RequestInfo: Command<EmptyPayload>(1, 0x02u)
        object TurnOff: Command<EmptyPayload>(1, 0x04u)
        /**
         * SoftReset (0x07) and HardReset (0x08) differ only in the command byte. Both send no
         * data, and both replies decode to payload singletons that carry no fields.
         */
        object SoftReset: Command<EmptyPayload>(1, 0x07u)
        object HardReset: Command<EmptyPayload>(1, 0x08u)
        object GetBatteryInfo: Command<EmptyPayload>(1, 0x05u)

        // Settings commands
        object GetKineticMotionProfile: Command<EmptyPayload>(1, 0x10u)
        /**
         * Read requests for settings use even codes, and each matching Edit command uses the next
         * code. For example, GetKineticSmoothSettings is 0x12 and EditKineticSmoothSettings is 19
         * (0x13). The pairing holds for every Get/Edit pair from 0x10/0x11 to 0x50/0x51.
         */
        object GetKineticSmoothSettings: Command<EmptyPayload>(1, 0x12u)
        object GetKineticClassicSettings: Command<EmptyPayload>(1, 0x14u)
        object GetKineticHybridSettings: Command<EmptyPayload>(1, 0x16u)
        object GetKineticCombinedSettings: Command<EmptyPayload>(1, 0x18u)
        object GetBladeSettingsPixel: Command<EmptyPayload>(1, 0x22u)
        object GetCurrentUserProfileIndex: Command<EmptyPayload>(1, 0x24u)
        object GetBladeSettingsLED: Command<EmptyPayload>(1, 0x28u)
        object GetClashSetup: Command<EmptyPayload>(1, 0x26u)
        /**
         * Sends one data byte, so the frame is 9 bytes. Int.toUByte keeps the low 8 bits, so an
         * index of 256 would go out as 0.
         */
        object GetBladeUserProfiles: Command<GetBladeUserProfiles.Payload>(1, 0x20u) {
            data class Payload(val userProfileIndex: Int): NewFirmware.Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                return Executable(this.name(), createByteArray(ubyteArrayOf(payload.userProfileIndex.toUByte())))
            }
        }
        /**
         * Same one-byte layout as GetBladeUserProfiles, with the sound font index as the data
         * byte.
         */
        object GetSoundFont: Command<GetSoundFont.Payload>(1, 0x44u) {
            data class Payload(val soundFontIndex: Int): NewFirmware.Command.Payload
            override fun getExecutable(payload: Payload): Executable {
                return Executable(this.name(), createByteArray(ubyteArrayOf(payload.soundFontIndex.toUByte())))
            }
        }
        object GetSoundEQSettings: Command<EmptyPayload>(1, 0x40u)
        object GetSoundSmoothFileCreation: Command<EmptyPayload>(1, 0x42u)

        // Switch commands
        object GetSwitchSensitivity: Command<EmptyPayload>(1, 0x30u)
        object GetSwitchPowerOnSettings: Command<EmptyPayload>(1, 0x32u)
        object GetSwitchPowerOffSettings: Command<EmptyPayload>(1, 0x34u)

        object GetSwitchBlasterMode: Command<EmptyPayload>(1, 0x36u)

        // Edit commands
        object EditSwitchSensitivity: Command<EditSwitchSensitivity.Payload>(1, 0x31u) {
            /**
             * Each Int field is narrowed to one byte when sent; this Payload performs no range
             * checks.
             */
            data class Payload(val motionOffThreshold: Int, val switchplateSensitivity: Int, val sleepWaitTime: Int, val saveToEEPROM: Boolean) : NewFirmware.Command.Payload

            /**
             * Data order is motionOffThreshold, switchplateSensitivity, sleepWaitTime, then
             * saveToEEPROM: four bytes and a 12-byte frame. GetSwitchSensitivity reads the first
             * three back from bytes 7 to 9.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(this.name(),
                    createByteArray(ubyteArrayOf(payload.motionOffThreshold.toUByte(), payload.switchplateSensitivity.toUByte(),
                    payload.sleepWaitTime.toUByte(), payload.saveToEEPROM.toUByte())))
            }
        }

        object VolumeAdjust: Command<VolumeAdjust.Payload>(1, 0x47u) {
            data class Payload(val volumeLevel: Int): NewFirmware.Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                // Sends volumeLevel as its low 8 bits in a single data byte, so the frame length
                // is 9.
                return Executable(this.name(), createByteArray(ubyteArrayOf(payload.volumeLevel.toUByte())))
            }
        }

        /**
         * Uses code 0x51 with an empty data section, producing the same 8-byte frame shape as a
         * read request.
         */
        object EditUserProfile: Command<EmptyPayload>(1, 0x51u)

        // Get Commands
        object GetUserProfile: Command<EmptyPayload>(1, 0x50u)


        object EditBladeSettingsLED : Command<EditBladeSettingsLED.Payload>(1, 0x29u) {

            // Flicker fields are sent as zeros when flicker is off.
            override fun getExecutable(payload: Payload): Executable {
                // The data section is always 13 bytes, 21 with framing: four blade colours, the
                // flicker flag, oscillation, four flicker colours, two speed bytes and the save
                // flag. The zeros in the non-flicker branches, including the two-byte 0x00 0x00
                // for speed, keep saveToEEPROM at data offset 12 in both cases.
                val data: UByteArray = ubyteArrayOf(
                    payload.bladeColorRed.toUByte(),
                    payload.bladeColorGreen.toUByte(),
                    payload.bladeColorBlue.toUByte(),
                    payload.bladeColorWhite.toUByte(),
                    payload.isFlicker.toUByte(),
                    if (payload.isFlicker) payload.bladeOscillationIndex.index else 0u,
                    if (payload.isFlicker) payload.flickerColorRed.toUByte() else 0u,
                    if (payload.isFlicker) payload.flickerColorGreen.toUByte() else 0u,
                    if (payload.isFlicker) payload.flickerColorBlue.toUByte() else 0u,
                    if (payload.isFlicker) payload.flickerColorWhite.toUByte() else 0u,
                    *(if (payload.isFlicker) payload.effectSpeed.toUInt().to2UByteArray() else ubyteArrayOf(
                        0x00u, 0x00u
                    )),
                    payload.saveToEEPROM.toUByte()
                )
                return Executable(name = this.name(), bytes = createByteArray(payload = data))
            }

            /**
             * Int colours are cut to their low 8 bits when sent. bladeOscillationIndex travels as
             * its index byte, and effectSpeed as two bytes.
             */
            data class Payload(
                val bladeColorRed: Int,
                val bladeColorGreen: Int,
                val bladeColorBlue: Int,
                val bladeColorWhite: Int,
                val isFlicker: Boolean,
                val bladeOscillationIndex: BladeOscillationIndex,
                val flickerColorRed: Int,
                val flickerColorGreen: Int,
                val flickerColorBlue: Int,
                val flickerColorWhite: Int,
                val effectSpeed: Int,
                val saveToEEPROM: Boolean
            ) : NewFirmware.Command.Payload
        }


        /**
         * '#'.code is 0x23, one above GetBladeSettingsPixel at 0x22. Version 0x01 equals the 1
         * used by the other commands.
         */
        object EditBladeSettingsPixel : Command<EditBladeSettingsPixel.Payload>(0x01, '#'.code.toUByte()) {
            /**
             * Thirteen data bytes in this order, 21 with framing. GetBladeSetupPixel reads the
             * same fields, without the save flag, at positions shifted by 7. For example,
             * effectSpeed at data offsets 9 and 10 comes back at frame bytes 16 and 17.
             */
            override fun getExecutable(payload: Payload) =
                Executable(name(),
                    createByteArray(
                        ubyteArrayOf(
                            payload.ledPixelProfileIndex.index.toUByte(),
                            payload.bladeLength.toUByte(),
                            payload.bladeOscillationIndex.index.toUByte(),
                            payload.bladeColorRed.toUByte(),
                            payload.bladeColorGreen.toUByte(),
                            payload.bladeColorBlue.toUByte(),
                            payload.flickerColorRed.toUByte(),
                            payload.flickerColorGreen.toUByte(),
                            payload.flickerColorBlue.toUByte(),
                            *payload.effectSpeed.toUInt().to2UByteArray(),
                            payload.localizedLockupIndex.index.toUByte(),
                            payload.saveToEEPROM.toUByte()
                        )
                    )
                )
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
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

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
            version = 1,
            command = 0x21u,
        ) {

            /**
             * Data layout: index 0, name 1..30, LED/pixel profile 31, colours 32..34, sound font
             * index 35, sound font name 36..65, enabled 66, save 67. That is 68 data bytes and a
             * 76-byte frame, with length field 0x00 0x4C. Both names always take 30 bytes, cut or
             * zero-padded by toUByteList, which keeps later offsets fixed.
             */
            override fun getExecutable(payload: Payload) = Executable(
                name = name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.userProfileIndex.toUByte(),
                        *payload.userProfileName.toUByteList(30).toUByteArray(),
                        payload.ledPixelProfileIndex.index,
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
             * The reply layout in ResponseData.GetBladeUserProfiles also holds a motion profile
             * and flicker colours, which this request does not send.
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
            version = 1,
            command = 0x27u,
        ) {

            /**
             * Six data bytes, 14 with framing: three colour bytes, clashDuration as two bytes
             * through to2UByteArray, and the save flag. GetClashSetup reads the duration back from
             * bytes 10 and 11.
             */
            override fun getExecutable(payload: Payload) = Executable(
                name = name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.clashColorRed.toUByte(),
                        payload.clashColorGreen.toUByte(),
                        payload.clashColorBlue.toUByte(),
                        *payload.clashDuration.toUInt().to2UByteArray(),
                        payload.saveToEEPROM.toUByte(),
                    ),
                ),
            )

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
            version = 1,
            command = 0x25u,
        ) {

            /**
             * Two data bytes give a 10-byte frame. The index is cut to its low 8 bits.
             */
            override fun getExecutable(payload: Payload) = Executable(
                name = name(),
                bytes = createByteArray(ubyteArrayOf(payload.currentUserProfileIndex.toUByte(), payload.saveToEEPROM.toUByte())),
            )

            data class Payload(
                val currentUserProfileIndex: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

        }


        /**
         * Code 17 is 0x11, the edit partner of GetKineticMotionProfile at 0x10. The profile
         * travels as its index byte: CLASSIC 0, SMOOTH 1, HYBRID 2.
         */
        object EditKineticMotionProfile : Command<EditKineticMotionProfile.Payload>(1, 17u) {
            override fun getExecutable(payload: EditKineticMotionProfile.Payload) = Executable(
                name(),
                createByteArray(ubyteArrayOf(payload.motionProfile.index, payload.saveToEEPROM.toUByte()))
            )

            data class Payload(
                val motionProfile: MotionProfileIndex,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        /**
         * Code 21 (0x15) pairs with GetKineticClassicSettings at 0x14. It sends three data bytes:
         * the two values that reply reads from bytes 7 and 8, plus the save flag.
         */
        object EditKineticClassicSettings : Command<EditKineticClassicSettings.Payload>(1, 21u) {
            override fun getExecutable(payload: EditKineticClassicSettings.Payload) = Executable(
                name(),
                createByteArray(ubyteArrayOf(
                    payload.swingStartDetection.toUByte(),
                    payload.swingSwitchSpeed.toUByte(),
                    payload.saveToEEPROM.toUByte()
                ))
            )

            data class Payload(
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        /**
         * Code 23 (0x17) pairs with GetKineticHybridSettings at 0x16. Two data bytes give a
         * 10-byte frame, and the reply reads the interval back from byte 7.
         */
        object EditKineticHybridSettings : Command<EditKineticHybridSettings.Payload>(1, 23u) {
            override fun getExecutable(payload: EditKineticHybridSettings.Payload) = Executable(
                name(),
                createByteArray(ubyteArrayOf(payload.classicAdInterval.toUByte(), payload.saveToEEPROM.toUByte()))
            )

            data class Payload(
                val classicAdInterval: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        /**
         * Code 25 (0x19). The two Booleans go out through toUByte like the save flag, after them
         * comes the one-byte sensitivity, four data bytes in all.
         */
        object EditKineticCombinedSettings : Command<EditKineticCombinedSettings.Payload>(1, 25u) {
            override fun getExecutable(payload: EditKineticCombinedSettings.Payload) = Executable(
                name(),
                createByteArray(ubyteArrayOf(
                    payload.autoLockup.toUByte(),
                    payload.clashOnSpin.toUByte(),
                    payload.clashSensitivity.toUByte(),
                    payload.saveToEEPROM.toUByte()
                ))
            )

            data class Payload(
                val autoLockup: Boolean,
                val clashOnSpin: Boolean,
                val clashSensitivity: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

        }

        /**
         * Major version 1
         * Minor version 19
         * */
        object EditKineticSmoothSettings : Command<EditKineticSmoothSettings.Payload>(
            version = 1,
            command = 19u
        ) {
            /**
             * Field order here is the wire order used by getExecutable below. The first eight
             * fields match GetKineticSmoothSettings, which reads them from bytes 7 to 14.
             */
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
             * Nine data bytes and a 17-byte frame, with each Int narrowed to one byte.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name = name(),
                    bytes = createByteArray(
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
            version = 1,
            command = 6u
        ) {
            data class Payload(val name: String) : Command.Payload

            /**
             * The name always takes exactly 30 data bytes and no save flag follows, so every frame
             * is 38 bytes. "Hi" goes out as 0x48 0x69 followed by 28 zeros.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name = name(),
                    bytes = createByteArray(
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
            version = 1,
            command = 65u
        ) {
            data class Payload(
                val bassGain: Int,
                val midGain: Int,
                val trebleGain: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            /**
             * Ten data bytes, 18 with framing: three sign-and-magnitude groups, then the save
             * flag. A gain of 0 counts as non-negative. GetSoundEQSettings decodes the sign byte
             * through SignIndex, where 0x00 is MINUS with multiplier -1.
             */
            override fun getExecutable(payload: Payload): Executable {
                // Each gain gets a byte from (gain >= 0) and then two bytes from to2UByteArray
                // holding its absolute value, so -3 is sent as sign 0 and magnitude 3.
                return Executable(
                    name = name(),
                    bytes = createByteArray(
                        ubyteArrayOf(
                            (payload.bassGain >= 0).toUByte(),
                            *kotlin.math.abs(payload.bassGain).toUInt().to2UByteArray(),
                            (payload.midGain >= 0).toUByte(),
                            *kotlin.math.abs(payload.midGain).toUInt().to2UByteArray(),
                            (payload.trebleGain >= 0).toUByte(),
                            *kotlin.math.abs(payload.trebleGain).toUInt().to2UByteArray(),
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
            version = 1,
            command = 69u
        ) {
            data class Payload(
                val numberOfSoundFonts: Int,
                val soundFontIndex: Int,
                val soundFontName: String,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            /**
             * 33 data bytes, 41 with framing: font count, font index, the 30-byte name at offsets
             * 2..31, and the save flag. The GetSoundFont reply puts an extra isSmooth byte before
             * its name, so the two layouts differ.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name = name(),
                    bytes = createByteArray(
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


        /**
         * Code 67 (0x43) pairs with GetSoundSmoothFileCreation at 0x42. It sends nine data bytes:
         * the four high and four low values in field order, then the save flag.
         */
        object EditSoundSmoothFileCreation : Command<EditSoundSmoothFileCreation.Payload>(1, 67u) {
            override fun getExecutable(payload: Payload): Executable = Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.highFrequency1.toUByte(),
                        payload.highFrequency2.toUByte(),
                        payload.highFrequency3.toUByte(),
                        payload.highFrequency4.toUByte(),
                        payload.lowFrequency1.toUByte(),
                        payload.lowFrequency2.toUByte(),
                        payload.lowFrequency3.toUByte(),
                        payload.lowFrequency4.toUByte(),
                        payload.saveToEEPROM.toUByte()
                    )
                )
            )

            data class Payload(
                val highFrequency1: Int,
                val highFrequency2: Int,
                val highFrequency3: Int,
                val highFrequency4: Int,
                val lowFrequency1: Int,
                val lowFrequency2: Int,
                val lowFrequency3: Int,
                val lowFrequency4: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload {
                // Compares all nine fields one by one, the same equality a data class would
                // generate. A field added to this Payload must also be added here and in hashCode,
                // or payloads that differ only in that field will compare equal.
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Payload) return false

                    if (highFrequency1 != other.highFrequency1) return false
                    if (highFrequency2 != other.highFrequency2) return false
                    if (highFrequency3 != other.highFrequency3) return false
                    if (highFrequency4 != other.highFrequency4) return false
                    if (lowFrequency1 != other.lowFrequency1) return false
                    if (lowFrequency2 != other.lowFrequency2) return false
                    if (lowFrequency3 != other.lowFrequency3) return false
                    if (lowFrequency4 != other.lowFrequency4) return false
                    if (saveToEEPROM != other.saveToEEPROM) return false

                    return true
                }

                // Folds the fields in declaration order with multiplier 31, starting from
                // highFrequency1; Int overflow wraps silently. Equal payloads get equal hashes
                // because equals and hashCode use the same nine fields.
                override fun hashCode(): Int {
                    var result = highFrequency1
                    result = 31 * result + highFrequency2
                    result = 31 * result + highFrequency3
                    result = 31 * result + highFrequency4
                    result = 31 * result + lowFrequency1
                    result = 31 * result + lowFrequency2
                    result = 31 * result + lowFrequency3
                    result = 31 * result + lowFrequency4
                    result = 31 * result + saveToEEPROM.hashCode()
                    return result
                }
            }
        }

        /**
         * Code 55 (0x37) pairs with GetSwitchBlasterMode at 0x36. The mode goes out as its index
         * byte, DISABLED 0 or ENABLED 1, in a four-byte data section.
         */
        object EditSwitchBlasterMode : Command<EditSwitchBlasterMode.Payload>(1, 55u) {
            override fun getExecutable(payload: Payload): Executable = Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.buttonHoldTime.toUByte(),
                        payload.saberMinAngle.toUByte(),
                        payload.manualBlasterModeIndex.index,
                        payload.saveToEEPROM.toUByte()
                    )
                )
            )

            data class Payload(
                val buttonHoldTime: Int,
                val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        /**
         * Code 53 (0x35). Power-off and power-on edits share the same three-byte layout and differ
         * only in the command code.
         */
        object EditSwitchPowerOffSettings : Command<EditSwitchPowerOffSettings.Payload>(1, 53u) {
            override fun getExecutable(payload: Payload): Executable = Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.button1HoldTime.toUByte(),
                        payload.button2HoldTime.toUByte(),
                        payload.saveToEEPROM.toUByte()
                    )
                )
            )

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        /**
         * Code 51 (0x33), the edit partner of GetSwitchPowerOnSettings at 0x32; the hold times are
         * cut to their low 8 bits.
         */
        object EditSwitchPowerOnSettings : Command<EditSwitchPowerOnSettings.Payload>(1, 51u) {
            override fun getExecutable(payload: Payload): Executable = Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.button1HoldTime.toUByte(),
                        payload.button2HoldTime.toUByte(),
                        payload.saveToEEPROM.toUByte()
                    )
                )
            )

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }
    }

    /**
     * LED is declared first, so an unknown blade type byte decodes to LED.
     */
    enum class BladeTypeIndex(override val index: UByte) : Index { LED(0u), PIXEL(1u) }
    /**
     * Declaration order differs from index order here. WITH_AUDIO (1) comes first, so it is the
     * fallback both for Index.get and for the entries[0] fallback in GetBladeSetupPixel.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(1u), WITH_PULSE(0u)
    }

    // LED/Pixel Profile Indexes
    enum class LEDPixelProfileIndex(
        override val index: UByte
    ) : NewFirmware.Index {
        /**
         * Indexes 0 to 8 follow declaration order, so unknown bytes fall back to SOLID, which is
         * also index 0.
         */
        SOLID(0x00u),
        FLICKER(0x01u),
        CHRISTMAS(0x02u),
        FLAME(0x03u),
        RAINBOW(0x04u),
        UNSTABLE(0x05u),
        VEGAS(0x06u),
        RAIN_BLADE(0x07u),
        ROLLING_PULSE(0x08u),
    }

    /**
     * Same byte values as LocalizedLockupIndex; unknown bytes decode to DISABLED.
     */
    enum class ManualBlasterModeIndex(
        override val index: UByte
    ): NewFirmware.Index {
        DISABLED(0u),
        ENABLED(1u)
    }

    enum class LocalizedLockupIndex(
        override val index: UByte
    ): NewFirmware.Index {
        DISABLED(0u),
        ENABLED(1u)
    }

    /**
     * readableName is a display label only; the wire uses index, and unknown bytes decode to
     * CLASSIC.
     */
    enum class MotionProfileIndex(override val index: UByte, val readableName: String): Index {
        CLASSIC(index = 0u, readableName = "Classic"),
        SMOOTH(index = 1u, readableName = "Smooth"),
        HYBRID(index = 2u, readableName = "Hybrid")
    }

    /**
     * Plus is positive or adding
     *
     * Minus is negative or subtracting
     */
    enum class SignIndex(override val index: UByte, val multiplier: Int) : Index {
        /**
         * MINUS is declared first, so an unrecognised sign byte decodes as MINUS and turns the
         * magnitude negative. multiplier lets GetSoundEQSettings rebuild a signed gain from the
         * sign byte and the magnitude.
         */
        MINUS(0x00u, -1), PLUS(0x01u, 1)
    }

    /**
     * Maps a response's command byte to the decoder with the same code, or returns null when none
     * matches. Response codes reuse the request codes; for example, 0x22 selects
     * GetBladeSetupPixel, the decoder for replies to Command.GetBladeSettingsPixel. All 46 codes
     * are distinct, so branch order does not matter.
     */
    private fun getResponseDataByCommand(byte: UByte): ResponseData<out ResponseData.Payload>? = when (byte) {
        ResponseData.Connect.command -> ResponseData.Connect
        ResponseData.RequestInfo.command -> ResponseData.RequestInfo
        ResponseData.Disconnect.command -> ResponseData.Disconnect
        ResponseData.TurnOff.command -> ResponseData.TurnOff
        ResponseData.GetBatteryInfo.command -> ResponseData.GetBatteryInfo
        ResponseData.EditName.command -> ResponseData.EditName
        ResponseData.SoftReset.command -> ResponseData.SoftReset
        ResponseData.HardReset.command -> ResponseData.HardReset
        ResponseData.GetKineticMotionProfile.command -> ResponseData.GetKineticMotionProfile
        ResponseData.EditKineticMotionProfile.command -> ResponseData.EditKineticMotionProfile
        ResponseData.GetKineticSmoothSettings.command -> ResponseData.GetKineticSmoothSettings
        ResponseData.EditKineticSmoothSettings.command -> ResponseData.EditKineticSmoothSettings
        ResponseData.GetKineticClassicSettings.command -> ResponseData.GetKineticClassicSettings
        ResponseData.EditKineticClassicSettings.command -> ResponseData.EditKineticClassicSettings
        ResponseData.GetKineticHybridSettings.command -> ResponseData.GetKineticHybridSettings
        ResponseData.EditKineticHybridSettings.command -> ResponseData.EditKineticHybridSettings
        ResponseData.GetKineticCombinedSettings.command -> ResponseData.GetKineticCombinedSettings
        ResponseData.EditKineticCombinedSettings.command -> ResponseData.EditKineticCombinedSettings
        ResponseData.GetBladeUserProfiles.command -> ResponseData.GetBladeUserProfiles
        ResponseData.EditBladeUserProfiles.command -> ResponseData.EditBladeUserProfiles
        ResponseData.GetBladeSetupPixel.command -> ResponseData.GetBladeSetupPixel
        ResponseData.EditBladeSetupPixel.command -> ResponseData.EditBladeSetupPixel
        ResponseData.GetCurrentUserProfileIndex.command -> ResponseData.GetCurrentUserProfileIndex
        ResponseData.EditCurrentUserProfileIndex.command -> ResponseData.EditCurrentUserProfileIndex
        ResponseData.GetClashSetup.command -> ResponseData.GetClashSetup
        ResponseData.EditClashSetup.command -> ResponseData.EditClashSetup
        ResponseData.GetBladeSettingsLED.command -> ResponseData.GetBladeSettingsLED
        ResponseData.EditBladeSettingsLED.command -> ResponseData.EditBladeSettingsLED
        ResponseData.GetSwitchSensitivity.command -> ResponseData.GetSwitchSensitivity
        ResponseData.EditSwitchSensitivity.command -> ResponseData.EditSwitchSensitivity
        ResponseData.GetSwitchPowerOnSettings.command -> ResponseData.GetSwitchPowerOnSettings
        ResponseData.EditSwitchPowerOnSettings.command -> ResponseData.EditSwitchPowerOnSettings
        ResponseData.GetSwitchPowerOffSettings.command -> ResponseData.GetSwitchPowerOffSettings
        ResponseData.EditSwitchPowerOffSettings.command -> ResponseData.EditSwitchPowerOffSettings
        ResponseData.GetSwitchBlasterMode.command -> ResponseData.GetSwitchBlasterMode
        ResponseData.EditSwitchBlasterMode.command -> ResponseData.EditSwitchBlasterMode
        ResponseData.GetSoundEQSettings.command -> ResponseData.GetSoundEQSettings
        ResponseData.EditSoundEQSettings.command -> ResponseData.EditSoundEQSettings
        ResponseData.GetSoundSmoothFileCreation.command -> ResponseData.GetSoundSmoothFileCreation
        ResponseData.EditSoundSmoothFileCreation.command -> ResponseData.EditSoundSmoothFileCreation
        ResponseData.GetSoundFont.command -> ResponseData.GetSoundFont
        ResponseData.EditSoundFont.command -> ResponseData.EditSoundFont
        ResponseData.CreateNewSoundFont.command -> ResponseData.CreateNewSoundFont
        ResponseData.VolumeAdjust.command -> ResponseData.VolumeAdjust
        ResponseData.GetUserProfile.command -> ResponseData.GetUserProfile
        ResponseData.EditUserProfile.command -> ResponseData.EditUserProfile
        else -> null
    }

    fun parseResponse(bytes: UByteArray): Response<*> {
        // The magic bytes are checked first. An empty or one-byte array throws
        // IndexOutOfBoundsException here instead of producing these messages.
        if (bytes[0] != 0x55.toUByte())
            throw Exception("First byte must be 0x55")
        if (bytes[1] != 0xAA.toUByte())
            throw Exception("Second byte must be 0xAA")
        // The CRC covers every byte except the last two, header included, exactly as
        // createByteArray computes it, so a frame built by createByteArray passes this check. The
        // last two bytes must match crc's output in the same byte order.
        val checksum = crc(bytes.take(bytes.size - 2))
        val expectedChecksum = bytes.takeLast(2).toUByteArray()
        if (!checksum.contentEquals(expectedChecksum)) {
            throw Exception(
                "Invalid Checksum. Expected ${checksum.toHexString()} but found ${expectedChecksum.toHexString()}"
            )
        }
        // After the CRC check, the fixed header positions are read: version at 4, command at 5 and
        // status at 6. Decoded data begins at index 7.
        val version = bytes[4]
        val command = bytes[5]
        // Status bytes 0x01 to 0x05 map to their Status constant. Any other byte gives null, which
        // also keeps the payload undecoded below, since null is not OK.
        val status =
            when (bytes[6]) { Response.Status.OK.code -> Response.Status.OK; Response.Status.WRONG_CHECKSUM.code -> Response.Status.WRONG_CHECKSUM; Response.Status.INVALID_LENGTH.code -> Response.Status.INVALID_LENGTH; Response.Status.UNKNOWN_COMMAND.code -> Response.Status.UNKNOWN_COMMAND; Response.Status.RESERVED.code -> Response.Status.RESERVED; else -> null }
        // An unknown command still yields a Response, named "Unknown" with null data, but with the
        // raw bytes and status kept.
        return when (val cmd = getResponseDataByCommand(command)) {
            null -> Response<ResponseData.Payload>("Unknown", null, bytes, status)
            else ->{
                // Data is decoded only when status is OK and version is 1; anything else returns
                // the name and status with null data. Example: 55 AA 00 0A 01 01 01 00 plus a
                // valid CRC gives version 1, Connect and OK, and Connect.parsePayload reads byte 7
                // = 0x00 as BladeTypeIndex.LED.
                if (status == Response.Status.OK && version.toInt() == 1)
                    Response(cmd.name(), cmd.parsePayload(bytes), bytes, status)
                else
                    Response<ResponseData.Payload>(cmd.name(), null, bytes, status)}
        }
    }

    /**
     * The canonicalName of a nested object is dotted, ending in NewFirmware.Command.Connect, and
     * its last segment "Connect" becomes the name. A class without a canonical name yields
     * "Unknown". This is private to NewFirmware, yet the nested Command objects can call it
     * because they sit inside this object.
     */
    private fun <T : Command.Payload> Command<T>.name(): String =
        this.javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    /**
     * Same naming rule for decoders, so a request and its reply share a name when their objects
     * do, as with Connect. parseResponse stores this value in Response.name.
     */
    fun <T : ResponseData.Payload> ResponseData<T>.name(): String =
        this.javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    /**
     * data is null whenever parseResponse did not decode, and status is null for an unknown status
     * byte. bytes keeps the received frame but stays private and is left out of toString.
     */
    data class Response<T: ResponseData.Payload> constructor(
        val name: String,
        val data: T?,
        private val bytes: UByteArray,
        val status: Status?
    ) {
        /**
         * code is the value of frame byte 6 that parseResponse maps to each constant.
         */
        enum class Status(val code: UByte) {
            OK(code = 0x01u),
            WRONG_CHECKSUM(code = 0x02u),
            INVALID_LENGTH(code = 0x03u),
            UNKNOWN_COMMAND(code = 0x04u),
            RESERVED(0x05u)
        }

        override fun toString(): String {
            // Removes every "Payload" from the data's text. A data-class reply such as
            // GetClashSetup prints as "GetClashSetup(OK) - (clashColorRed=255, ...)" because its
            // own toString starts with "Payload(". Null data prints "null", and so does a null
            // status inside the parentheses.
            return "$name(${status?.name}) - ${data.toString().replace("Payload", "")}"
        }
    }

    /**
     * Base of every reply decoder. The private constructor limits subclasses to the nested
     * objects, and command is the byte getResponseDataByCommand matches against frame byte 5.
     */
    abstract class ResponseData<T: ResponseData.Payload> private constructor(val command: UByte) {

        interface Payload

        /**
         * Receives the whole frame, not only the data, so implementations index from 7. They read
         * fixed positions, so a frame too short for a given decoder throws
         * IndexOutOfBoundsException.
         */
        abstract fun parsePayload(bytes: UByteArray): T

        object Connect: ResponseData<Connect.Payload>(1u) {
            /**
             * T for Index.get is inferred from the bladeType parameter: 0x00 decodes to LED, 0x01
             * to PIXEL, and anything else to LED.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    bladeType = Index.get(bytes[7])
                )
            }

            data class Payload(
                val bladeType: BladeTypeIndex
            ): ResponseData.Payload
        }

        /**
         * Decoders like this one ignore bytes and return their object Payload, so they succeed on
         * any frame that passed parseResponse. The same holds for every Edit reply and for
         * CreateNewSoundFont, SoftReset, HardReset, TurnOff, VolumeAdjust and GetUserProfile.
         */
        object Disconnect: ResponseData<Disconnect.Payload>(3u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditBladeUserProfiles: ResponseData<EditBladeUserProfiles.Payload>(33u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditBladeSettingsLED: ResponseData<EditBladeSettingsLED.Payload>(41u) {

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditBladeSetupPixel: ResponseData<EditBladeSetupPixel.Payload>(35u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditCurrentUserProfileIndex: ResponseData<EditCurrentUserProfileIndex.Payload>(37u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditClashSetup: ResponseData<EditClashSetup.Payload>(39u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditKineticMotionProfile: ResponseData<EditKineticMotionProfile.Payload>(17u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditKineticClassicSettings: ResponseData<EditKineticClassicSettings.Payload>(21u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditKineticHybridSettings: ResponseData<EditKineticHybridSettings.Payload>(23u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditKineticSmoothSettings: ResponseData<EditKineticSmoothSettings.Payload>(19u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditKineticCombinedSettings: ResponseData<EditKineticCombinedSettings.Payload>(25u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditName: ResponseData<EditName.Payload>(6u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditSoundEQSettings: ResponseData<EditSoundEQSettings.Payload>(65u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object EditSoundFont : ResponseData<EditSoundFont.Payload>(69u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        object CreateNewSoundFont : ResponseData<CreateNewSoundFont.Payload>(70u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload: ResponseData.Payload
        }

        /** Get battery info response. */
        object GetBatteryInfo: ResponseData<GetBatteryInfo.Payload>(0x05u) {
            data class Payload(
                val batteryLevel: Int,
            ): ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): GetBatteryInfo.Payload {
                // A single unsigned byte, so batteryLevel is always in 0..255.
                val batteryLevel = bytes[7].toInt()

                return Payload(
                    batteryLevel = batteryLevel,
                )
            }
        }

        /** Edit user profile response. */
        object EditUserProfile: ResponseData<EditUserProfile.Payload>(0x51u) {
            object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): EditUserProfile.Payload {
                return Payload
            }
        }

        /** Edit switch sensitivity response. */
        object EditSwitchSensitivity: ResponseData<EditSwitchSensitivity.Payload>(0x31u) {
            object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): EditSwitchSensitivity.Payload {
                return Payload
            }
        }

        /** Edit switch power-on settings response. */
        object EditSwitchPowerOnSettings: ResponseData<EditSwitchPowerOnSettings.Payload>(0x33u) {
            object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): EditSwitchPowerOnSettings.Payload {
                return Payload
            }
        }

        /** Edit switch power-off settings response. */
        object EditSwitchPowerOffSettings: ResponseData<EditSwitchPowerOffSettings.Payload>(0x35u) {
            object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): EditSwitchPowerOffSettings.Payload {
                return Payload
            }
        }

        /** Edit switch-blaster mode response. */
        object EditSwitchBlasterMode: ResponseData<EditSwitchBlasterMode.Payload>(0x37u) {
            object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): EditSwitchBlasterMode.Payload {
                return Payload
            }
        }

        /** Edit sound-smooth file creation response. */
        object EditSoundSmoothFileCreation: ResponseData<EditSoundSmoothFileCreation.Payload>(0x43u) {
            object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): EditSoundSmoothFileCreation.Payload {
                return Payload
            }
        }

        /** Get blade settings LED [ResponseData]. */
        object GetBladeSettingsLED: ResponseData<GetBladeSettingsLED.Payload>(0x28u) {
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
            ): ResponseData.Payload

            /**
             * Layout: blade colours 7..10, pixel profile 11, oscillation 12, flicker colours
             * 13..16, speed 17 and 18, joined through get and toUInt. This differs from the
             * EditBladeSettingsLED request: the reply has a pixel profile where the request has
             * the flicker flag, and it carries no save flag.
             */
            override fun parsePayload(bytes: UByteArray): GetBladeSettingsLED.Payload {
                val bladeColorRed = bytes[7].toInt()
                val bladeColorGreen = bytes[8].toInt()
                val bladeColorBlue = bytes[9].toInt()
                val bladeColorWhite = bytes[10].toInt()
                val pixelProfileIndex = Index.get<LEDPixelProfileIndex>(bytes[11])
                val bladeOscillationIndex = Index.get<BladeOscillationIndex>(bytes[12])
                val flickerColorRed = bytes[13].toInt()
                val flickerColorGreen = bytes[14].toInt()
                val flickerColorBlue = bytes[15].toInt()
                val flickerColorWhite = bytes[16].toInt()
                val flickerEffectSpeed = bytes.get(17, 18).toUInt().toInt()

                return Payload(
                    bladeColorRed = bladeColorRed,
                    bladeColorGreen = bladeColorGreen,
                    bladeColorBlue = bladeColorBlue,
                    bladeColorWhite = bladeColorWhite,
                    pixelProfileIndex = pixelProfileIndex,
                    bladeOscillationIndex = bladeOscillationIndex,
                    flickerColorRed = flickerColorRed,
                    flickerColorGreen = flickerColorGreen,
                    flickerColorBlue = flickerColorBlue,
                    flickerColorWhite = flickerColorWhite,
                    flickerEffectSpeed = flickerEffectSpeed,
                )
            }
        }

        object GetBladeSetupPixel : ResponseData<GetBladeSetupPixel.Payload>(0x22u) {
            /**
             * Uses entries.find with entries[0] as fallback, which gives the same result as
             * Index.get. Bytes 7..18 mirror EditBladeSettingsPixel's data offsets 0..11, lacking
             * only the save flag.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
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
                    effectSpeed = bytes.get(16, 17).toUInt().toInt(),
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

        object GetBladeUserProfiles :
            ResponseData<GetBladeUserProfiles.Payload>(0x20u) {
            data class Payload(
                val userProfileIndex: Int,
                val userProfileName: String,
                val ledPixelProfileIndex: LEDPixelProfileIndex,
                val bladeColorRed: Int,
                val bladeColorGreen: Int,
                val bladeColorBlue: Int,
                val soundFontIndex: Int,
                val soundFontName: String,
                val motionProfileIndex: MotionProfileIndex,
                val isEnabled: Boolean,
                val flickerColorRed: Int,
                val flickerColorGreen: Int,
                val flickerColorBlue: Int,
            ) : ResponseData.Payload

            /**
             * Offsets: index 7, name 8..37, LED/pixel profile 38, colours 39..41, font index 42,
             * font name 43..72, motion profile 73, enabled 74, flicker colours 75..77. The frame
             * therefore needs at least 78 bytes before its CRC. Both names come back through
             * convertToString, which drops the zero padding.
             */
            override fun parsePayload(bytes: UByteArray) =
                Payload(
                    userProfileIndex = bytes[7].toInt(),
                    userProfileName =
                        bytes.get(8, 37).convertToString(),
                    ledPixelProfileIndex = Index.get<LEDPixelProfileIndex>(
                        byte = bytes[38]
                    ),
                    bladeColorRed = bytes[39].toInt(),
                    bladeColorGreen = bytes[40].toInt(),
                    bladeColorBlue = bytes[41].toInt(),
                    soundFontIndex = bytes[42].toInt(),
                    soundFontName =
                        bytes.get(43, 72).convertToString(),
                    motionProfileIndex = Index.get<MotionProfileIndex>(
                        byte = bytes[73]
                    ),
                    isEnabled = bytes[74].toBoolean(),
                    flickerColorRed = bytes[75].toInt(),
                    flickerColorGreen = bytes[76].toInt(),
                    flickerColorBlue = bytes[77].toInt(),
                )
        }

        object GetClashSetup :
            ResponseData<GetClashSetup.Payload>(0x26u) {
            data class Payload(
                val clashColorRed: Int,
                val clashColorGreen: Int,
                val clashColorBlue: Int,
                val clashDuration: Int,
            ) : ResponseData.Payload

            /**
             * Colours come from bytes 7..9 and the two-byte duration from 10 and 11, the order in
             * which EditClashSetup sends them.
             */
            override fun parsePayload(bytes: UByteArray) =
                Payload(
                    clashColorRed = bytes[7].toInt(),
                    clashColorGreen = bytes[8].toInt(),
                    clashColorBlue = bytes[9].toInt(),
                    clashDuration = bytes.get(10, 11).toUInt().toInt()
                )
        }

        object GetKineticMotionProfile : ResponseData<GetKineticMotionProfile.Payload>(16u) {
            /**
             * Byte 7 selects the profile; unknown values decode to CLASSIC.
             */
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(Index.get<MotionProfileIndex>(bytes[7]))

            data class Payload(
                val motionProfileIndex: MotionProfileIndex
            ): ResponseData.Payload
        }

        object GetKineticHybridSettings : ResponseData<GetKineticHybridSettings.Payload>(22u) {
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(classicAdInterval=bytes[7].toInt())

            data class Payload(
                val classicAdInterval: Int,
            ): ResponseData.Payload
        }

        object GetKineticClassicSettings : ResponseData<GetKineticClassicSettings.Payload>(20u) {
            /**
             * Bytes 7 and 8, in the order EditKineticClassicSettings sends them.
             */
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(
                    swingStartDetection = bytes[7].toInt(),
                    swingSwitchSpeed = bytes[8].toInt()
                )

            data class Payload(
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int,
            ): ResponseData.Payload
        }

        

        object GetKineticCombinedSettings : ResponseData<GetKineticCombinedSettings.Payload>(24u) {
            /**
             * Bytes 7 and 8 are the two flags and byte 9 the sensitivity, matching the order
             * EditKineticCombinedSettings sends.
             */
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(
                    autoLockup = bytes[7].toBoolean(),
                    clashOnSpin = bytes[8].toBoolean(),
                    clashSensitivity = bytes[9].toInt()
                )

            data class Payload(
                val autoLockup: Boolean,
                val clashOnSpin: Boolean,
                val clashSensitivity: Int
            ): ResponseData.Payload
        }

        object GetCurrentUserProfileIndex : ResponseData<GetCurrentUserProfileIndex.Payload>(36u) {
            /**
             * A single byte at 7, the value EditCurrentUserProfileIndex sends as its first data
             * byte.
             */
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(
                    currentUserProfileIndex = bytes[7].toInt(),
                )

            data class Payload(
                val currentUserProfileIndex: Int,
            ): ResponseData.Payload
        }

        object GetKineticSmoothSettings : ResponseData<GetKineticSmoothSettings.Payload>(18u) {
            data class Payload(val swingMaxBassBoost: Int, val swingBassInterval: Int,
                               val swingMaxMidBoost: Int, val swingMidInterval: Int,
                               val stutterMaxIntensity: Int, val stutterInterval: Int,
                               val swingStartDetection: Int, val swingSwitchSpeed: Int) : ResponseData.Payload

            /**
             * Arguments are positional, so bytes 7..14 fill the Payload fields in declaration
             * order. Reordering those fields would change which byte lands in which field without
             * any compile error.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(bytes[7].toInt(), bytes[8].toInt(), bytes[9].toInt(), bytes[10].toInt(), bytes[11].toInt(), bytes[12].toInt(), bytes[13].toInt(), bytes[14].toInt())
        }
        object GetSoundEQSettings : ResponseData<GetSoundEQSettings.Payload>(64u) {
            data class Payload(val bassGain: Int, val midGain: Int, val trebleGain: Int) : ResponseData.Payload

            /**
             * Three sign-and-magnitude groups: sign at 7, 10 and 13, magnitude at 8..9, 11..12 and
             * 14..15. Sign 0x00 with magnitude 3 gives -1 × 3 = -3, sign 0x01 gives 3, and any
             * other sign byte falls back to MINUS.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(Index.get<SignIndex>(bytes[7]).multiplier * bytes.get(8, 9).toUInt().toInt(), Index.get<SignIndex>(bytes[10]).multiplier * bytes.get(11, 12).toUInt().toInt(), Index.get<SignIndex>(bytes[13]).multiplier * bytes.get(14, 15).toUInt().toInt())
        }
        object GetSoundFont : ResponseData<GetSoundFont.Payload>(68u) {
            data class Payload(val totalSoundFonts: Int, val soundFontIndex: Int, val isSmooth: Boolean, val soundFontName: String) : ResponseData.Payload

            /**
             * Also positional: count at 7, index at 8, isSmooth true when byte 9 is non-zero, and
             * the 30-byte name at 10..39 with its padding removed.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(bytes[7].toInt(), bytes[8].toInt(), bytes[9].toUInt() > 0u, bytes.get(10, 39).convertToString())
        }

        object GetSwitchSensitivity : ResponseData<GetSwitchSensitivity.Payload>(0x30u) {
            data class Payload(
                val motionOffThreshold: Int,
                val switchplateSensitivity: Int,
                val sleepWaitTime: Int,
            ) : ResponseData.Payload

            /**
             * Three one-byte values at 7..9, in the same order EditSwitchSensitivity sends them.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(
                motionOffThreshold = bytes[7].toInt() and 0xFF,
                switchplateSensitivity = bytes[8].toInt() and 0xFF,
                sleepWaitTime = bytes[9].toInt() and 0xFF
            )
        }

        object GetSwitchPowerOnSettings : ResponseData<GetSwitchPowerOnSettings.Payload>(0x32u) {
            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
            ) : ResponseData.Payload

            /**
             * The power-on and power-off replies share this two-byte layout at 7 and 8.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(
                button1HoldTime = bytes[7].toInt() and 0xFF,
                button2HoldTime = bytes[8].toInt() and 0xFF
            )
        }

        object GetSwitchPowerOffSettings : ResponseData<GetSwitchPowerOffSettings.Payload>(0x34u) {
            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
            ) : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload(
                button1HoldTime = bytes[7].toInt() and 0xFF,
                button2HoldTime = bytes[8].toInt() and 0xFF
            )
        }

        object GetSwitchBlasterMode : ResponseData<GetSwitchBlasterMode.Payload>(0x36u) {
            data class Payload(
                val buttonHoldTime: Int,
                val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex,
            ) : ResponseData.Payload

            /**
             * Hold time at 7, angle at 8, mode at 9; unknown mode bytes decode to DISABLED.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(
                buttonHoldTime = bytes[7].toInt() and 0xFF,
                saberMinAngle = bytes[8].toInt() and 0xFF,
                manualBlasterModeIndex = Index.get<ManualBlasterModeIndex>(bytes[9])
            )
        }

        object GetSoundSmoothFileCreation :
            ResponseData<GetSoundSmoothFileCreation.Payload>(0x42u) {
            data class Payload(
                val highFrequency1: Int,
                val highFrequency2: Int,
                val highFrequency3: Int,
                val highFrequency4: Int,
                val lowFrequency1: Int,
                val lowFrequency2: Int,
                val lowFrequency3: Int,
                val lowFrequency4: Int,
            ) : ResponseData.Payload

            /**
             * Bytes 7..14 come in the same order EditSoundSmoothFileCreation sends them: four high
             * values, then four low values.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(
                highFrequency1 = bytes[7].toInt() and 0xFF,
                highFrequency2 = bytes[8].toInt() and 0xFF,
                highFrequency3 = bytes[9].toInt() and 0xFF,
                highFrequency4 = bytes[10].toInt() and 0xFF,
                lowFrequency1 = bytes[11].toInt() and 0xFF,
                lowFrequency2 = bytes[12].toInt() and 0xFF,
                lowFrequency3 = bytes[13].toInt() and 0xFF,
                lowFrequency4 = bytes[14].toInt() and 0xFF
            )
        }

        object RequestInfo : ResponseData<RequestInfo.Payload>(0x02u) {

            // Layout: name 7..36, profile 37..56, password 57..76, firmware 77/78, hardware 79/80, battery 81, volume 82
            override fun parsePayload(bytes: UByteArray): Payload {
                // Each version joins two bytes with a dot and parses the text as a Float, so bytes
                // 2 and 3 give 2.3f. The strings lose their zero bytes through convertToString,
                // and the frame must reach index 82.
                return Payload(
                        saberName = bytes.get(7, 36).convertToString(),
                        currentProfileName = bytes.get(37, 56).convertToString(),
                        password = bytes.get(57, 76).convertToString(),
                        firmwareVersion = "${bytes[77].toInt()}.${bytes[78].toInt()}".toFloat(),
                        hardwareVersion = "${bytes[79].toInt()}.${bytes[80].toInt()}".toFloat(),
                        batteryLevel = bytes[81].toInt(),
                        volumeLevel = bytes[82].toInt()
                )
            }

            data class Payload(
                    val saberName: String,
                    val currentProfileName: String,
                    val password: String,
                    val firmwareVersion: Float,
                    val hardwareVersion: Float,
                    val batteryLevel: Int,
                    val volumeLevel: Int
            ) : ResponseData.Payload
        }

        object GetUserProfile : ResponseData<GetUserProfile.Payload>(0x50u) {

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload : ResponseData.Payload

        }

        object SoftReset : ResponseData<SoftReset.Payload>(0x07u) {

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload : ResponseData.Payload
        }

        object TurnOff : ResponseData<TurnOff.Payload>(0x04u) {

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload : ResponseData.Payload
        }

        object VolumeAdjust : ResponseData<VolumeAdjust.Payload>(0x47u) {

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload : ResponseData.Payload

        }

        object HardReset : ResponseData<HardReset.Payload>(0x08u) {

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            object Payload : ResponseData.Payload
        }
    }
}
