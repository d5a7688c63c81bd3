/*
 * Builds framed byte commands for the saber and turns its framed replies back into typed values. A
 * Command object holds a version byte and a command code; its getExecutable packs a payload into
 * bytes and hands them to createByteArray, which adds the 0x55 0xAA header, a two-byte length, the
 * version, the code and a trailing crc over everything before it. On the way back, parseResponse
 * checks the same header and checksum, reads version, command and status from bytes 4 to 6, and
 * picks the ResponseData object that owns the command code; that object reads its fields from byte
 * 7 onwards. In the shown pairs a reply reuses the code of the request it answers, so
 * GetBladeSettingsLED is 0x28 on both sides. The Index enums turn single payload bytes into named
 * choices, with Index.get falling back to the first declared entry.
 */
package com.quaredor.unity_d3.general

import kotlin.math.abs

/*
*   Contains the classes and functions used to build commands for the saber and to parse its responses.
* */
object NewFirmware {
    /**
     * Implemented by enums whose entries each stand for one payload byte; index is the value
     * written into commands and matched when a reply is read.
     */
    interface Index {

        /**
         * Wire value of the entry. If two entries of one enum shared a value, Index.get would
         * return the one declared first.
         */
        val index: UByte

        /**
         * Example: Index.get<MotionProfileIndex>(0x02u) gives HYBRID, while 0x07u matches no entry
         * and gives CLASSIC. Reply parsers call it with single bytes, so an out-of-range byte
         * never throws here.
         */
        companion object {
            // Falls back to the first entry when no entry carries the given index
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T: Index =
                enumValues<T>().firstOrNull { index == it.index } ?: enumValues<T>().first()
        }
    }

    /*
    * CRC-16 checksum of the given bytes, returned as two bytes.
    * */
    fun crc(bytes: List<UByte>): UByteArray {
        // Starts from 0xFFFF, so an empty list skips the loop and the checksum is 0xFFFF. The four
        // steps below are the table-free per-byte update of the CRC-16 with polynomial 0x1021.
        var crc = 0xFFFFu
        for (byte in bytes) {
            // crc never exceeds 0xFFFF, so the masked crc shl 8 and crc shr 8 touch different bits
            // and the xor swaps the two bytes. For example 0x12AB becomes 0xAB12, and the data
            // byte is then folded into the low byte.
            val mixed = (((crc shl 8) xor (crc shr 8)) and 0xFFFFu) xor (byte and 0xFFu).toUInt()
            // Folds the upper nibble of the low byte back into its lower four bits.
            val shifted = mixed xor ((mixed and 0xFFu) shr 4)
            // Shifting by 12 moves the lowest nibble into the top nibble; the mask drops whatever
            // is pushed past bit 15.
            val rotated = shifted xor ((shifted shl 12) and 0xFFFFu)
            // The mask keeps crc within 16 bits, which the byte swap on the next round depends on.
            crc = rotated xor (((rotated and 0xFFu) shl 5) and 0xFFFFu)
        }
        // createByteArray appends this result as the last two bytes of a frame, and parseResponse
        // compares it with a reply's last two bytes, so both directions use the same conversion.
        return (crc and 0xFFFFu).to2UByteArray()
    }

    /*
    * Used to convert a String of characters into a list of UByte values, padded with zeros up to the given length.
    * */
    fun String.toUByteList(length: Int): List<UByte> {
        // Each character's code is mapped before truncating. take keeps at most length entries, so
        // the padding count on the next step is never negative when length is zero or more.
        val list = map { it.code.toUByte() }.take(length).toMutableList()
        // A string longer than length is truncated to length. Characters above 0xFF keep only
        // their low 8 bits.
        list.addAll(Array(length - list.size) { 0.toUByte() })
        // Example: "Ab" with length 4 gives 0x41, 0x62, 0x00, 0x00. Every name field in the
        // commands below uses length 30, which keeps the bytes that follow a name at fixed
        // positions.
        return list
    }

    /*
    * Used to convert bytes representing ASCII characters into a String, skipping zero bytes.
    * */
    fun UByteArray.convertToString(): String =
        mapNotNull { byte -> byte.takeIf { it != 0.toUByte() }?.toInt()?.toChar() }.joinToString("")

    /*
    * Used to create a ByteArray whose hex values represent the Int values given.
    * */
    fun byteArrayOf(vararg elements: Int): ByteArray = elements.map { it.toByte() }.toByteArray()

    /**
     * The command name is the last dotted segment of the canonical class name, so Command.EditName
     * yields "EditName". Every getExecutable and the companion readable use it to label frames.
     */
    private fun <T : Command.Payload> Command<T>.name(): String =
        javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    /**
     * Maps a reply's command byte (byte 5) to the response object that owns that code, or null
     * when none does; parseResponse then labels the reply "Unknown" and leaves its data null.
     * Branches are tried in order, and no two listed codes are equal, so at most one can match.
     */
    private fun getResponseDataByCommand(command: UByte): ResponseData<out ResponseData.Payload>? =
        when (command) {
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
            // The reply objects for codes 0x22 and 0x23 are named GetBladeSetupPixel and
            // EditBladeSetupPixel, while the matching command objects are GetBladeSettingsPixel
            // and EditBladeSettingsPixel, so request and reply print different names.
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

    /*
    * Validates the frame header and checksum, then resolves the response type from the command byte.
    * The payload is only parsed for successful responses of version 1.
    * */
    fun parseResponse(bytes: UByteArray): Response<*> {
        // An empty array fails on this index with IndexOutOfBoundsException before any message is
        // built.
        if (bytes[0] != 0x55.toUByte()) {
            throw Exception("First byte must be 0x55")
        }
        if (bytes[1] != 0xAA.toUByte()) {
            throw Exception("Second byte must be 0xAA")
        }
        // The checksum covers every byte except the final two, header and length included, the
        // same span createByteArray feeds to crc when it builds a frame.
        val expected = crc(bytes.take(bytes.size - 2))
        val found = bytes.takeLast(2).toUByteArray()
        // contentEquals compares the two bytes by value.
        if (!expected.contentEquals(found)) {
            throw Exception("Invalid Checksum. Expected " + expected.toHexString() + " but found " + found.toHexString())
        }
        // Bytes 2 and 3 hold the length, 4 the version, 5 the command and 6 the status. Payload
        // fields start at byte 7, one position later than in a request because of the status byte.
        // A frame that passes the checksum but has fewer than seven bytes throws
        // IndexOutOfBoundsException on these reads.
        val version = bytes[4].toUInt()
        val command = bytes[5]
        val statusCode = bytes[6]
        // A status byte outside 1 to 5 does not throw; the Response then carries null as its
        // status.
        val status = when (statusCode) {
            Response.Status.OK.code -> Response.Status.OK
            Response.Status.WRONG_CHECKSUM.code -> Response.Status.WRONG_CHECKSUM
            Response.Status.INVALID_LENGTH.code -> Response.Status.INVALID_LENGTH
            Response.Status.UNKNOWN_COMMAND.code -> Response.Status.UNKNOWN_COMMAND
            Response.Status.RESERVED.code -> Response.Status.RESERVED
            else -> null
        }
        val responseData = getResponseDataByCommand(command)
        if (responseData != null) {
            // Only an OK reply with version byte 1 has its fields parsed; any other status or
            // version keeps the raw bytes and status but sets data to null. parsePayload reads
            // fixed offsets, so an OK reply too short for its type throws
            // IndexOutOfBoundsException out of parseResponse.
            if (status == Response.Status.OK && version == 1u) {
                return Response<ResponseData.Payload>(responseData.name(), responseData.parsePayload(bytes), bytes, status)
            }
            return Response<ResponseData.Payload>(responseData.name(), null, bytes, status)
        }
        // An unrecognized command code does not throw; the Response holds the status and raw bytes
        // under the name "Unknown".
        return Response<ResponseData.Payload>("Unknown", null, bytes, status)
    }

    /**
     * Same naming rule as the private Command.name(), applied to response objects;
     * ResponseData.GetBatteryInfo yields "GetBatteryInfo", which parseResponse stores as the
     * Response name.
     */
    fun <T : ResponseData.Payload> ResponseData<T>.name(): String =
        javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    /**
     * Unlike the other enums, the first entry here has index 1, so a byte that matches neither
     * entry becomes WITH_AUDIO when read through Index.get.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(1u),
        WITH_PULSE(0u),
    }

    /**
     * Read from byte 7 of a Connect reply; any byte other than 0 or 1 falls back to LED.
     */
    enum class BladeTypeIndex(override val index: UByte) : Index {
        LED(0u),
        PIXEL(1u),
    }


    /**
     * Written by EditSwitchBlasterMode as its third payload byte and read back from byte 9 of the
     * GetSwitchBlasterMode reply.
     */
    enum class ManualBlasterModeIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u)
    }

    /**
     * Written as the second-to-last payload byte of EditBladeSettingsPixel, just before the save
     * flag, and read from byte 18 of the GetBladeSetupPixel reply.
     */
    enum class LocalizedLockupIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u)
    }

    /**
     * Nine profiles numbered 0 to 8; a byte above 8 read through Index.get becomes SOLID.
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
        ROLLING_PULSE(8u),
    }

    /**
     * readableName is a display label only; the index byte is what EditKineticMotionProfile sends
     * and what the GetKineticMotionProfile and GetBladeUserProfiles replies are matched against.
     */
    enum class MotionProfileIndex(override val index: UByte, val readableName: String) : Index {
        CLASSIC(0u, "Classic"),
        SMOOTH(1u, "Smooth"),
        HYBRID(2u, "Hybrid");
    }

    /**
     * Used only when reading EQ gains: multiplier turns the sign byte into -1 or +1, and a sign
     * byte that is neither 0 nor 1 falls back to MINUS because it is declared first.
     */
    enum class SignIndex(override val index: UByte, val multiplier: Int) : Index {
        MINUS(0x00u, -1),
        PLUS(0x01u, 1)
    }

    /**
     * Base of every request: version and command become bytes 4 and 5 of the frame, and T is the
     * payload type that getExecutable accepts. Every command declared here sends version 1,
     * whether written as a literal, stable or CATEGORY, which is also the only reply version
     * parseResponse parses.
     */
    abstract class Command<T : Command.Payload>(val version: Int, val command: UByte) {
        interface Payload

        /**
         * Shared argument for commands that send no payload bytes; getExecutable(EmptyPayload) on
         * such a command yields an eight-byte frame.
         */
        object EmptyPayload : Payload

        // Commands written with a plain Int code (id/type form) go through this constructor
        constructor(id: Int, type: Int) : this(id, type.toUByte())

        /**
         * Cuts everything before "NewFirmware" and then that prefix itself, so Command.EditName
         * reads as "Command.EditName", keeping the enclosing class that name() drops.
         */
        val readable: String
            get() = this::class.java.canonicalName?.replaceBefore(NewFirmware::class.simpleName.toString(), "")
                ?.replace("${NewFirmware::class.simpleName}.", "") ?: "${this::class.java.canonicalName}"

        /**
         * Default for commands without fields: the argument is ignored and the frame gets an empty
         * payload. Commands with fields override it and pass their own bytes to createByteArray.
         */
        open fun getExecutable(payload: T): Executable = Executable(name(), createByteArray())

        /*
        * Frame layout: 0x55 0xAA, total length (2 bytes), version, command, payload, CRC (2 bytes).
        * */
        protected fun createByteArray(payload: UByteArray = ubyteArrayOf()): UByteArray {
            // Built up in a list so crc can run over exactly the bytes added so far, from the
            // header through the payload.
            val bytes = ArrayList<UByte>()
            // Eight fixed bytes (two header, two length, version, command, two checksum) plus the
            // payload. For example VolumeAdjust with one payload byte gives 9, sent as 0x00 0x09.
            val length = (payload.size + 8).toUInt()
            // High byte first, then low. The largest payload built in this class is 68 bytes, so
            // the high byte stays 0 for every shown command.
            val lengthBytes = ubyteArrayOf(((0xFF00u and length) shr 8).toUByte(), length.toUByte())
            bytes.addAll(ubyteArrayOf(0x55u, 0xAAu))
            bytes.addAll(lengthBytes)
            bytes.add(version.toUByte())
            bytes.add(command)
            bytes.addAll(payload)
            // Must come after the payload is added: the checksum covers header, length, version,
            // command and payload, and parseResponse checks replies over the same span.
            bytes.addAll(crc(bytes))
            return bytes.toUByteArray()
        }

        /**
         * Output of getExecutable: the finished frame together with the name of the command that
         * produced it.
         */
        data class Executable(
            val name: String,
            val bytes: UByteArray
        ) {
            /**
             * Computed once when the Executable is built, as the command name, a dash and
             * bytes.toHexString().
             */
            val readable = "$name - ${bytes.toHexString()}"
        }

        companion object {
            /**
             * Labels an already built frame by matching byte 5 against the command objects; a
             * frame shorter than six bytes throws IndexOutOfBoundsException, and an unlisted code
             * gives "Unknown". The hex of the whole frame is appended after the name in both
             * cases, because the + applies to the result of the when.
             */
            fun readable(bytes: UByteArray): String {
                // Byte 5 of a packet holds the command code
                val command: UByte = bytes[5]

                return when (command) {
                    Connect.command -> Connect.name()
                    RequestInfo.command -> RequestInfo.name()
                    Disconnect.command -> Disconnect.name()
                    TurnOff.command -> TurnOff.name()
                    GetBatteryInfo.command -> GetBatteryInfo.name()
                    EditName.command -> EditName.name()
                    SoftReset.command -> SoftReset.name()
                    HardReset.command -> HardReset.name()
                    GetKineticMotionProfile.command -> GetKineticMotionProfile.name()
                    EditKineticMotionProfile.command -> EditKineticMotionProfile.name()
                    GetKineticSmoothSettings.command -> GetKineticSmoothSettings.name()
                    EditKineticSmoothSettings.command -> EditKineticSmoothSettings.name()
                    GetKineticClassicSettings.command -> GetKineticClassicSettings.name()
                    EditKineticClassicSettings.command -> EditKineticClassicSettings.name()
                    GetKineticHybridSettings.command -> GetKineticHybridSettings.name()
                    EditKineticHybridSettings.command -> EditKineticHybridSettings.name()
                    GetKineticCombinedSettings.command -> GetKineticCombinedSettings.name()
                    EditKineticCombinedSettings.command -> EditKineticCombinedSettings.name()
                    GetBladeUserProfiles.command -> GetBladeUserProfiles.name()
                    EditBladeUserProfiles.command -> EditBladeUserProfiles.name()
                    GetBladeSettingsPixel.command -> GetBladeSettingsPixel.name()
                    EditBladeSettingsPixel.command -> EditBladeSettingsPixel.name()
                    GetCurrentUserProfileIndex.command -> GetCurrentUserProfileIndex.name()
                    EditCurrentUserProfileIndex.command -> EditCurrentUserProfileIndex.name()
                    GetClashSetup.command -> GetClashSetup.name()
                    EditClashSetup.command -> EditClashSetup.name()
                    GetBladeSettingsLED.command -> GetBladeSettingsLED.name()
                    EditBladeSettingsLED.command -> EditBladeSettingsLED.name()
                    GetSwitchSensitivity.command -> GetSwitchSensitivity.name()
                    EditSwitchSensitivity.command -> EditSwitchSensitivity.name()
                    GetSwitchPowerOnSettings.command -> GetSwitchPowerOnSettings.name()
                    EditSwitchPowerOnSettings.command -> EditSwitchPowerOnSettings.name()
                    GetSwitchPowerOffSettings.command -> GetSwitchPowerOffSettings.name()
                    EditSwitchPowerOffSettings.command -> EditSwitchPowerOffSettings.name()
                    GetSwitchBlasterMode.command -> GetSwitchBlasterMode.name()
                    EditSwitchBlasterMode.command -> EditSwitchBlasterMode.name()
                    GetSoundEQSettings.command -> GetSoundEQSettings.name()
                    EditSoundEQSettings.command -> EditSoundEQSettings.name()
                    GetSoundSmoothFileCreation.command -> GetSoundSmoothFileCreation.name()
                    EditSoundSmoothFileCreation.command -> EditSoundSmoothFileCreation.name()
                    GetSoundFont.command -> GetSoundFont.name()
                    EditSoundFont.command -> EditSoundFont.name()
                    CreateNewSoundFont.command -> CreateNewSoundFont.name()
                    VolumeAdjust.command -> VolumeAdjust.name()
                    GetUserProfile.command -> GetUserProfile.name()
                    EditUserProfile.command -> EditUserProfile.name()
                    else -> "Unknown"
                } + " - ${bytes.toHexString()}"
            }

            /**
             * Version byte used by EditBladeSettingsPixel; it equals the 1 written out as a
             * literal by the other commands.
             */
            const val stable: Int = 1

            /**
             * Private, so only the objects inside Command can use it. It fills the version byte of
             * the frame; there is no separate category field.
             */
            private const val CATEGORY = 1
        }

        /**
         * Sent with no payload; the reply carries the blade type at byte 7.
         */
        object Connect : Command<EmptyPayload>(1, 0x01u)
        object Disconnect : Command<EmptyPayload>(1, 0x03u)

        /**
         * Request with no payload; the matching reply object reads no fields either.
         */
        object CreateNewSoundFont : Command<EmptyPayload>(1, 0x46u)

        /**
         * In this id/type form id fills the version byte and type the command byte, so SoftReset
         * is version 1, code 0x07.
         */
        object SoftReset :
            Command<EmptyPayload>(
                id = 0x01,
                type = 0x07
            )

        /**
         * Differs from SoftReset only in its command byte, 0x08.
         */
        object HardReset :
            Command<EmptyPayload>(
                id = 0x01,
                type = 0x08
            )

        /**
         * The reply carries the saber name, profile name, password, firmware and hardware
         * versions, battery and volume, read by ResponseData.RequestInfo.
         */
        object RequestInfo : Command<EmptyPayload>(
            id = 0x01,
            type = 0x02
        )

        /**
         * The reply holds one byte, read at offset 7 as batteryLevel.
         */
        object GetBatteryInfo : Command<EmptyPayload>(
            id = 0x01,
            type = 0x05
        )

        object TurnOff : Command<EmptyPayload>(
            id = 0x01,
            type = 0x04
        )

        /**
         * In the Get and Edit pairs of this class a Get command takes an even code and its Edit
         * partner the next odd code, here 0x30 and 0x31; 0x46 and 0x47 stand outside that pattern.
         */
        object GetSwitchSensitivity : Command<EmptyPayload>(
            id = 0x01,
            type = 0x30
        )

        object GetSwitchPowerOnSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x32
        )

        object GetSwitchPowerOffSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x34
        )

        object GetSwitchBlasterMode : Command<EmptyPayload>(
            id = 0x01,
            type = 0x36
        )

        /**
         * Four payload bytes in field order. Int fields keep only their low 8 bits under toUByte,
         * so a value of 256 would be sent as 0 and 300 as 44.
         */
        object EditSwitchSensitivity : Command<EditSwitchSensitivity.Payload>(
            id = 0x01,
            type = 0x31
        ) {

            data class Payload(
                val motionOffThreshold: Int,
                val switchplateSensitivity: Int,
                val sleepWaitTime: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            override fun getExecutable(payload: Payload) = Executable(
                name = this@EditSwitchSensitivity.name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.motionOffThreshold.toUByte(),
                        payload.switchplateSensitivity.toUByte(),
                        payload.sleepWaitTime.toUByte(),
                        payload.saveToEEPROM.toUByte()
                    )
                )
            )
        }

        /**
         * The reply's byte 7 is read as a MotionProfileIndex.
         */
        object GetKineticMotionProfile : Command<EmptyPayload>(
            id = 0x01,
            type = 0x10
        )

        object GetKineticSmoothSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x12
        )

        object GetKineticClassicSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x14
        )

        object GetKineticHybridSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x16
        )

        /**
         * The reply carries the autoLockup and clashOnSpin flags and one clashSensitivity byte.
         */
        object GetKineticCombinedSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x18
        )

        /**
         * The reply holds three signed gains, each stored as a sign byte followed by two value
         * bytes.
         */
        object GetSoundEQSettings : Command<EmptyPayload>(
            id = 0x01,
            type = 0x40
        )

        object GetSoundSmoothFileCreation : Command<EmptyPayload>(
            id = 0x01,
            type = 0x42
        )

        /**
         * Unlike most Get commands here it sends one byte, the index of the sound font to read;
         * the reply returns the font count, the index, a smooth flag and a 30-byte name.
         */
        object GetSoundFont : Command<GetSoundFont.Payload>(
            id = 0x01,
            type = 0x44
        ) {

            data class Payload(
                val soundFontIndex: Int
            ) : Command.Payload

            override fun getExecutable(payload: Payload) = Executable(
                name = this@GetSoundFont.name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.soundFontIndex.toUByte()
                    )
                )
            )
        }

        /**
         * Sends the volume as one byte, so only 0 to 255 pass through toUByte unchanged; the reply
         * carries no fields.
         */
        object VolumeAdjust : Command<VolumeAdjust.Payload>(
            id = 0x01,
            type = 0x47
        ) {

            data class Payload(
                val volumeLevel: Int
            ) : Command.Payload

            override fun getExecutable(payload: Payload) = Executable(
                name = this@VolumeAdjust.name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.volumeLevel.toUByte()
                    )
                )
            )
        }

        object GetClashSetup : Command<EmptyPayload>(
            id = 0x01,
            type = 0x26
        )

        object GetCurrentUserProfileIndex : Command<EmptyPayload>(
            id = 0x01,
            type = 0x24
        )

        /**
         * Sends the index of the profile to read; the field's 0 - 0xFF range is exactly what
         * survives toUByte unchanged.
         */
        object GetBladeUserProfiles : Command<GetBladeUserProfiles.Payload>(
            id = 0x01,
            type = 0x20
        ) {

            data class Payload(
                val userProfileIndex: Int // 0 - 0xFF
            ) : Command.Payload

            override fun getExecutable(payload: Payload) = Executable(
                name = this@GetBladeUserProfiles.name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.userProfileIndex.toUByte()
                    )
                )
            )
        }

        /**
         * Code 0x22; its reply is parsed by ResponseData.GetBladeSetupPixel.
         */
        object GetBladeSettingsPixel : Command<EmptyPayload>(
            id = 0x01,
            type = 0x22
        )

        object GetBladeSettingsLED : Command<EmptyPayload>(
            id = 0x01,
            type = 0x28
        )

        /**
         * Declared with EmptyPayload, so the default getExecutable sends no fields; the reply
         * object for 0x51 reads none either.
         */
        object EditUserProfile : Command<EmptyPayload>(
            id = 0x01,
            type = 0x51
        )

        /**
         * The reply object for 0x50 returns an empty Payload without reading any byte.
         */
        object GetUserProfile : Command<EmptyPayload>(
            id = 0x01,
            type = 0x50
        )

        /**
         * Code 41 is 0x29, and the reply uses the same value. The payload is always 13 bytes
         * (frame length 21): four blade colors, the flicker flag, oscillation index, four flicker
         * colors, two speed bytes and the save flag.
         */
        object EditBladeSettingsLED : Command<EditBladeSettingsLED.Payload>(1, 41) {
            override fun getExecutable(payload: Payload): Executable {
                // When isFlicker is false, the oscillation index, flicker colors and speed are
                // replaced by zeros, so the payload's values for them are not sent while every
                // byte keeps its position.
                return Executable(
                    name(),
                    createByteArray(
                        ubyteArrayOf(
                            payload.bladeColorRed.toUByte(),
                            payload.bladeColorGreen.toUByte(),
                            payload.bladeColorBlue.toUByte(),
                            payload.bladeColorWhite.toUByte(),
                            payload.isFlicker.toUByte(),
                            (if (payload.isFlicker) payload.bladeOscillationIndex.index else 0x00u),
                            (if (payload.isFlicker) payload.flickerColorRed else 0x00).toUByte(),
                            (if (payload.isFlicker) payload.flickerColorGreen else 0x00).toUByte(),
                            (if (payload.isFlicker) payload.flickerColorBlue else 0x00).toUByte(),
                            (if (payload.isFlicker) payload.flickerColorWhite else 0x00).toUByte(),
                            *(if (payload.isFlicker) payload.effectSpeed.toUInt()
                                .to2UByteArray() else byteArrayOf(
                                0x00,
                                0x00
                            ).toUByteArray()),
                            payload.saveToEEPROM.toUByte()
                        )
                    )
                )
            }

            /**
             * Colors are single bytes; effectSpeed is the only field given two bytes in the frame.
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
            ) : Command.Payload
        }

        /**
         * A data object, so its toString is just its name. Frames carry version stable (1) and
         * code 0x23, and the reply, ResponseData.EditBladeSetupPixel, has no fields.
         */
        data object EditBladeSettingsPixel: Command<EditBladeSettingsPixel.Payload>(stable, 0x23u) {
            /**
             * Sends 13 payload bytes in the same order GetBladeSetupPixel reads from bytes 7 to 18
             * of its reply, with the save flag added at the end. Speed values above 255 need the
             * second speed byte.
             */
            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                // Effect speed is packed into two bytes; the rest are one byte each.
                return Executable(name, super.createByteArray(ubyteArrayOf(
                    payload.ledPixelProfileIndex.index,
                    payload.bladeLength.toUByte(),
                    payload.bladeOscillationIndex.index,
                    payload.bladeColorRed.toUByte(),
                    payload.bladeColorGreen.toUByte(),
                    payload.bladeColorBlue.toUByte(),
                    payload.flickerColorRed.toUByte(),
                    payload.flickerColorGreen.toUByte(),
                    payload.flickerColorBlue.toUByte(),
                    *payload.effectSpeed.toUInt().to2UByteArray(),
                    payload.localizedLockupIndex.index,
                    payload.saveToEEPROM.toUByte(),
                )))
            }

            /**
             * bladeLength is one byte, so a length of 300 would be sent as 44.
             */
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
                val saveToEEPROM: Boolean,
            ): Command.Payload
        }

        /**
         * The payload is 68 bytes (index, 30-byte name, pixel profile, three colors, sound font
         * index, 30-byte sound font name, enabled flag, save flag), giving frame length 76.
         */
        object EditBladeUserProfiles : Command<EditBladeUserProfiles.Payload>(
            id = 1,
            type = 0x21
        ) {

            /**
             * Because each name is fixed at 30 bytes, the bytes after it keep their positions
             * whatever the name's length. The GetBladeUserProfiles reply also carries a motion
             * profile and flicker colors, which this request does not send.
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

        /**
         * Six payload bytes: three color bytes, two duration bytes and the save flag.
         * GetClashSetup reads the same colors and duration from bytes 7 to 11 of its reply.
         */
        object EditClashSetup : Command<EditClashSetup.Payload>(
            id = 1,
            type = 0x27
        ) {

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

            data class Payload(
                val clashColorRed: Int,
                val clashColorGreen: Int,
                val clashColorBlue: Int,
                val clashDuration: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

        }

        /**
         * Two payload bytes: the profile index cut to 8 bits and the save flag.
         * GetCurrentUserProfileIndex reads the index back from byte 7.
         */
        object EditCurrentUserProfileIndex : Command<EditCurrentUserProfileIndex.Payload>(
            id = 1,
            type = 0x25
        ) {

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

        /**
         * Code 17 is 0x11. The enum's index byte goes over the wire, not its readableName.
         */
        object EditKineticMotionProfile : Command<EditKineticMotionProfile.Payload>(1, 17u) {
            data class Payload(val motionProfile: MotionProfileIndex, val saveToEEPROM: Boolean) : Command.Payload

            override fun getExecutable(payload: EditKineticMotionProfile.Payload) = Executable(
                name(), createByteArray(
                    ubyteArrayOf(
                        payload.motionProfile.index,
                        payload.saveToEEPROM.toUByte(),
                    )
                )
            )
        }

        /**
         * Code 25 is 0x19. Field order matches the GetKineticCombinedSettings reply at bytes 7 to
         * 9, with the save flag appended.
         */
        object EditKineticCombinedSettings : Command<EditKineticCombinedSettings.Payload>(1, 25u) {
            data class Payload(val autoLockup: Boolean, val clashOnSpin: Boolean, val clashSensitivity: Int, val saveToEEPROM: Boolean) : Command.Payload

            override fun getExecutable(payload: EditKineticCombinedSettings.Payload) = Executable(
                name(), createByteArray(
                    ubyteArrayOf(
                        payload.autoLockup.toUByte(),
                        payload.clashOnSpin.toUByte(),
                        payload.clashSensitivity.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    )
                )
            )
        }

        /**
         * Code 21 is 0x15. swingStartDetection and swingSwitchSpeed are also part of
         * EditKineticSmoothSettings; this command sends only those two and the save flag.
         */
        object EditKineticClassicSettings : Command<EditKineticClassicSettings.Payload>(1, 21u) {
            data class Payload(val swingStartDetection: Int, val swingSwitchSpeed: Int, val saveToEEPROM: Boolean) : Command.Payload

            override fun getExecutable(payload: EditKineticClassicSettings.Payload) = Executable(
                name(), createByteArray(
                    ubyteArrayOf(
                        payload.swingStartDetection.toUByte(),
                        payload.swingSwitchSpeed.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    )
                )
            )
        }

        /**
         * Code 23 is 0x17; two payload bytes, the interval and the save flag.
         */
        object EditKineticHybridSettings : Command<EditKineticHybridSettings.Payload>(1, 23u) {
            data class Payload(val classicAdInterval: Int, val saveToEEPROM: Boolean) : Command.Payload

            override fun getExecutable(payload: EditKineticHybridSettings.Payload) = Executable(
                name(), createByteArray(
                    ubyteArrayOf(
                        payload.classicAdInterval.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    )
                )
            )
        }

        /**
         * The payload is 33 bytes: font count, font index, a 30-byte name and the save flag.
         */
        object EditSoundFont : Command<EditSoundFont.Payload>(1, 0x45u) {
            data class Payload(
                val numberOfSoundFonts: Int,
                val soundFontIndex: Int,
                val soundFontName: String,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            /**
             * with(payload) lets the fields be named bare; name() still resolves to the command's
             * name extension, because the payload has no member of that name.
             */
            override fun getExecutable(payload: Payload) = with(payload) {
                Executable(
                    name(),
                    createByteArray(ubyteArrayOf(
                        numberOfSoundFonts.toUByte(),
                        soundFontIndex.toUByte(),
                        *soundFontName
                            .toUByteList(30)
                            .toUByteArray(),
                        saveToEEPROM.toUByte()
                    ))
                )
            }
        }

        /**
         * Nine payload bytes; the eight values follow the order in which GetKineticSmoothSettings
         * reads bytes 7 to 14, then the save flag.
         */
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

            override fun getExecutable(payload: Payload): Executable {
                return with(payload) {
                    Executable(
                        name(),
                        createByteArray(ubyteArrayOf(
                            swingMaxBassBoost.toUByte(),
                            swingBassInterval.toUByte(),
                            swingMaxMidBoost.toUByte(),
                            swingMidInterval.toUByte(),
                            stutterMaxIntensity.toUByte(),
                            stutterInterval.toUByte(),
                            swingStartDetection.toUByte(),
                            swingSwitchSpeed.toUByte(),
                            saveToEEPROM.toUByte(),
                        ))
                    )
                }
            }
        }

        /**
         * The payload is ten bytes, three groups of sign flag plus two value bytes followed by the
         * save flag, so the frame length is 18.
         */
        object EditSoundEQSettings : Command<EditSoundEQSettings.Payload>(1, 0x41u) {
            data class Payload(
                val bassGain: Int,
                val midGain: Int,
                val trebleGain: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            /**
             * For a negative gain, the two value bytes carry its absolute value, so -3 is sent
             * as 3 with the minus flag. A gain of zero gets the same flag as a positive gain.
             */
            override fun getExecutable(payload: Payload): Executable {
                // GetSoundEQSettings reverses this by reading the flags at bytes 7, 10 and 13
                // through SignIndex, where 0x01 means plus, and the values at 8 to 9, 11 to 12 and
                // 14 to 15.
                return with(payload) {
                    // Each gain is sent as a sign flag followed by two bytes of the value
                    Executable(
                        name(),
                        createByteArray(ubyteArrayOf(
                            (bassGain >= 0).toUByte(),
                            *abs(bassGain).toUInt().to2UByteArray(),
                            (midGain >= 0).toUByte(),
                            *abs(midGain).toUInt().to2UByteArray(),
                            (trebleGain >= 0).toUByte(),
                            *abs(trebleGain).toUInt().to2UByteArray(),
                            saveToEEPROM.toUByte(),
                        ))
                    )
                }
            }
        }

        /**
         * The payload is only the name in 30 bytes, with no save flag, so the frame length is 38.
         */
        object EditName : Command<EditName.Payload>(1, 0x06u) {
            data class Payload(
                val name: String
            ) : Command.Payload

            /**
             * Inside with(payload), name() calls the command's name extension while the bare name
             * is the payload's string, since a String cannot be invoked.
             */
            override fun getExecutable(payload: Payload) = with(payload) {
                Executable(
                    name(),
                    createByteArray(name.toUByteList(30).toUByteArray())
                )
            }
        }

        /**
         * Eight frequency bytes then the save flag; GetSoundSmoothFileCreation reads the eight
         * values from bytes 7 to 14 in the same order.
         */
        object EditSoundSmoothFileCreation : Command<EditSoundSmoothFileCreation.Payload>(CATEGORY, 0x43u) {
            data class Payload(
                val highFrequency1: Int,
                val highFrequency2: Int,
                val highFrequency3: Int,
                val highFrequency4: Int,
                val lowFrequency1: Int,
                val lowFrequency2: Int,
                val lowFrequency3: Int,
                val lowFrequency4: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                return Executable(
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
                            payload.saveToEEPROM.toUByte(),
                        ),
                    ),
                )
            }
        }

        /**
         * Four payload bytes: hold time, minimum angle, blaster mode index and save flag. The
         * GetSwitchBlasterMode reply holds the first three at bytes 7 to 9.
         */
        object EditSwitchBlasterMode : Command<EditSwitchBlasterMode.Payload>(CATEGORY, 0x37u) {
            data class Payload(
                val buttonHoldTime: Int,
                val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name(),
                    createByteArray(
                        ubyteArrayOf(
                            payload.buttonHoldTime.toUByte(),
                            payload.saberMinAngle.toUByte(),
                            payload.manualBlasterModeIndex.index,
                            payload.saveToEEPROM.toUByte(),
                        ),
                    ),
                )
            }
        }

        /**
         * Same layout as EditSwitchPowerOnSettings; only the command code, 0x35 here and 0x33
         * there, tells the two apart.
         */
        object EditSwitchPowerOffSettings : Command<EditSwitchPowerOffSettings.Payload>(CATEGORY, 0x35u) {
            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name(),
                    createByteArray(
                        ubyteArrayOf(
                            payload.button1HoldTime.toUByte(),
                            payload.button2HoldTime.toUByte(),
                            payload.saveToEEPROM.toUByte(),
                        ),
                    ),
                )
            }
        }

        /**
         * Three payload bytes: the two hold times and the save flag; the GetSwitchPowerOnSettings
         * reply returns the hold times at bytes 7 and 8.
         */
        object EditSwitchPowerOnSettings : Command<EditSwitchPowerOnSettings.Payload>(CATEGORY, 0x33u) {
            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name(),
                    createByteArray(
                        ubyteArrayOf(
                            payload.button1HoldTime.toUByte(),
                            payload.button2HoldTime.toUByte(),
                            payload.saveToEEPROM.toUByte(),
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Result of parseResponse: name is the response object's simple name or "Unknown", data is
     * null unless the reply was OK and version 1, and status is null for a status byte outside the
     * enum. The raw frame is kept but private.
     */
    data class Response<T: ResponseData.Payload> constructor (
        val name: String,
        val data: T?,
        private val bytes: UByteArray,
        val status: Status?
    ) {
        /**
         * Removes "Payload" from the data's text, so a battery reply prints as GetBatteryInfo(OK)
         * - (batteryLevel=80); a null data or status prints as null.
         */
        override fun toString() = "$name(${status?.name}) - ${data.toString().replace("Payload", "")}"

        /**
         * Read from byte 6 of a reply. Only OK leads to payload parsing; the other four still
         * yield a Response, with null data.
         */
        enum class Status(val code: UByte) {
            OK(1u), WRONG_CHECKSUM(2u), INVALID_LENGTH(3u), UNKNOWN_COMMAND(4u), RESERVED(5u)
        }
    }

    /**
     * Each object pairs a reply command code with a parser that reads its fields at fixed offsets
     * of the whole frame, starting at byte 7 after the status byte. Objects whose reply carries no
     * fields return a single shared Payload without reading any byte.
     */
    sealed class ResponseData<T: ResponseData.Payload> constructor(val command: UByte) {
        interface Payload

        object Connect : ResponseData<Connect.Payload>(1u) {
            data class Payload(val bladeType: BladeTypeIndex) : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload(Index.get<BladeTypeIndex>(bytes[7]))
        }
        object Disconnect : ResponseData<Disconnect.Payload>(3u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        /**
         * This and the following Edit replies only acknowledge: parsePayload ignores the frame and
         * returns the same Payload instance each time.
         */
        object EditKineticClassicSettings : ResponseData<EditKineticClassicSettings.Payload>(0x15u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditKineticHybridSettings : ResponseData<EditKineticHybridSettings.Payload>(0x17u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditKineticSmoothSettings : ResponseData<EditKineticSmoothSettings.Payload>(0x13u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditKineticMotionProfile : ResponseData<EditKineticMotionProfile.Payload>(0x11u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditKineticCombinedSettings : ResponseData<EditKineticCombinedSettings.Payload>(0x19u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object CreateNewSoundFont : ResponseData<CreateNewSoundFont.Payload>(0x46u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditSoundFont : ResponseData<EditSoundFont.Payload>(0x45u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditSoundEQSettings : ResponseData<EditSoundEQSettings.Payload>(0x41u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditBladeSetupPixel : ResponseData<EditBladeSetupPixel.Payload>(0x23u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditBladeSettingsLED : ResponseData<EditBladeSettingsLED.Payload>(0x29u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditBladeUserProfiles : ResponseData<EditBladeUserProfiles.Payload>(0x21u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditCurrentUserProfileIndex : ResponseData<EditCurrentUserProfileIndex.Payload>(0x25u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditClashSetup : ResponseData<EditClashSetup.Payload>(0x27u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }
        object EditName : ResponseData<EditName.Payload>(6u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray) = Payload
        }

        /**
         * Receives the whole frame, header included, so offsets count from the 0x55 byte.
         * parseResponse calls it only after the checksum passed, the status is OK and the version
         * is 1.
         */
        abstract fun parsePayload(bytes: UByteArray): T

        companion object {
            /**
             * Looks up only the eight objects listed in Types; any other code, including 0x01,
             * which parseResponse resolves to Connect, throws IllegalArgumentException. The cast
             * to ResponseData<T> does not check T, so a wrong T surfaces only when the payload is
             * used as that type.
             */
            fun <T: Payload> getResponseData(responseCode: UByte): ResponseData<T>
                    = run {
                Types[responseCode]
                    ?: throw IllegalArgumentException("This response code type is not registered")
            } as ResponseData<T>

            /**
             * Keyed by each object's command code through associateBy; if two listed objects
             * shared a code, the later one would win.
             */
            private val Types: Map<UByte, ResponseData<out Payload>> = listOf(
                GetBatteryInfo,
                GetBladeSettingsLED,
                EditSwitchSensitivity,
                EditSwitchPowerOnSettings,
                EditSwitchPowerOffSettings,
                EditSwitchBlasterMode,
                EditUserProfile,
                EditSoundSmoothFileCreation,
            ).associateBy { it.command }
        }

        /**
         * Reads twelve bytes, 7 to 18: four blade colors, pixel profile, oscillation, four flicker
         * colors and two speed bytes.
         */
        object GetBladeSettingsLED: ResponseData<GetBladeSettingsLED.Payload>(0x28u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                val bladeColorRed = bytes[7].toInt()
                val bladeColorGreen = bytes[8].toInt()
                val bladeColorBlue = bytes[9].toInt()
                val bladeColorWhite = bytes[10].toInt()
                // Position 11 holds the pixel profile here, where the EditBladeSettingsLED request
                // places its flicker flag after the four colors.
                val pixelProfileIndex = Index.get<LEDPixelProfileIndex>(bytes[11])
                val bladeOscillationIndex = Index.get<BladeOscillationIndex>(bytes[12])
                val flickerColorRed = bytes[13].toInt()
                val flickerColorGreen = bytes[14].toInt()
                val flickerColorBlue = bytes[15].toInt()
                val flickerColorWhite = bytes[16].toInt()
                // The speed pair sits at payload offsets 10 and 11, the same offsets
                // EditBladeSettingsLED fills from effectSpeed; the reply is one byte later only
                // because of the status byte.
                val flickerEffectSpeed = bytes[17, 18].toUInt().toInt()


                return Payload(
                    bladeColorRed,
                    bladeColorGreen,
                    bladeColorBlue,
                    bladeColorWhite,
                    pixelProfileIndex,
                    bladeOscillationIndex,
                    flickerColorRed,
                    flickerColorGreen,
                    flickerColorBlue,
                    flickerColorWhite,
                    flickerEffectSpeed
                )
            }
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
                val flickerEffectSpeed: Int
            ): ResponseData.Payload
        }

        /**
         * This and the next five Edit replies are registered in Types, so getResponseData can
         * return them; their parsers ignore the frame.
         */
        object EditSwitchSensitivity: ResponseData<EditSwitchSensitivity.Payload>(0x31u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload
            object Payload: ResponseData.Payload
        }

        object EditSwitchPowerOnSettings: ResponseData<EditSwitchPowerOnSettings.Payload>(0x33u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload
            object Payload: ResponseData.Payload
        }

        object EditSwitchPowerOffSettings: ResponseData<EditSwitchPowerOffSettings.Payload>(0x35u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload
            object Payload: ResponseData.Payload
        }

        object EditSwitchBlasterMode: ResponseData<EditSwitchBlasterMode.Payload>(0x37u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload
            object Payload: ResponseData.Payload
        }

        object EditSoundSmoothFileCreation: ResponseData<EditSoundSmoothFileCreation.Payload>(0x43u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload
            object Payload: ResponseData.Payload
        }

        object EditUserProfile: ResponseData<EditUserProfile.Payload>(0x51u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload
            object Payload: ResponseData.Payload
        }

        /**
         * Also in Types. batteryLevel is byte 7 taken as 0 to 255; RequestInfo reads a separate
         * battery byte at 81.
         */
        object GetBatteryInfo: ResponseData<GetBatteryInfo.Payload>(0x05u) {
            override fun parsePayload(bytes: UByteArray): Payload
                    = Payload(bytes[7].toInt())
            data class Payload(val batteryLevel: Int): ResponseData.Payload
        }

        /**
         * Reads bytes 7 to 18 in the order EditBladeSettingsPixel writes them, without the save
         * flag.
         */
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
         * Code 32 is 0x20. Reads bytes 7 to 77; the two names come from the spans 8 to 37 and 43
         * to 72, with zero bytes dropped by convertToString.
         */
        object GetBladeUserProfiles : ResponseData<GetBladeUserProfiles.Payload>(32u) {

            override fun parsePayload(bytes: UByteArray): GetBladeUserProfiles.Payload {

                return GetBladeUserProfiles.Payload(
                    userProfileIndex = bytes[7].toInt(),
                    userProfileName = bytes.get(8, 37).convertToString(),
                    ledPixelProfileIndex = Index.get<LEDPixelProfileIndex>(bytes[38]),
                    bladeColorRed = bytes[39].toInt(),
                    bladeColorGreen = bytes[40].toInt(),
                    bladeColorBlue = bytes[41].toInt(),
                    soundFontIndex = bytes[42].toInt(),
                    soundFontName = bytes.get(43, 72).convertToString(),
                    motionProfileIndex = Index.get<MotionProfileIndex>(bytes[73]),
                    isEnabled = bytes[74].toBoolean(),
                    flickerColorRed = bytes[75].toInt(),
                    flickerColorGreen = bytes[76].toInt(),
                    flickerColorBlue = bytes[77].toInt()
                )
            }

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
                val flickerColorBlue: Int
            ) : ResponseData.Payload
        }

        /**
         * Code 38 is 0x26; clashDuration is taken from the two bytes at 10 and 11.
         */
        object GetClashSetup : ResponseData<GetClashSetup.Payload>(38u) {

            override fun parsePayload(bytes: UByteArray): GetClashSetup.Payload {

                return GetClashSetup.Payload(
                    clashColorRed = bytes[7].toInt(),
                    clashColorGreen = bytes[8].toInt(),
                    clashColorBlue = bytes[9].toInt(),
                    clashDuration = bytes.get(10, 11).toUInt().toInt()
                )
            }

            data class Payload(
                val clashColorRed: Int,
                val clashColorGreen: Int,
                val clashColorBlue: Int,
                val clashDuration: Int
            ) : ResponseData.Payload
        }

        /**
         * Code 36 is 0x24; the index is the single byte 7.
         */
        object GetCurrentUserProfileIndex : ResponseData<GetCurrentUserProfileIndex.Payload>(
            command = 36u
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    currentUserProfileIndex = bytes[7].toInt()
                )
            }

            data class Payload(
                val currentUserProfileIndex: Int
            ) : ResponseData.Payload
        }

        /**
         * Code 20 is 0x14; two single-byte values at 7 and 8.
         */
        object GetKineticClassicSettings : ResponseData<GetKineticClassicSettings.Payload>(
            command = 20u
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    swingStartDetection = bytes[7].toInt(),
                    swingSwitchSpeed = bytes[8].toInt()
                )
            }

            data class Payload(
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int
            ) : ResponseData.Payload
        }

        /**
         * Code 24 is 0x18; the flags at 7 and 8 go through toBoolean and the sensitivity is byte
         * 9.
         */
        object GetKineticCombinedSettings : ResponseData<GetKineticCombinedSettings.Payload>(
            command = 24u
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    autoLockup = bytes[7].toBoolean(),
                    clashOnSpin = bytes[8].toBoolean(),
                    clashSensitivity = bytes[9].toInt()
                )
            }

            data class Payload(
                val autoLockup: Boolean,
                val clashOnSpin: Boolean,
                val clashSensitivity: Int
            ) : ResponseData.Payload
        }

        /**
         * Code 22 is 0x16; one value at byte 7.
         */
        object GetKineticHybridSettings : ResponseData<GetKineticHybridSettings.Payload>(
            command = 22u
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    classicAdInterval = bytes[7].toInt()
                )
            }

            data class Payload(
                val classicAdInterval: Int
            ) : ResponseData.Payload
        }

        /**
         * Code 16 is 0x10; byte 7 is matched against MotionProfileIndex.
         */
        object GetKineticMotionProfile : ResponseData<GetKineticMotionProfile.Payload>(
            command = 16u
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    motionProfileIndex = Index.get<MotionProfileIndex>(bytes[7])
                )
            }

            data class Payload(
                val motionProfileIndex: MotionProfileIndex
            ) : ResponseData.Payload
        }

        /**
         * Code 18 is 0x12; the positional arguments follow the Payload field order, bytes 7 to 14.
         */
        object GetKineticSmoothSettings : ResponseData<GetKineticSmoothSettings.Payload>(18u) {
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

        /**
         * Code 64 is 0x40.
         */
        object GetSoundEQSettings : ResponseData<GetSoundEQSettings.Payload>(64u) {
            // Each gain is a sign byte followed by a two-byte magnitude.
            override fun parsePayload(bytes: UByteArray): Payload {
                // Sign bytes sit three apart, at 7, 10 and 13, each followed by its two value
                // bytes. Example: sign 0x00 with value 3 gives -3, and sign 0x01 with value 3
                // gives +3.
                val bassSign = Index.get<SignIndex>(bytes[7])
                val midSign = Index.get<SignIndex>(bytes[10])
                val trebleSign = Index.get<SignIndex>(bytes[13])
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

        /**
         * Code 68 is 0x44. isSmooth is true for any non-zero byte 9, not only 1; the name comes
         * from the 30 bytes 10 to 39.
         */
        object GetSoundFont : ResponseData<GetSoundFont.Payload>(68u) {
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(
                    bytes[7].toInt(),
                    bytes[8].toInt(),
                    bytes[9].toUInt() > 0u,
                    bytes.get(10, 39).convertToString()
                )

            data class Payload(
                val totalSoundFonts: Int,
                val soundFontIndex: Int,
                val isSmooth: Boolean,
                val soundFontName: String
            ) : ResponseData.Payload
        }

        /**
         * Response Data of Get Sound Smooth File Creation
         */
        object GetSoundSmoothFileCreation : ResponseData<GetSoundSmoothFileCreation.Payload>(0x42u) {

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
             * Extracts the payload from the response data
             */
            override fun parsePayload(bytes: UByteArray): Payload {

                return Payload(
                    bytes[7].toInt(),
                    bytes[8].toInt(),
                    bytes[9].toInt(),
                    bytes[10].toInt(),
                    bytes[11].toInt(),
                    bytes[12].toInt(),
                    bytes[13].toInt(),
                    bytes[14].toInt(),
                )
            }
        }

        /**
         * Response Data of Get Switch Blaster Mode
         */
        object GetSwitchBlasterMode : ResponseData<GetSwitchBlasterMode.Payload>(0x36u) {

            data class Payload(
                val buttonHoldTime: Int, val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex,
            ) : ResponseData.Payload

            /**
             * Extracts the payload from the response data
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                val buttonHoldTime = bytes[7].toInt()
                val saberMinAngle = bytes[8].toInt()
                val manualBlasterModeIndex: ManualBlasterModeIndex = Index.get<ManualBlasterModeIndex>(bytes[9])

                return Payload(buttonHoldTime, saberMinAngle, manualBlasterModeIndex)
            }
        }

        /**
         * Response Data of Get Switch Power Off Settings
         */
        object GetSwitchPowerOffSettings : ResponseData<GetSwitchPowerOffSettings.Payload>(0x34u) {

            data class Payload(
                val button1HoldTime: Int, val button2HoldTime: Int,
            ) : ResponseData.Payload

            /**
             * Extracts the payload from the response data
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                val button1HoldTime = bytes[7].toInt()
                val button2HoldTime = bytes[8].toInt()

                return Payload(button1HoldTime, button2HoldTime)
            }
        }

        /**
         * Response Data of Get Switch Power On Settings
         */
        object GetSwitchPowerOnSettings : ResponseData<GetSwitchPowerOnSettings.Payload>(0x32u) {

            data class Payload(
                val button1HoldTime: Int, val button2HoldTime: Int,
            ) : ResponseData.Payload

            /**
             * Extracts the payload from the response data
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                val button1HoldTime = bytes[7].toInt()
                val button2HoldTime = bytes[8].toInt()

                return Payload(button1HoldTime, button2HoldTime)
            }
        }

        /**
         * Response Data of Get Switch Sensitivity
         */
        object GetSwitchSensitivity : ResponseData<GetSwitchSensitivity.Payload>(0x30u) {

            data class Payload(
                val motionOffThreshold: Int, val switchplateSensitivity: Int,
                val sleepWaitTime: Int,
            ) : ResponseData.Payload

            /**
             * Extracts the payload from the response data
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                val motionOffThreshold = bytes[7].toInt()
                val switchplateSensitivity = bytes[8].toInt()
                val sleepWaitTime = bytes[9].toInt()

                return Payload(motionOffThreshold, switchplateSensitivity, sleepWaitTime)
            }
        }

        /**
         * This and the next four objects acknowledge the reset, power-off, volume and user-profile
         * commands; each returns its single Payload without reading the frame.
         */
        object HardReset : ResponseData<HardReset.Payload>(0x08u) {
            override fun parsePayload(bytes: UByteArray): Payload = Payload
            object Payload: NewFirmware.ResponseData.Payload
        }

        object SoftReset : ResponseData<SoftReset.Payload>(0x07u) {
            override fun parsePayload(bytes: UByteArray): Payload = Payload
            object Payload: NewFirmware.ResponseData.Payload
        }

        object TurnOff : ResponseData<TurnOff.Payload>(0x04u) {
            override fun parsePayload(bytes: UByteArray): Payload = Payload
            object Payload: NewFirmware.ResponseData.Payload
        }


        object VolumeAdjust : ResponseData<VolumeAdjust.Payload>(0x47u) {
            override fun parsePayload(bytes: UByteArray): Payload = Payload
            object Payload: NewFirmware.ResponseData.Payload
        }

        object GetUserProfile : ResponseData<GetUserProfile.Payload>(0x50u) {
            override fun parsePayload(bytes: UByteArray): Payload = Payload
            object Payload: NewFirmware.ResponseData.Payload
        }

        /**
         * Reads bytes 7 to 82: the saber name from a 30-byte span, two 20-byte spans for profile
         * name and password, two version pairs, battery and volume.
         */
        object RequestInfo : ResponseData<RequestInfo.Payload>(0x02u) {
            // Fields sit at fixed offsets of the info response
            override fun parsePayload(bytes: UByteArray): Payload = Payload (
                saberName = bytes[7, 36].convertToString(),
                currentProfileName = bytes[37, 56].convertToString(),
                password = bytes[57, 76].convertToString(),
                firmwareVersion = "${bytes[77]}.${bytes[78]}".toFloat(),
                hardwareVersion = "${bytes[79]}.${bytes[80]}".toFloat(),
                batteryLevel = bytes[81].toInt(),
                volumeLevel = bytes[82].toInt(),
            )

            /**
             * Each version is built by joining its two bytes as decimal text around a dot and
             * parsing that, so bytes 2 and 5 become 2.5.
             */
            data class Payload (
                val saberName: String,
                val currentProfileName: String,
                val password: String,
                val firmwareVersion: Float,
                val hardwareVersion: Float,
                val batteryLevel: Int,
                val volumeLevel: Int,
            ): NewFirmware.ResponseData.Payload
        }
    }
}
