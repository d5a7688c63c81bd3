/*
 * Builds the framed byte messages sent to a device and decodes the frames it sends back. Each
 * Command object turns a typed payload into a frame through createByteArray. parseResponse checks
 * an incoming frame's header and CRC, picks the ResponseData object whose command byte equals
 * index 5, and has it decode fields starting at index 7. Frames in both directions start with 0x55
 * 0xAA, then two length bytes, a version byte and a command byte, and end with the two-byte crc of
 * every earlier byte. Requests and replies are paired only through shared command values, so both
 * lookup tables must list every object for it to be recognised.
 */
package com.calrirel.diatium3

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.to2UByteArray
import com.quaredor.byte_extensions.toBoolean
import com.quaredor.byte_extensions.toHexString
import com.quaredor.byte_extensions.toUByte
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.DiatiumResponsePayload
import com.quaredor.diatium.Executable
import com.quaredor.diatium.Response
import kotlin.math.abs

/**
 * Singleton Diatium implementation. Every nested command and response lives inside it, so they all
 * share crc, the name() helpers and the fixed-width string conversions.
 */
@OptIn(ExperimentalUnsignedTypes::class)
object Diatium3 : Diatium() {
    const val FIRMWARE_VERSION = 3f
    /**
     * Compared with byte 4 of every reply. A reply whose version byte differs is still returned as
     * a Response, but with a null payload.
     */
    const val PROTOCOL_VERSION = 1
    // Utils

    interface Index {
        /**
         * Wire value of the entry. Commands write it straight into their body, and Index.get
         * matches a received byte against it.
         */
        val index: UByte

        companion object {
            // Falls back to the first entry when no entry has the given index.
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T : Index {
                val entries = enumValues<T>()
                // Example: BladeOscillationIndex declares WITH_AUDIO (1) before WITH_PULSE (0), so
                // an unexpected byte such as 7 decodes as WITH_AUDIO. For SignIndex the fallback
                // is MINUS. If two entries shared an index, the one declared first would always
                // win.
                return entries.firstOrNull { it.index == index } ?: entries.first()
            }
        }
    }


    // CRC-16 over the given bytes, seeded with 0xFFFF
    fun crc(bytes: List<UByte>): UByteArray {
        // Each byte is folded in with the table-free shift-and-xor form of the CCITT polynomial
        // 0x1021. An empty list leaves the seed unchanged, so its result is 0xFFFF.
        var crc: UInt = 0xffffu
        for (byteu8 in bytes) {
            // UByte.toUInt is already within 0..255, so the mask changes no value.
            val byte = (byteu8.toUInt() and 0xffu)
            // Infix calls bind left to right, so this is ((crc shr 8) xor (crc shl 8)) and 0xFFFF.
            // It swaps the two bytes of the 16-bit register: 0x12AB becomes 0xAB12.
            crc = crc shr 8 xor (crc shl 8) and 0xffffu
            val tmp = crc xor byte
            // Traced for a single 0x00 byte: the swap leaves 0xFFFF, tmp is 0xFFFF, and this step
            // gives 0xFFF0. The shl 12 step adds nothing once masked, and the shl 5 step xors in
            // 0x1E00, ending at 0xE1F0.
            crc = tmp xor ((tmp and 0xffu) shr 4)
            // Each shifted term is masked to 16 bits before the xor, so the register never holds
            // bits above bit 15 between iterations.
            crc = crc xor ((crc shl 12) and 0xffffu)
            crc = crc xor (((crc and 0xffu) shl 5) and 0xffffu)
        }
        // createByteArray appends these two bytes as the frame's last two, and parseResponse
        // compares them with a reply's last two. Both directions therefore rely on the same
        // to2UByteArray byte order.
        return (crc and 0xffffu).to2UByteArray()
    }

    /**
     * Pads with zero bytes up to length and cuts a longer string to length. Each char keeps only
     * the low 8 bits of its code.
     */
    fun String.toUByteList(length: Int): List<UByte> {
        // Every char is mapped first and the list is cut afterwards. Example: "Ab" with length 4
        // gives 0x41 0x62 0x00 0x00. The length must not be negative, because take rejects a
        // negative count.
        val bytes = this.indices.map { this[it].code.toUByte() }.take(length).toMutableList()
        // When the string was cut to length, the size difference is zero and nothing is appended.
        bytes.addAll(Array(length - bytes.size) { 0.toUByte() })
        return bytes
    }

    /**
     * Reverses toUByteList for fixed-width name fields. Every zero byte is skipped, not only the
     * trailing padding, and each other byte becomes the char with that code, so 0x41 0x00 0x42
     * 0x00 reads as "AB".
     */
    fun UByteArray.convertToString(): String {
        val returnable: MutableList<Char> = mutableListOf()
        for (byte in this) {
            if (byte == 0u.toUByte()) {
                continue

            }
            val int: Int = byte.toInt()
            val char = int.toChar()
            returnable.add(char)

        }
        return returnable.joinToString("")
    }


    /**
     * Returns a boxed Array<Byte> rather than a primitive ByteArray. Each Int keeps only its low 8
     * bits, so 255 becomes -1 and 300 becomes 44.
     */
    fun byteArrayOf(vararg elements: Int): Array<Byte> {
        val returnable: MutableList<Byte> = mutableListOf()
        elements.forEach {
            returnable.add(it.toByte())
        }
        return returnable.toTypedArray()
    }

    /**
     * Takes the last dot-separated part of the canonical name, so the Connect command object
     * yields "Connect". A class without a canonical name gets "Unknown". The result becomes the
     * name of each Executable built by a command.
     */
    private fun Command<*, *>.name(): String =
        this.javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    /**
     * Same derivation for reply objects. parseResponse stores the result as the Response name, so
     * renaming a ResponseData object changes that label.
     */
    fun <T : ResponseData.Payload> ResponseData<T>.name(): String =
        this.javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    /**
     * Maps a reply's command byte to its decoder. when stops at the first equal constant, so two
     * objects sharing a value would leave the later one unreachable. An object left out of this
     * list is reported as "Unknown" even though it exists.
     */
    private fun getResponseDataByCommand(command: UByte): ResponseData<out ResponseData.Payload>? {

        return when (command) {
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
            ResponseData.GetBladeSettingsPixel.command -> ResponseData.GetBladeSettingsPixel
            ResponseData.EditBladeSettingsPixel.command -> ResponseData.EditBladeSettingsPixel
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
    }

    /**
     * Checks the header, then the CRC, before reading any field, and throws a plain Exception on
     * any mismatch. It then reads the version at index 4, the command at 5 and the status at 6.
     * Every ResponseData decodes its fields from index 7 on.
     */
    override fun parseResponse(bytes: UByteArray): Response<*> {
        // Indexing happens before any size check, so an empty or one-byte array throws from the
        // array access, not with the header message.
        if (bytes[0] != 0x55u.toUByte())
            throw Exception("First byte must be 0x55")
        if (bytes[1] != 0xAAu.toUByte())
            throw Exception("Second byte must be 0xAA")
        // The CRC covers every byte except the last two: header, length, version, command, status
        // and payload. This matches how createByteArray computes it for outgoing frames.
        val checksum = crc(bytes.take(bytes.size - 2))
        // takeLast copies the trailing two bytes into a new array so contentEquals can compare
        // them with crc's result.
        val foundChecksum = bytes.takeLast(2).toUByteArray()
        if (!checksum.contentEquals(foundChecksum))
            throw Exception("Invalid Checksum. Expected ${checksum.toHexString()} but found ${foundChecksum.toHexString()}")

        // The length bytes at indexes 2 and 3 are never consulted. The array's actual size alone
        // decides where the CRC is taken from.
        val version = bytes[4].toInt()
        val responseCmd = bytes[5]
        val statusCode = bytes[6]
        // A status code outside the five listed values becomes null. The Response is still built
        // with that null status, so callers must allow for it.
        val status = when (statusCode) {
            Response.Status.OK.code -> Response.Status.OK
            Response.Status.WRONG_CHECKSUM.code -> Response.Status.WRONG_CHECKSUM
            Response.Status.INVALID_LENGTH.code -> Response.Status.INVALID_LENGTH
            Response.Status.UNKNOWN_COMMAND.code -> Response.Status.UNKNOWN_COMMAND
            Response.Status.RESERVED.code -> Response.Status.RESERVED
            else -> null
        }
        val responseData = getResponseDataByCommand(responseCmd)
        // Example: a valid frame with command 0x05, status OK and version 1 yields a Response
        // named "GetBatteryInfo" holding the decoded payload and the raw bytes. The same frame
        // with version 2 keeps the name and status but carries a null payload.
        return if (responseData != null) {
            if (status == Response.Status.OK && version == PROTOCOL_VERSION)
                Response(responseData.name(), responseData.parsePayload(bytes), bytes, status)
            else Response(responseData.name(), null, bytes, status)

        } else Response("Unknown", null, bytes, status)
    }

    /**
     * The wire values run opposite to declaration order. Because WITH_AUDIO comes first, it is
     * also what any unknown byte decodes to.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(0x1u),
        WITH_PULSE(0x0u);
    }

    /**
     * Decoded from byte 7 of a Connect reply. Any byte other than 0 or 1 decodes as LED.
     */
    enum class BladeTypeIndex(override val index: UByte) : Index {
        LED(0x0u),
        PIXEL(0x1u);
    }

    /**
     * Shared by the LED, pixel and user-profile commands and replies. Indexes 0 to 8 are
     * contiguous, and SOLID is the fallback for anything else.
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
        ROLLING_PULSE(8u)
    }

    /**
     * Written as the last setting byte before the save flag in EditBladeSettingsPixel, and read
     * back from index 18 of its reply. Unknown bytes give DISABLED.
     */
    enum class LocalizedLockupIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u)
    }

    /**
     * Sent as the third body byte of EditSwitchBlasterMode and read from index 9 of its reply.
     */
    enum class ManualBlasterModeIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u)
    }

    /**
     * readableName carries a label next to the wire index. CLASSIC, index 0, is the fallback when
     * a reply holds an unknown byte.
     */
    enum class MotionProfileIndex(override val index: UByte, val readableName: String) :
        Index {
        CLASSIC(0u, "Classic"),
        SMOOTH(1u, "Smooth"),
        HYBRID(2u, "Hybrid")
    }

    /**
     * multiplier turns a sign byte into -1 or 1 for GetSoundEQSettings. EditSoundEQSettings writes
     * 1 for zero and positive gains, which matches PLUS. Any byte other than 0 or 1 decodes as
     * MINUS.
     */
    enum class SignIndex(override val index: UByte, val multiplier: Int) : Index {
        MINUS(0u, -1),
        PLUS(1u, 1);
    }

    /**
     * Wire indexes 0 to 2, each with a label. SHORT_20 is the fallback for Index.get.
     */
    enum class HandleSize(override val index: UByte, val readableName: String) : Index {
        SHORT_20(0u, "Short (20\")"),
        MEDIUM_22(1u, "Medium (22\")"),
        TALL_24(2u, "Tall (24\")"),
    }

    data class Diatium3ControlBoardVersion(
        val major: Int,
        val minor: Int,
    )

    /**
     * Base for every request. version and command become bytes 4 and 5 of the frame. CP is the
     * payload type a caller supplies, and RP is the reply payload type paired with the request.
     * Subclasses whose Payload carries data override getExecutable; those with a singleton Payload
     * inherit the default below.
     */
    abstract class Command<CP : Command.Payload, RP : ResponseData.Payload>(
        val version: Int,
        override val command: UByte
    ) : DiatiumCommand<CP, RP> {
        /**
         * Shared by every command except Connect, which overrides it with 2000.
         */
        override val timeout = 5000L

        /**
         * Ignores the payload and frames an empty body. The result is an 8-byte frame: header,
         * length 0x00 0x08, version, command and CRC.
         */
        override fun getExecutable(payload: CP): Executable {
            return Executable(name(), createByteArray())
        }

        /**
         * Marker type. Each command nests its own Payload: a singleton object when there is no
         * body, or a data class whose fields getExecutable lays out byte by byte.
         */
        interface Payload : DiatiumCommandPayload

        companion object {
            // Names the command whose byte sits at index 5 of the frame, followed by the frame in hex.
            fun readable(bytes: UByteArray): String {
                // Byte 5 holds the command in both request and reply frames, and a request and its
                // reply use the same value. This therefore names a frame from either direction; a
                // frame shorter than six bytes throws here.
                val byte = bytes[5]
                // As in getResponseDataByCommand, the first equal constant wins and unlisted
                // values print as "Unknown". Example: 0x05 at index 5 gives "GetBatteryInfo - "
                // followed by the hex of the whole frame.
                val command: String = when (byte) {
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
                }

                return "$command - ${bytes.toHexString()}"
            }
        }

        /**
         * Frame layout: 0x55 0xAA, two length bytes, version, command, the payload, then the CRC
         * of everything before it. The length counts the whole frame: the payload plus 8 for
         * header, length, version, command and CRC bytes.
         */
        protected fun createByteArray(payload: UByteArray = ubyteArrayOf()): UByteArray {
            val returnable = mutableListOf<UByte>()
            // Example: EditBladeUserProfiles sends a 68-byte body, so the length is 76 and the
            // length bytes are 0x00 0x4C.
            val payloadSize = (payload.size + 8).toUInt()
            // The first byte takes bits 8 to 15, and the second keeps bits 0 to 7 by truncation. A
            // frame longer than 65535 bytes would lose its upper bits here.
            val lengthBytes = ubyteArrayOf(((payloadSize and 0xFF00u) shr 8).toUByte(), payloadSize.toUByte())
            returnable.addAll(ubyteArrayOf(0x55u, 0xAAu))
            returnable.addAll(lengthBytes)
            // version is an Int, so only its low 8 bits reach the frame.
            returnable.add(version.toUByte())
            returnable.add(command)
            returnable.addAll(payload)
            // The checksum must be computed after every other byte is added and before it is
            // appended, since it covers exactly the bytes already in the list.
            val checksum = crc(returnable)
            returnable.addAll(checksum)
            return returnable.toUByteArray()
        }

        /**
         * Its reply's byte 7 is decoded by ResponseData.Connect as the blade type.
         */
        object Connect :
            Command<Connect.Payload, ResponseData.Connect.Payload>
            (1, 0x01u) {
            /**
             * Overrides the 5000 default for this command only.
             */
            override val timeout: Long = 2000L

            object Payload : Command.Payload
        }

        /**
         * Like every command here with an object Payload, it sends an 8-byte frame with no body
         * through the inherited getExecutable.
         */
        object Disconnect :
            Command<Disconnect.Payload, ResponseData.Disconnect.Payload>
            (1, 0x03u) {
            object Payload : Command.Payload
        }

        object GetBatteryInfo :
            Command<GetBatteryInfo.Payload, ResponseData.GetBatteryInfo.Payload>
            (1, 0x05u) {
            object Payload : Command.Payload
        }

        object GetBladeSettingsPixel :
            Command<GetBladeSettingsPixel.Payload, ResponseData.GetBladeSettingsPixel.Payload>
            (1, 0x22u) {
            object Payload : Command.Payload
        }

        object GetCurrentUserProfileIndex :
            Command<GetCurrentUserProfileIndex.Payload, ResponseData.GetCurrentUserProfileIndex.Payload>
            (1, 0x24u) {
            object Payload : Command.Payload
        }

        object GetClashSetup :
            Command<GetClashSetup.Payload, ResponseData.GetClashSetup.Payload>
            (1, 0x26u) {
            object Payload : Command.Payload
        }

        object GetBladeSettingsLED :
            Command<GetBladeSettingsLED.Payload, ResponseData.GetBladeSettingsLED.Payload>
            (1, 0x28u) {
            object Payload : Command.Payload
        }

        /**
         * Sends no body, and its 0x46 reply decodes to a singleton with no fields, so only the
         * status reports the outcome.
         */
        object CreateNewSoundFont :
        Command<CreateNewSoundFont.Payload, ResponseData.CreateNewSoundFont.Payload>
        (1, 0x46u) {
            object Payload : Command.Payload
        }

        /**
         * Its Payload is a singleton, so the inherited getExecutable sends an empty body even
         * though the reply command is 0x51.
         */
        object EditUserProfile :
            Command<EditUserProfile.Payload, ResponseData.EditUserProfile.Payload>
            (1, 0x51u) {
            object Payload : Command.Payload
        }

        /**
         * Command 41 is 0x29, the value ResponseData.EditBladeSettingsLED uses. The body is 13
         * bytes: four blade colours, the flicker flag, oscillation index, four flicker colours,
         * two speed bytes and the save flag, so the frame length is 21.
         */
        object EditBladeSettingsLED :
            Command<EditBladeSettingsLED.Payload, ResponseData.EditBladeSettingsLED.Payload>(1, 41u) {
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

            /**
             * Colour Ints pass through toUByte and keep only their low 8 bits, so 256 is sent as 0
             * and -1 as 255. With flicker off, the oscillation byte is 0 (WITH_PULSE's index) and
             * both speed bytes are 0.
             */
            override fun getExecutable(payload: Payload): Executable {
                val commandName: String = this.name()
                // Flicker fields are sent as zeros when flicker is off
                val byteArray: UByteArray = createByteArray(
                    ubyteArrayOf(
                        payload.bladeColorRed.toUByte(),
                        payload.bladeColorGreen.toUByte(),
                        payload.bladeColorBlue.toUByte(),
                        payload.bladeColorWhite.toUByte(),
                        payload.isFlicker.toUByte(),
                        if (payload.isFlicker) payload.bladeOscillationIndex.index else 0u,
                        if (payload.isFlicker) payload.flickerColorRed.toUByte() else 0u,
                        if (payload.isFlicker) payload.flickerColorGreen.toUByte() else 0u,
                        if (payload.isFlicker) payload.flickerColorBlue.toUByte() else 0u,
                        if (payload.isFlicker) payload.flickerColorWhite.toUByte() else 0u
                    )
                            + (if (payload.isFlicker) payload.effectSpeed.toUInt().to2UByteArray() else ubyteArrayOf(0u, 0u))
                            + payload.saveToEEPROM.toUByte()
                )

                return Executable(commandName, byteArray)
            }
        }

        /**
         * The 13-byte body uses the same field order that GetBladeSettingsPixel reads at indexes 7
         * to 18. Each field sits one index later in the reply, because replies put a status byte
         * at 6 while requests start their body there.
         */
        object EditBladeSettingsPixel :
            Command<EditBladeSettingsPixel.Payload, ResponseData.EditBladeSettingsPixel.Payload>(0x1, 0x23u) {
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

            /**
             * Unlike the LED variant, every field is always sent, with no flicker flag and no
             * white channel. bladeLength is a single byte, so 300 is sent as 44.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name = name(),
                    bytes = createByteArray(
                        ubyteArrayOf(
                            payload.ledPixelProfileIndex.index,
                            payload.bladeLength.toUByte(),
                            payload.bladeOscillationIndex.index,
                            payload.bladeColorRed.toUByte(),
                            payload.bladeColorGreen.toUByte(),
                            payload.bladeColorBlue.toUByte(),
                            payload.flickerColorRed.toUByte(),
                            payload.flickerColorGreen.toUByte(),
                            payload.flickerColorBlue.toUByte()
                        ) +
                                payload.effectSpeed.toUInt().to2UByteArray() +
                                ubyteArrayOf(
                                    payload.localizedLockupIndex.index,
                                    payload.saveToEEPROM.toUByte()
                                )
                    )
                )
            }
        }

        /**
         * 0b00100101 is 0x25, matching ResponseData.EditCurrentUserProfileIndex; the matching Get
         * is 0x24. Example: profile 2 gives the body 0x02 plus the save flag byte, in a 10-byte
         * frame.
         */
        object EditCurrentUserProfileIndex : Command<EditCurrentUserProfileIndex.Payload, ResponseData.EditCurrentUserProfileIndex.Payload>(1, 0b00100101u) {

            data class Payload(
                val currentUserProfileIndex: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            override fun getExecutable(payload: Payload) = Executable(
                name = this.name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.currentUserProfileIndex.toUByte(),
                        payload.saveToEEPROM.toUByte()
                    )
                )
            )
        }

        /**
         * 0b00010101 is 0x15 (21), matching the reply of the same name. Its two setting bytes hold
         * the positions that GetKineticClassicSettings reads into smoothSwingSensitivity and
         * swingSwitchSpeed.
         */
        object EditKineticClassicSettings : Command<EditKineticClassicSettings.Payload, ResponseData.EditKineticClassicSettings.Payload>(1, 0b00010101u) {

            data class Payload(
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            override fun getExecutable(payload: Payload) = Executable(
                name = this.name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.swingStartDetection.toUByte(),
                        payload.swingSwitchSpeed.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    )
                )
            )
        }

        /**
         * 0b00100001 is 0x21. Body: profile index, 30-byte name, pixel profile, three colours,
         * sound font index, 30-byte font name, enabled flag and save flag, 68 bytes in all. Names
         * longer than 30 chars are cut; shorter ones are zero-padded.
         */
        object EditBladeUserProfiles : Command<EditBladeUserProfiles.Payload, ResponseData.EditBladeUserProfiles.Payload>(1, 0b00100001u) {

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

            /**
             * The spread operator inlines each 30-byte array into the surrounding ubyteArrayOf so
             * all fields stay contiguous. The GetBladeUserProfiles reply uses the same name width
             * but adds a motion profile and flicker colours, which this command never sends.
             */
            override fun getExecutable(payload: Payload) = Executable(
                name = this.name(),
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
                    )
                )
            )
        }

        /**
         * 0b00100111 is 0x27. The six-byte body holds three colours, clashDuration as the two
         * bytes from to2UByteArray, and the save flag. GetClashSetup reads the duration back from
         * indexes 10 and 11.
         */
        object EditClashSetup : Command<EditClashSetup.Payload, ResponseData.EditClashSetup.Payload>(1, 0b00100111u) {

            data class Payload(
                val clashColorRed: Int,
                val clashColorGreen: Int,
                val clashColorBlue: Int,
                val clashDuration: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            override fun getExecutable(payload: Payload) = Executable(
                name = this.name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.clashColorRed.toUByte(),
                        payload.clashColorGreen.toUByte(),
                        payload.clashColorBlue.toUByte(),
                        // duration is sent as two bytes
                        *payload.clashDuration.toUInt().to2UByteArray(),
                        payload.saveToEEPROM.toUByte(),
                    )
                )
            )
        }

        //region Kinetic Settings commands
        object EditKineticMotionProfile : Command<EditKineticMotionProfile.Payload, ResponseData.EditKineticMotionProfile.Payload>(
            version            = 1,
            command            = 17u
        ) {
            /**
             * Every command here uses version 1, so command (17, 25, 19, 23, 6) is what
             * tells them apart. Reusing a value would make two commands identical in these fields.
             */
            data class Payload(val motionProfile: MotionProfileIndex, val saveToEEPROM: Boolean) : Command.Payload

            /**
             * Sends the enum's wire index, so SMOOTH goes out as 1. Its reply decodes no fields;
             * GetKineticMotionProfile, command 16, reads the value back.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name        = name(),
                    bytes       = createByteArray(ubyteArrayOf(
                        payload.motionProfile.index                              ,
                        payload.saveToEEPROM                            .toUByte()
                    ))
                )
            }
        }

        /**
         * Does not bounds-check any of its parameters.
         */
        object EditKineticCombinedSettings : Command<EditKineticCombinedSettings.Payload, ResponseData.EditKineticCombinedSettings.Payload>(
            version            = 1,
            command            = 25u
        ) {
            data class Payload(val autoLockup: Boolean, val clashOnSpin: Boolean, val clashSensitivity: Int, val saveToEEPROM: Boolean) : Command.Payload

            /**
             * Four bytes in Payload declaration order; GetKineticCombinedSettings reads the first
             * three back at 7, 8 and 9. clashSensitivity keeps only its low 8 bits, so 260 is sent
             * as 4.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name        = name(),
                    bytes       = createByteArray(ubyteArrayOf(
                        payload.autoLockup       .toUByte (),
                        payload.clashOnSpin      .toUByte (),
                        payload.clashSensitivity .toUByte (),
                        payload.saveToEEPROM     .toUByte ()
                    ))
                )
            }
        }

        /**
         * Command 19 is 0x13. The nine-byte body lists the eight settings in the order
         * GetKineticSmoothSettings reads them at indexes 7 to 14, followed by the save flag.
         */
        object EditKineticSmoothSettings : Command<EditKineticSmoothSettings.Payload, ResponseData.EditKineticSmoothSettings.Payload>(
            version            = 1,
            command            = 19u
        ) {
            data class Payload(val swingMaxBassBoost: Int, val swingBassInterval: Int, val swingMaxMidBoost: Int, val swingMidInterval: Int,
                               val stutterMaxIntensity: Int, val stutterInterval: Int, val swingStartDetection: Int, val swingSwitchSpeed: Int, val saveToEEPROM: Boolean) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name        = name(),
                    bytes       = createByteArray(ubyteArrayOf(
                        payload.swingMaxBassBoost    .toUByte ()  ,
                        payload.swingBassInterval    .toUByte ()  ,
                        payload.swingMaxMidBoost     .toUByte ()  ,
                        payload.swingMidInterval     .toUByte ()  ,
                        payload.stutterMaxIntensity  .toUByte ()  ,
                        payload.stutterInterval      .toUByte ()  ,
                        payload.swingStartDetection  .toUByte ()  ,
                        payload.swingSwitchSpeed     .toUByte ()  ,
                        payload.saveToEEPROM         .toUByte ()
                    ))
                )
            }
        }

        object EditKineticHybridSettings : Command<EditKineticHybridSettings.Payload, ResponseData.EditKineticHybridSettings.Payload>(
            version            = 1,
            command            = 23u
        ) {
            data class Payload(val classicAdInterval: Int, val saveToEEPROM: Boolean) : Command.Payload

            /**
             * Two-byte body: the interval byte and the save flag. GetKineticHybridSettings reads
             * the interval from index 7.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name        = name(),
                    bytes       = createByteArray(ubyteArrayOf(
                        payload.classicAdInterval.toUByte (),
                        payload.saveToEEPROM     .toUByte ()
                    ))
                )
            }
        }
        //endregion Kinetic Settings commands

        object EditName : Command<EditName.Payload, ResponseData.EditName.Payload>(
            version            = 1,
            command            = 6u
        ) {
            data class Payload(val name: String) : Command.Payload

            /**
             * The body is only the 30-byte name, with no save flag, giving a 38-byte frame. Each
             * char keeps its low 8 bits, and a name longer than 30 chars is cut.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name        = name(),
                    bytes       = createByteArray(ubyteArrayOf(
                        *payload.name.toUByteList(30).toUByteArray()
                    ))
                )
            }
        }

        // MARK: Command.EditSoundEQSettings
        object EditSoundEQSettings :
            Command<EditSoundEQSettings.Payload, ResponseData.EditSoundEQSettings.Payload>(
                version = 0x01,
                command = 65u
            ) {

            /**
             * The ten-byte body holds three groups of a sign byte and two magnitude bytes (bass,
             * mid, treble), then the save flag. GetSoundEQSettings reverses this by multiplying
             * each magnitude by its SignIndex multiplier. A zero gain goes out with sign 1, reads
             * back as PLUS and stays 0.
             */
            override fun getExecutable(payload: Payload): Executable {
                // Each gain is sent as a sign flag (1 = non-negative) followed by two bytes
                var byteList = ubyteArrayOf((payload.bassGain >= 0).toUByte())
                // Only the magnitude of each gain is handed to to2UByteArray, so -1 is sent as
                // a sign byte of 0 followed by 0x00 0x01.
                byteList += abs(payload.bassGain).toUInt().to2UByteArray()

                byteList += (payload.midGain >= 0).toUByte()
                byteList += abs(payload.midGain).toUInt().to2UByteArray()

                byteList += (payload.trebleGain >= 0).toUByte()
                byteList += abs(payload.trebleGain).toUInt().to2UByteArray()
                // The save flag comes last, after all three gain groups.
                byteList += payload.saveToEEPROM.toUByte()

                return Executable(
                    name(),
                    createByteArray(payload = byteList)
                )
            }

            data class Payload(
                val bassGain: Int,
                val midGain: Int,
                val trebleGain: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        } // *** Command.EditSoundEQSettings

        // MARK: Command.EditSoundFont
        object EditSoundFont :
            Command<EditSoundFont.Payload, ResponseData.EditSoundFont.Payload>(
                version = 0x01,
                command = 69u
            ) {

            /**
             * The 33-byte body holds the font count, the index, the 30-byte name and the save
             * flag, each count truncated to 8 bits. The GetSoundFont reply puts an isSmooth byte
             * before the name, which this body never sends.
             */
            override fun getExecutable(payload: Payload): Executable {
                val byteList = mutableListOf(payload.numberOfSoundFonts.toUByte())
                byteList.add(payload.soundFontIndex.toUByte())
                byteList.addAll(payload.soundFontName.toUByteList(length = 30))
                byteList.add(payload.saveToEEPROM.toUByte())

                return Executable(
                    name(),
                    createByteArray(payload = byteList.toUByteArray())
                )
            }

            data class Payload(
                val numberOfSoundFonts: Int,
                val soundFontIndex: Int,
                val soundFontName: String,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        } // *** Command.EditSoundFont

        // Type: Command
        // MARK: EditSoundSmoothFileCreation
        object EditSoundSmoothFileCreation :
            Command<EditSoundSmoothFileCreation.Payload,
                    ResponseData.EditSoundSmoothFileCreation.Payload>(
                version = 0x01,
                command = 67u
            ) {

            /**
             * Nine bytes: four high values, then four low values, each truncated to 8 bits, then
             * the save flag. GetSoundSmoothFileCreation reads the same eight values from indexes 7
             * to 14.
             */
            override fun getExecutable(payload: Payload): Executable {
                val bytes = ubyteArrayOf(
                    payload.highFrequency1.toUByte(), payload.highFrequency2.toUByte(),
                    payload.highFrequency3.toUByte(), payload.highFrequency4.toUByte(),
                    payload.lowFrequency1.toUByte(), payload.lowFrequency2.toUByte(),
                    payload.lowFrequency3.toUByte(), payload.lowFrequency4.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )

                return Executable(
                    name(),
                    createByteArray(payload = bytes)
                )
            }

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
            ) : Command.Payload
        } // *** EditSoundSmoothFileCreation

        // MARK: Command.EditSwitchBlasterMode
        object EditSwitchBlasterMode :
            Command<EditSwitchBlasterMode.Payload, ResponseData.EditSwitchBlasterMode.Payload>(
                version = 0x01,
                command = 55u
            ) {
            /**
             * Four bytes: hold time, angle, the ManualBlasterModeIndex wire value and the save
             * flag. GetSwitchBlasterMode reads the first three back at indexes 7 to 9.
             */
            override fun getExecutable(payload: Payload): Executable {
                val byteList = ubyteArrayOf(
                    payload.buttonHoldTime.toUByte(),
                    payload.saberMinAngle.toUByte(),
                    payload.manualBlasterModeIndex.index,
                    payload.saveToEEPROM.toUByte()
                )
                return Executable(
                    name(),
                    createByteArray(payload = byteList)
                )
            }

            data class Payload(
                val buttonHoldTime: Int,
                val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        } // *** EditSwitchBlasterMode

        /**
         * Same three-byte layout as EditSwitchPowerOnSettings. Only the command byte tells the two
         * apart: 53 (0x35) here and 51 (0x33) there.
         */
        object EditSwitchPowerOffSettings : Command<EditSwitchPowerOffSettings.Payload, ResponseData.EditSwitchPowerOffSettings.Payload>(
            1, 53u
        ) {

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean
            ): Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val command = ubyteArrayOf(
                    payload.button1HoldTime.toUByte(),
                    payload.button2HoldTime.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )

                return Executable(
                    name(),
                    createByteArray(
                        payload = command
                    )
                )
            }
        }

        /**
         * Its values are read back by GetSwitchPowerOnSettings, command 0x32, from indexes 7 and
         * 8.
         */
        object EditSwitchPowerOnSettings : Command<EditSwitchPowerOnSettings.Payload, ResponseData.EditSwitchPowerOnSettings.Payload>(
            1, 51u
        ) {

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean
            ): Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val command = ubyteArrayOf(
                    payload.button1HoldTime.toUByte(),
                    payload.button2HoldTime.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )

                return Executable(
                    name(),
                    createByteArray(
                        payload = command
                    )
                )
            }
        }

        /**
         * Four bytes in Payload order. GetSwitchSensitivity, command 0x30, returns the three
         * settings at indexes 7 to 9.
         */
        object EditSwitchSensitivity : Command<EditSwitchSensitivity.Payload, ResponseData.EditSwitchSensitivity.Payload>(
            1, 49u
        ) {

            data class Payload(
                val motionOffThreshold: Int,
                val switchplateSensitivity: Int,
                val sleepWaitTime: Int,
                val saveToEEPROM: Boolean
            ): Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val command = ubyteArrayOf(
                    payload.motionOffThreshold.toUByte(),
                    payload.switchplateSensitivity.toUByte(),
                    payload.sleepWaitTime.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )

                return Executable(
                    name(),
                    createByteArray(
                        payload = command
                    )
                )
            }
        }

        /**
         * Unlike most Get commands, it sends one body byte that selects which profile the reply
         * describes. ResponseData.GetBladeUserProfiles decodes that reply.
         */
        object GetBladeUserProfiles : Command<GetBladeUserProfiles.Payload, ResponseData.GetBladeUserProfiles.Payload>(
            1, 32u
        ) {

            data class Payload(
                val userProfileIndex: Int
            ): Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val command = ubyteArrayOf(
                    payload.userProfileIndex.toUByte()
                )

                return Executable(
                    name(),
                    createByteArray(payload = command)
                )
            }
        }

        /**
         * Each paired Get and Edit here differ by one in their command value, the Get being lower:
         * 20 and 21 for classic settings, 64 and 65 for EQ. Except GetSoundFont, these Get
         * commands send an empty body.
         */
        object GetKineticClassicSettings : Command<GetKineticClassicSettings.Payload, ResponseData.GetKineticClassicSettings.Payload>(
            1, 20u
        ) {

            object Payload : Command.Payload
        }

        object GetKineticCombinedSettings : Command<GetKineticCombinedSettings.Payload, ResponseData.GetKineticCombinedSettings.Payload>(
            1, 24u
        ) {

            object Payload : Command.Payload
        }

        object GetKineticHybridSettings : Command<GetKineticHybridSettings.Payload, ResponseData.GetKineticHybridSettings.Payload>(
            1, 22u
        ) {

            object Payload : Command.Payload
        }

        object GetKineticMotionProfile : Command<GetKineticMotionProfile.Payload, ResponseData.GetKineticMotionProfile.Payload>(
            1, 16u
        ) {

            object Payload : Command.Payload
        }

        object GetKineticSmoothSettings : Command<GetKineticSmoothSettings.Payload, ResponseData.GetKineticSmoothSettings.Payload>(
            1, 18u
        ) {

            object Payload : Command.Payload
        }

        object GetSoundEQSettings : Command<GetSoundEQSettings.Payload, ResponseData.GetSoundEQSettings.Payload>(
            1, 64u
        ) {

            object Payload : Command.Payload
        }

        object GetSoundFont : Command<GetSoundFont.Payload, ResponseData.GetSoundFont.Payload>(
            1, 68u
        ) {

            data class Payload(
                val soundFontIndex: Int
            ): Command.Payload

            /**
             * The single body byte selects the sound font. Values above 255 wrap, so 256 selects
             * font 0.
             */
            override fun getExecutable(payload: Payload): Executable {
                val command = ubyteArrayOf(
                    payload.soundFontIndex.toUByte()
                )

                return Executable(
                    name(),
                    createByteArray(payload = command)
                )
            }
        }

        object GetSoundSmoothFileCreation : Command<GetSoundSmoothFileCreation.Payload, ResponseData.GetSoundSmoothFileCreation.Payload>(
            1, 66u
        ) {

            object Payload : Command.Payload
        }

        /**
         * Sends no body. The reply carries names, versions, battery and volume, and its decoding
         * reads up to index 82.
         */
        @ExperimentalUnsignedTypes
        object RequestInfo : Command<RequestInfo.Payload, ResponseData.RequestInfo.Payload>(
            0x01,
            0x02u
        ) {
            object Payload : Command.Payload
        }

        /**
         * HardReset is 0x08 and SoftReset 0x07. Neither sends a body, and both replies decode to
         * singletons, so only the status byte reports the outcome.
         */
        @ExperimentalUnsignedTypes
        object HardReset : Command<HardReset.Payload, ResponseData.HardReset.Payload>(
            0x01,
            0x08u
        ) {
            object Payload : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object SoftReset : Command<SoftReset.Payload, ResponseData.SoftReset.Payload>(
            0x01,
            0x07u
        ) {
            object Payload : Command.Payload
        }

        /**
         * Sends no body, and its 0x04 reply decodes no fields.
         */
        @ExperimentalUnsignedTypes
        object TurnOff : Command<TurnOff.Payload, ResponseData.TurnOff.Payload>(
            0x01,
            0x04u
        ) {
            object Payload : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object VolumeAdjust : Command<VolumeAdjust.Payload, ResponseData.VolumeAdjust.Payload>(
            0x01,
            0x47u
        ) {
            /**
             * The body is the single volume byte, truncated to 8 bits. 0x47 is also the reply
             * command, and that reply decodes to an empty payload.
             */
            override fun getExecutable(payload: Payload): Executable = Executable(
                name(),
                createByteArray(ubyteArrayOf(payload.volumeLevel.toUByte()))
            )

            data class Payload(
                val volumeLevel: Int
            ) : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object GetSwitchSensitivity :
            Command<GetSwitchSensitivity.Payload, ResponseData.GetSwitchSensitivity.Payload>(
                0x01,
                0x30u
            ) {
            object Payload : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object GetSwitchPowerOnSettings :
            Command<GetSwitchPowerOnSettings.Payload, ResponseData.GetSwitchPowerOnSettings.Payload>(
                0x01,
                0x32u
            ) {
            object Payload : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object GetSwitchPowerOffSettings :
            Command<GetSwitchPowerOffSettings.Payload, ResponseData.GetSwitchPowerOffSettings.Payload>(
                0x01,
                0x34u
            ) {
            object Payload : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object GetSwitchBlasterMode :
            Command<GetSwitchBlasterMode.Payload, ResponseData.GetSwitchBlasterMode.Payload>(
                0x01,
                0x36u
            ) {
            object Payload : Command.Payload
        }

        /**
         * Its reply decodes to a singleton payload, so no profile fields are extracted from it.
         */
        @ExperimentalUnsignedTypes
        object GetUserProfile :
            Command<GetUserProfile.Payload, ResponseData.GetUserProfile.Payload>(
                0x01,
                0x50u
            ) {
            object Payload : Command.Payload
        }
    }

    /**
     * Each subclass decodes the fixed offsets of one reply, where index 7 is the first byte after
     * the status. command must match the value listed in getResponseDataByCommand. parseResponse
     * calls parsePayload only after checking the CRC, an OK status and the protocol version.
     */
    abstract class ResponseData<T : ResponseData.Payload>(val command: UByte) {
        interface Payload : DiatiumResponsePayload

        /**
         * Receives the whole frame, header and CRC included, and reads absolute indexes. A reply
         * shorter than the highest index read throws from the array access.
         */
        abstract fun parsePayload(bytes: UByteArray): T

        object Connect : ResponseData<Connect.Payload>(0x01u) {
            data class Payload(val bladeType: BladeTypeIndex) : ResponseData.Payload

            /**
             * Byte 7 decodes as a BladeTypeIndex: 1 gives PIXEL, and any byte other than 0 or 1
             * gives LED.
             */
            override fun parsePayload(bytes: UByteArray): Payload = Payload(
                bladeType = Index.get<BladeTypeIndex>(bytes[7])
            )
        }

        /**
         * Replies with a singleton Payload ignore the bytes. Their Response carries only the name,
         * raw bytes and status.
         */
        object Disconnect : ResponseData<Disconnect.Payload>(0x03u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditBladeUserProfiles : ResponseData<EditBladeUserProfiles.Payload>(0x21u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditBladeSettingsPixel : ResponseData<EditBladeSettingsPixel.Payload>(0x23u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditClashSetup : ResponseData<EditClashSetup.Payload>(0x27u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditCurrentUserProfileIndex :
            ResponseData<EditCurrentUserProfileIndex.Payload>(0x25u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        /**
         * 0x19 is 25, the value Command.EditKineticCombinedSettings sends.
         */
        object EditKineticCombinedSettings :
            ResponseData<EditKineticCombinedSettings.Payload>(0x19u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditKineticHybridSettings :
            ResponseData<EditKineticHybridSettings.Payload>(0x17u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditKineticClassicSettings :
            ResponseData<EditKineticClassicSettings.Payload>(0x15u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditKineticMotionProfile :
            ResponseData<EditKineticMotionProfile.Payload>(0x11u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditBladeSettingsLED : ResponseData<EditBladeSettingsLED.Payload>(0x29u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object CreateNewSoundFont : ResponseData<CreateNewSoundFont.Payload>(0x46u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }


        object GetBatteryInfo : ResponseData<GetBatteryInfo.Payload>(0x05.toUByte()) {

            // Battery level is the unsigned byte at offset 7
            override fun parsePayload(bytes: UByteArray) =
                Payload((bytes[7].toInt() and 0xFF))

            /**
             * batteryLevel is always 0 to 255, since it comes from one unsigned byte.
             */
            data class Payload(val batteryLevel: Int) : ResponseData.Payload
        }

        object EditName : ResponseData<EditName.Payload>(0x06.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditKineticSmoothSettings : ResponseData<EditKineticSmoothSettings.Payload>(0x13.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSoundEQSettings : ResponseData<EditSoundEQSettings.Payload>(0x41.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSoundSmoothFileCreation : ResponseData<EditSoundSmoothFileCreation.Payload>(0x43.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSoundFont : ResponseData<EditSoundFont.Payload>(0x45.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditUserProfile : ResponseData<EditUserProfile.Payload>(0x51.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSwitchSensitivity : ResponseData<EditSwitchSensitivity.Payload>(0x31.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSwitchPowerOnSettings : ResponseData<EditSwitchPowerOnSettings.Payload>(0x33.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSwitchPowerOffSettings : ResponseData<EditSwitchPowerOffSettings.Payload>(0x35.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        object EditSwitchBlasterMode : ResponseData<EditSwitchBlasterMode.Payload>(0x37.toUByte()) {
            override fun parsePayload(bytes: UByteArray) = Payload
            object Payload : ResponseData.Payload
        }

        /**
         * Command 40 is 0x28, matching Command.GetBladeSettingsLED. The reply reads a pixel
         * profile at 11 and oscillation at 12, with no flicker flag, and the speed from 17 and 18.
         * The EditBladeSettingsLED body orders its fields differently.
         */
        public object GetBladeSettingsLED : ResponseData<GetBladeSettingsLED.Payload>(40u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    bladeColorRed = bytes[7].toInt(),
                    bladeColorGreen = bytes[8].toInt(),
                    bladeColorBlue = bytes[9].toInt(),
                    bladeColorWhite = bytes[10].toInt(),
                    pixelProfileIndex = Index.get<LEDPixelProfileIndex>(bytes[11]),
                    bladeOscillationIndex = Index.get<BladeOscillationIndex>(bytes[12]),
                    flickerColorRed = bytes[13].toInt(),
                    flickerColorGreen = bytes[14].toInt(),
                    flickerColorBlue = bytes[15].toInt(),
                    flickerColorWhite = bytes[16].toInt(),
                    flickerEffectSpeed = bytes.get(17, 18).toUInt().toInt()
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
                val flickerEffectSpeed: Int,
            ) : ResponseData.Payload
        }

        /*
            Get blade settings
         */
        object GetBladeSettingsPixel :
            ResponseData<GetBladeSettingsPixel.Payload>(command = 0x22U) {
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
             * Index.get infers each enum from the Payload parameter type, so no type argument is
             * written. Unknown bytes give SOLID, WITH_AUDIO and DISABLED respectively.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(
                ledPixelProfileIndex = Index.get(bytes[7]),
                bladeLength = bytes[8].toInt(),
                bladeOscillationIndex = Index.get(bytes[9]),
                bladeColorRed = bytes[10].toInt(),
                bladeColorGreen = bytes[11].toInt(),
                bladeColorBlue = bytes[12].toInt(),
                flickerColorRed = bytes[13].toInt(),
                flickerColorGreen = bytes[14].toInt(),
                flickerColorBlue = bytes[15].toInt(),
                effectSpeed = bytes.get(16, 17).toUInt().toInt(),
                localizedLockupIndex = Index.get(bytes[18]),
            )
        }

        /**
         * Reads only byte 7. The index is the raw byte, 0 to 255, with no check against how many
         * profiles exist.
         */
        object GetCurrentUserProfileIndex :
            ResponseData<GetCurrentUserProfileIndex.Payload>(0x24u) {
            data class Payload(
                val currentUserProfileIndex: Int
            ) : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                val currentUserProfileIndex = bytes[7].toInt()
                val payload =
                    Payload(
                        currentUserProfileIndex
                    )
                return payload
            }
        }

        object GetClashSetup : ResponseData<GetClashSetup.Payload>(0x26u) {
            data class Payload(
                val clashColorRed: Int,
                val clashColorGreen: Int,
                val clashColorBlue: Int,
                val clashDuration: Int
            ) : ResponseData.Payload

            /**
             * Colours come from 7 to 9 and the duration from 10 and 11, the same order
             * EditClashSetup writes them.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                val clashColorRed = bytes[7].toInt()
                val clashColorGreen = bytes[8].toInt()
                val clashColorBlue = bytes[9].toInt()
                val clashDuration =
                    bytes.get(10, 11).toUInt().toInt()
                val payload = Payload(
                    clashColorRed,
                    clashColorGreen,
                    clashColorBlue,
                    clashDuration
                )
                return payload
            }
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
                val flickerColorBlue: Int
            ) : ResponseData.Payload

            /**
             * Layout: index at 7, 30-byte name at 8 to 37, pixel profile at 38, colours at 39 to
             * 41, font index at 42, 30-byte font name at 43 to 72, motion profile at 73, enabled
             * flag at 74, and flicker colours at 75 to 77.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                val userProfileIndex = bytes[7].toInt()

                val userProfileNameBytes = bytes.get(8, 37)
                // convertToString drops the zero padding of the 30-byte field, and any zero inside
                // it as well.
                val userProfileName = userProfileNameBytes.convertToString()

                val ledPixelProfileIndex = Index.get<LEDPixelProfileIndex>(bytes[38])
                val bladeColorRed = bytes[39].toInt()
                val bladeColorGreen = bytes[40].toInt()
                val bladeColorBlue = bytes[41].toInt()

                val soundFontIndex = bytes[42].toInt()

                val soundFontNameBytes = bytes.get(43, 72)
                val soundFontName = soundFontNameBytes.convertToString()

                // A byte outside 0 to 2 decodes as CLASSIC.
                val motionProfileIndex =
                    Index.get<MotionProfileIndex>(bytes[73])
                val isEnabled = bytes[74].toBoolean()
                val flickerColorRed = bytes[75].toInt()
                val flickerColorGreen = bytes[76].toInt()
                val flickerColorBlue = bytes[77].toInt()

                val payload = Payload(
                    userProfileIndex,
                    userProfileName,
                    ledPixelProfileIndex,
                    bladeColorRed,
                    bladeColorGreen,
                    bladeColorBlue,
                    soundFontIndex,
                    soundFontName,
                    motionProfileIndex,
                    isEnabled,
                    flickerColorRed,
                    flickerColorGreen,
                    flickerColorBlue
                )

                return payload
            }
        }

        object GetKineticCombinedSettings : ResponseData<GetKineticCombinedSettings.Payload>(
            command = 0x18u,
        ) {
            /**
             * Same field order as the first three bytes of the EditKineticCombinedSettings body.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    autoLockup = bytes[7].toBoolean(),
                    clashOnSpin = bytes[8].toBoolean(),
                    clashSensitivity = bytes[9].toInt(),
                )
            }

            data class Payload(
                val autoLockup: Boolean,
                val clashOnSpin: Boolean,
                val clashSensitivity: Int,
            ) : ResponseData.Payload
        }

        object GetKineticSmoothSettings : ResponseData<GetKineticSmoothSettings.Payload>(
            command = 0x12u,
        ) {
            /**
             * Indexes 7 to 14 follow the order EditKineticSmoothSettings writes, without the save
             * flag.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    swingMaxBassBoost = bytes[7].toInt(),
                    swingBassInterval = bytes[8].toInt(),
                    swingMaxMidBoost = bytes[9].toInt(),
                    swingMidInterval = bytes[10].toInt(),
                    stutterMaxIntensity = bytes[11].toInt(),
                    stutterInterval = bytes[12].toInt(),
                    swingStartDetection = bytes[13].toInt(),
                    swingSwitchSpeed = bytes[14].toInt(),
                )
            }

            data class Payload(
                val swingMaxBassBoost: Int,
                val swingBassInterval: Int,
                val swingMaxMidBoost: Int,
                val swingMidInterval: Int,
                val stutterMaxIntensity: Int,
                val stutterInterval: Int,
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int,
            ) : ResponseData.Payload
        }

        object GetKineticMotionProfile : ResponseData<GetKineticMotionProfile.Payload>(
            command = 0x10u,
        ) {
            /**
             * Unknown bytes decode as CLASSIC, the first MotionProfileIndex entry.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    motionProfileIndex = Index.get(bytes[7]),
                )
            }

            data class Payload(
                val motionProfileIndex: MotionProfileIndex,
            ) : ResponseData.Payload
        }

        object GetKineticHybridSettings : ResponseData<GetKineticHybridSettings.Payload>(
            command = 0x16u,
        ) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    classicAdInterval = bytes[7].toInt(),
                )
            }

            data class Payload(
                val classicAdInterval: Int,
            ) : ResponseData.Payload
        }

        object GetKineticClassicSettings : ResponseData<GetKineticClassicSettings.Payload>(
            command = 0x14u,
        ) {
            /**
             * Byte 7 sits where EditKineticClassicSettings writes swingStartDetection; here it is
             * stored as smoothSwingSensitivity.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    smoothSwingSensitivity = bytes[7].toInt(),
                    swingSwitchSpeed = bytes[8].toInt(),
                )
            }

            data class Payload(
                val smoothSwingSensitivity: Int,
                val swingSwitchSpeed: Int,
            ) : ResponseData.Payload
        }

        object GetSoundEQSettings : ResponseData<GetSoundEQSettings.Payload>(0x40u) {
            data class Payload(
                val bassGain: Int,
                val midGain: Int,
                val trebleGain: Int
            ) : ResponseData.Payload

            /**
             * Three groups, each a sign byte and two magnitude bytes, at 7 to 9, 10 to 12 and 13
             * to 15. let turns the sign byte into a SignIndex, and run evaluates the magnitude
             * with that entry as receiver, so multiplier is -1 or 1. Example: sign 0 with
             * magnitude 5 gives -5.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    bytes[7]
                        .let { Index.get<SignIndex>(it) }
                        .run {
                            // bytes[8, 9] is the imported two-index get extension used elsewhere,
                            // written in index-operator syntax.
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

            /**
             * isSmooth is true for any nonzero byte at index 9. The name spans 10 to 39, 30 bytes
             * wide like the name EditSoundFont sends.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    bytes[7].toInt(),
                    bytes[8].toInt(),
                    bytes[9].toUInt() > 0u,
                    bytes[10, 39].convertToString()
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

            /**
             * Same eight-value order as the EditSoundSmoothFileCreation body, starting at index 7.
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

            /**
             * Index.get infers ManualBlasterModeIndex from the parameter type. Bytes other than 0
             * or 1 give DISABLED.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    bytes[7].toInt(),
                    bytes[8].toInt(),
                    Index.get(bytes[9])
                )
            }
        }

        /**
         * The three name fields are 30, 20 and 20 bytes wide, at 7 to 36, 37 to 56 and 57 to 76.
         * Battery is at 81 and volume at 82.
         */
        object RequestInfo : ResponseData<Diatium3.ResponseData.RequestInfo.Payload>(0x02u) {
            /**
             * Each version is built as the string "major.minor" and parsed as a Float. Bytes 3 and
             * 12 give 3.12f, while bytes 3 and 5 and bytes 3 and 50 both give 3.5f.
             */
            override fun parsePayload(bytes: UByteArray): Payload = Payload(
                bytes.get(7, 36).convertToString(),
                bytes.get(37, 56).convertToString(),
                bytes.get(57, 76).convertToString(),
                "${bytes[77].toInt()}.${bytes[78].toInt()}".toFloat(),
                "${bytes[79].toInt()}.${bytes[80].toInt()}".toFloat(),
                bytes[81].toInt(),
                bytes[82].toInt(),
            )

            data class Payload(
                val saberName: String,
                val currentProfileName: String,
                val password: String,
                val firmwareVersion: Float,
                val hardwareVersion: Float,
                val batteryLevel: Int,
                val volumeLevel: Int,
            ) : ResponseData.Payload
        }

        /**
         * The reply objects from here to VolumeAdjust all have singleton payloads; parsePayload
         * ignores the bytes.
         */
        object TurnOff : ResponseData<Diatium3.ResponseData.TurnOff.Payload>(0x04u)
        {
            override fun parsePayload(bytes: UByteArray): Payload = Payload

            object Payload : ResponseData.Payload
        }

        object HardReset: ResponseData<Diatium3.ResponseData.HardReset.Payload>(0x08u)
        {
            override fun parsePayload(bytes: UByteArray): Payload = Payload

            object Payload : ResponseData.Payload
        }

        object SoftReset: ResponseData<Diatium3.ResponseData.SoftReset.Payload>(0x07u)
        {
            override fun parsePayload(bytes: UByteArray): Payload = Payload

            object Payload : ResponseData.Payload
        }

        object GetUserProfile: ResponseData<Diatium3.ResponseData.GetUserProfile.Payload>(0x50u)
        {
            override fun parsePayload(bytes: UByteArray): Payload = Payload

            object Payload : ResponseData.Payload
        }

        object VolumeAdjust: ResponseData<Diatium3.ResponseData.VolumeAdjust.Payload>(0x47u)
        {
            override fun parsePayload(bytes: UByteArray): Payload = Payload

            object Payload : ResponseData.Payload
        }

        object GetSwitchSensitivity: ResponseData<Diatium3.ResponseData.GetSwitchSensitivity.Payload>(0x30u)
        {
            /**
             * Three bytes at 7 to 9, in the order EditSwitchSensitivity writes them.
             */
            override fun parsePayload(bytes: UByteArray): Payload = Payload(
                bytes[7].toInt(),
                bytes[8].toInt(),
                bytes[9].toInt()
            )

            data class Payload(
                val motionOffThreshold: Int,
                val switchplateSensitivity: Int,
                val sleepWaitTime: Int
            ) : ResponseData.Payload
        }

        object GetSwitchPowerOnSettings: ResponseData<Diatium3.ResponseData.GetSwitchPowerOnSettings.Payload>(0x32u)
        {
            /**
             * Hold times come from 7 and 8. GetSwitchPowerOffSettings reads the same layout under
             * command 0x34.
             */
            override fun parsePayload(bytes: UByteArray): Payload = Payload(
                bytes[7].toInt(),
                bytes[8].toInt()
            )

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int
            ) : ResponseData.Payload
        }

        object GetSwitchPowerOffSettings: ResponseData<Diatium3.ResponseData.GetSwitchPowerOffSettings.Payload>(0x34u)
        {
            override fun parsePayload(bytes: UByteArray): Payload = Payload(
                bytes[7].toInt(),
                bytes[8].toInt()
            )

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int
            ) : ResponseData.Payload
        }

    }
}
