/*
 * Encodes requests for a device protocol as framed byte arrays and decodes the device's replies
 * into typed payloads. Each nested Command object holds a version and a command byte and turns its
 * Payload into an Executable. Most build their bytes with createByteArray: magic bytes 0x55 0xAA,
 * a two-byte length, version, command, payload fields and a two-byte crc. A reply is checked by
 * parseResponse for the same magic bytes and crc, then matched by its byte at index 5 to a
 * ResponseData object, whose parsePayload reads fields from index 7 onward. isCompleteResponse
 * decides when enough bytes have arrived to hand a buffer to parseResponse.
 */
package com.calrirel.diatium4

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
import kotlin.collections.toUByteArray
import kotlin.math.abs

/**
 * Note: Diatium 4.0 is deprecated; use Diatium4 instead.
 */
@Deprecated("Use Diatium4 instead")
object Diatium4_0 : Diatium() {
    const val FIRMWARE_VERSION = 4.0f
    /**
     * parseResponse compares byte 4 of every reply with this value and returns no payload on a
     * mismatch; every Command here is built with version 2, so requests carry the same value.
     */
    const val PROTOCOL_VERSION = 2

    /**
     * Ties an enum entry to the byte that stands for it on the wire, so lookups go by that byte
     * rather than by ordinal.
     */
    interface Index {
        /**
         * The wire byte for this entry; Index.get compares it with the byte read from a reply.
         */
        val index: UByte

        companion object {
            // Looks up the enum entry whose index matches the given one
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T : Index {
                // first throws NoSuchElementException when no entry carries the byte, so a reply
                // holding 9 where a LEDPixelProfileIndex (0 to 8) is expected fails the whole
                // parse. The reified T lets enumValues list the entries of whichever enum the call
                // site names or infers.
                return enumValues<T>().first { it.index == index }
            }
        }
    }


    /**
     * Read from byte 7 of a Connect reply; any byte there other than 0 or 1 makes that parse
     * throw.
     */
    enum class BladeTypeIndex(override val index: UByte):Index { LED(0u), PIXEL(1u) }

    /**
     * Index.get matches by the byte, so declaring WITH_AUDIO (1) before WITH_PULSE (0) has no
     * effect on decoding or encoding.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(1u),
        WITH_PULSE(0u)
    }

    /**
     * Bytes 0 through 8, written by the blade edit commands and read back by the blade getters,
     * where a byte outside this set throws.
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
     * Sent next to last by EditBladeSettingsPixel and read at index 18 by GetBladeSettingsPixel.
     */
    enum class LocalizedLockupIndex(override val index: UByte)  : Index {
        DISABLED(0x00u),
        ENABLED(0x01u)
    }

    /**
     * Sent as the third payload byte of EditSwitchBlasterMode and read at index 9 by
     * GetSwitchBlasterMode.
     */
    enum class ManualBlasterModeIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u);
    }

    /**
     * readableName is display text only; the wire byte is index. GetKineticMotionProfile falls
     * back to CLASSIC, the first entry declared, when a byte matches none of these.
     */
    enum class MotionProfileIndex(override val index: UByte, val readableName: String)  : Index {
        CLASSIC(0x00u,"Classic"),
        SMOOTH(0x01u, "Smooth"),
        HYBRID(0x02u, "Hybrid")
    }

    /**
     * Decodes the sign byte of each EQ gain: the two-byte magnitude is multiplied by multiplier,
     * so sign byte 0 with magnitude 5 gives -5. GetSoundEQSettings uses MINUS, the first entry,
     * for any sign byte other than 0 or 1.
     */
    enum class SignIndex(override val index: UByte, val multiplier: Int) : Index {
        MINUS(0u, -1),
        PLUS(1u, 1);
    }


    /**
     * Checks run in a fixed order: magic bytes, then crc, then command lookup, then status and
     * version; only the last step reads a payload. Failing either of the first two throws, while
     * an unknown command, a non-OK status or a version other than PROTOCOL_VERSION still yields a
     * Response, just with null data.
     */
    override fun parseResponse(bytes: UByteArray): Response<*> {
        // An empty array throws on this index read before the message can be built.
        if (bytes[0] != 0x55u.toUByte()) throw Exception("First byte must be 0x55")
        if (bytes[1] != 0xAAu.toUByte()) throw Exception("Second byte must be 0xAA")


        // crc(bytes[0..end-2]) : bytes[end-1..end]

        val bytesCRC = crc(bytes.take(bytes.size - 2))
        // The crc is computed over every byte but the last two and compared with those two; when
        // they differ, the exception message shows both values in hex.
        val checkCRC = bytes.takeLast(2).toUByteArray()

        if (!bytesCRC.contentEquals(checkCRC)) {
            throw Exception("Invalid Checksum. Expected ${bytesCRC.toHexString()} but found ${checkCRC.toHexString()}")
        }

        // Byte 4 carries the version and byte 5 the command, the places createByteArray writes
        // them in a request; byte 6 holds the status, which is why every parsePayload starts its
        // fields at index 7.
        val protocolVersion = bytes[4].toInt()
        val command: UByte = bytes[5]
        // A status byte matching none of the known codes gives null instead of throwing; null is
        // not OK, so such a reply still comes back with its name but without data.
        val status: Response.Status? = when (bytes[6]) {
            Response.Status.OK.code -> Response.Status.OK
            Response.Status.WRONG_CHECKSUM.code -> Response.Status.WRONG_CHECKSUM
            Response.Status.INVALID_LENGTH.code -> Response.Status.INVALID_LENGTH
            Response.Status.UNKNOWN_COMMAND.code -> Response.Status.UNKNOWN_COMMAND
            Response.Status.RESERVED.code -> Response.Status.RESERVED
            else -> null
        }

        // Replies are matched by command byte alone, so a reply to TurnOffOn resolves to
        // ResponseData.TurnOff, since both use 0x04.
        val payloadToResponse = getResponseDataByCommand(command)

        // An unmatched command byte returns early named Unknown with no data, keeping the raw
        // bytes and whatever status was decoded.
        payloadToResponse ?: return Response(
            name = "Unknown",
            data = null,
            bytes = bytes,
            status = status
        )

        // Data is parsed only when status is OK and byte 4 equals PROTOCOL_VERSION; a reply with
        // version 3, for example, is named but carries null data even with a valid crc.
        return if (status != Response.Status.OK || protocolVersion != PROTOCOL_VERSION) {
            Response(
                name = payloadToResponse.name(),
                data = null,
                bytes = bytes,
                status = status
            )
        } else {
            // parsePayload reads fixed offsets and can throw on a short frame or an unknown enum
            // byte; nothing here catches that, so the exception leaves parseResponse.
            Response(
                name = payloadToResponse.name(),
                data = payloadToResponse.parsePayload(bytes),
                bytes = bytes,
                status = status
            )
        }



    }

    /*
    * This method uses the CCITT CRC-16
    *
    * Input:
    * bytes = data to be sent or received
    *
    * Output:
    * Calculated CRC
    */
    fun crc(bytes: List<UByte>): UByteArray {
        // Starts from 0xFFFF and folds in one byte per pass with shifts and xors rather than a
        // lookup table; each left shift is masked with 0xFFFF so the running value stays within 16
        // bits. An empty list returns 0xFFFF unchanged.
        var crcInt = 0xFFFFu

        for (byte in bytes){
            // and 0xFF changes nothing on a UByte; toUInt widens it to 0..255 so it can be xored
            // with the 16-bit value.
            val b = (byte and 0xFFu).toUInt()
            // Swaps the two bytes of the running value and xors in the new byte. Tracing the first
            // frame byte 0x55 from 0xFFFF: the swap leaves 0xFFFF, the xor gives 0xFFAA, the next
            // line gives 0xFFA0, the shift by 12 adds nothing once masked, and the last line xors
            // in 0x1400 to reach 0xEBA0.
            var x = ((crcInt shl 8) xor (crcInt shr 8)) and 0xFFFFu xor b
            x = x xor ((x and 0xFFu) shr 4)
            x = x xor ((x shl 12) and 0xFFFFu)
            crcInt = x xor (((x and 0xFFu) shl 5) and 0xFFFFu)
        }

        // The value is split into two bytes by to2UByteArray; createByteArray and SendFirmwareData
        // append those bytes unchanged, so parseResponse can compare a fresh result byte for byte
        // with the last two bytes of a reply.
        return (crcInt and 0xFFFFu).to2UByteArray()
    }

    /*
    * Input:
    * cache = bytes received so far
    * response = newly received bytes
    *
    * Output:
    * Boolean telling if the combined bytes match the length given in byte 3
    */
    fun isCompleteResponse(cache: ByteArray, response: ByteArray): Boolean {
        // Byte 3 can only be read once four bytes exist, so shorter buffers report false instead
        // of throwing.
        return if (cache.size + response.size >= 4) {
            val length = cache.size + response.size
            val totalBytes = cache + response
            // Only the length byte at index 3 is compared, masked with 0xFF so a signed byte such
            // as -56 counts as 200. A reply with 0x0A there reports true when exactly 10 bytes are
            // held; with more bytes buffered than byte 3 states, the result is false.
            length == (totalBytes[3].toInt() and 0xFF)
        } else {
            false
        }
    }

    /**
     * Each char code is cut to one byte and zeros are appended up to length, so "ab" with 4 gives
     * 0x61, 0x62, 0, 0. A string longer than length is cut to length.
     */
    fun String.toUByteList(length: Int): List<UByte> {
        // code.toUByte keeps only the low eight bits of each char, so é (0xE9) passes unchanged
        // while € (0x20AC) becomes 0xAC.
        return this.toList().map { it.code.toUByte() }.take(length).let {
            it.toMutableList().apply {
                // After take(length) the count never exceeds length, so zero or more zero bytes
                // are added; a negative length makes take throw before this point.
                addAll(Array(length - it.count()){0u.toUByte()})
            }.toList()
        }
    }

    // Converts the byte array to a string, ignoring null bytes
    fun UByteArray.convertToString(): String {
        // Filter out the null bytes and convert the remaining bytes to a string
        return this.filter { it != 0x00.toUByte() }.map { it.toInt().toChar() }.joinToString("")
    }

    /**
     * Returns Array<Byte>, a boxed typed array, not the primitive ByteArray the standard
     * byteArrayOf gives; each Int keeps only its low eight bits, so 0xAA becomes -86.
     */
    fun byteArrayOf(vararg elements: Int) = elements.map { it.toByte() }.toTypedArray()

    /**
     * canonicalName gives the dotted nested name, so Command.Connect yields Connect; a class with
     * no canonical name, such as an anonymous one, yields Unknown. Most commands share this simple
     * name with a ResponseData object, so the text alone does not say which side it came from.
     */
    private fun Command<*, *>.name(): String = this.javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    /**
     * The same naming rule for responses; parseResponse uses it to label each Response built from
     * a matched command byte.
     */
    fun <T : ResponseData.Payload> ResponseData<T>.name(): String =
        this.javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    /**
     * Every ResponseData listed here declares the same byte as its matching Command, so a reply is
     * decoded by the object for the request it answers. The first matching branch wins; bytes not
     * listed return null, which parseResponse turns into an Unknown response.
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
            ResponseData.StartFirmwareUpdate.command -> ResponseData.StartFirmwareUpdate
            ResponseData.SendFirmwareData.command -> ResponseData.SendFirmwareData
            ResponseData.EndFirmwareUpdate.command -> ResponseData.EndFirmwareUpdate
            ResponseData.InstallFirmware.command -> ResponseData.InstallFirmware
            else -> null
        }
    }

    // Command -------------------------------------------------------------------------------------

    /**
     * Diatium 4.0 API commands.
     * Base for every command. The version and command byte given here become bytes 4 and 5 of each
     * frame it builds, and readable() depends on that position.
     * The private constructor limits subclasses to classes declared inside Command.
     */
    abstract class Command<CP : Command.Payload, RP> private constructor(val version: Int, override val command: UByte) : DiatiumCommand<CP, RP> where RP : ResponseData.Payload {
        /** Command payload interface. */
        interface Payload : DiatiumCommandPayload

        /**
         * Default for every command that does not override it; Connect sets 2000.
         */
        override val timeout: Long = 5000

        /**
         * This default ignores payload and frames no payload bytes, which fits the commands whose
         * Payload is a data object; commands with fields override it. Connect becomes 8 bytes:
         * 0x55 0xAA 0x00 0x08 0x02 0x01 and two crc bytes.
         */
        override fun getExecutable(payload: CP): Executable = Executable(this.name(), this.createByteArray())

        /**
         * Creates the byte array for that commands payload
         *
         * @param payload Bytes of the payload
         *
         * @return [UByteArray] that is ready to be sent
         * */
        protected fun createByteArray(payload: UByteArray = UByteArray(0)): UByteArray {
            // The frame is gathered in a list so the crc can be computed over everything written
            // so far and then appended last.
            val data = mutableListOf<UByte>()
            // Magic bytes
            val magicBytes = ubyteArrayOf(0x55u, 0xAAu)
            // Length of byte array
            val length = (payload.size + 8).toUInt()
            // The 8 counts the two magic bytes, the two length bytes, version, command and the two
            // crc bytes, so the length covers the whole frame. A two-byte payload gives 10, sent
            // high byte first as 0x00 0x0A; only the low 16 bits of the size are kept.
            val lengthBytes = ubyteArrayOf(
                ((length and 0xFF00u) shr 8).toUByte(),
                length.toUByte()
            )

            // Magic bytes
            data.addAll(magicBytes)
            // Length bytes
            data.addAll(lengthBytes)
            // Version
            data.add(version.toUByte())
            // Command
            data.add(command)
            // Payload
            data.addAll(payload)
            // Checksum
            val crc = crc(data)
            // The crc covers the magic bytes, length, version, command and payload and goes after
            // them, matching how parseResponse checks every byte of a frame but the last two.
            data.addAll(crc)

            return data.toUByteArray()
        }

        /**
         * Both overloads take a UByteArray underneath, so JvmName gives this one its own JVM name.
         * Passing bytes without the spread operator selects the UByteArray overload, so the call
         * does not recurse.
         */
        @JvmName("createByteArrayOf")
        protected fun createByteArray(vararg bytes: UByte): UByteArray = createByteArray(bytes)

        companion object {
            // Names the command byte at index 5, followed by the whole message in hex
            fun readable(bytes: UByteArray): String =
                (when {
                    // Branches are tried top to bottom against index 5, where createByteArray and
                    // SendFirmwareData put the command byte; an array shorter than six bytes
                    // throws. A frame with 0x01 there reads "Connect - " followed by its hex.
                    bytes[5] == Connect.command -> Connect.name()
                    bytes[5] == RequestInfo.command -> RequestInfo.name()
                    bytes[5] == Disconnect.command -> Disconnect.name()
                    bytes[5] == TurnOffOn.command -> TurnOffOn.name()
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
                    bytes[5] == StartFirmwareUpdate.command -> StartFirmwareUpdate.name()
                    bytes[5] == SendFirmwareData.command -> SendFirmwareData.name()
                    bytes[5] == EndFirmwareUpdate.command -> EndFirmwareUpdate.name()
                    bytes[5] == InstallFirmware.command -> InstallFirmware.name()
                    else -> "Unknown"
                }) + " - ${bytes.toHexString()}"
        }

        /**
         * Sends no payload; its timeout of 2000 replaces the 5000 default.
         */
        data object Connect : Command<Connect.Payload, ResponseData.Connect.Payload>(2, 1u) { // v: 02, command: 01
            override val timeout: Long = 2000L

            data object Payload : Command.Payload
        }

        data object Disconnect : Command<Disconnect.Payload, ResponseData.Disconnect.Payload>(2, 3u) { // v: 02, command: 03
            data object Payload : Command.Payload
        }

        data object CreateNewSoundFont : Command<CreateNewSoundFont.Payload, ResponseData.CreateNewSoundFont.Payload>(2, 70u) { // v: 02, command: 46
            data object Payload : Command.Payload
        }

        /**
         * Sends 13 payload bytes, 21 in the frame: four blade colour bytes, the flicker flag,
         * oscillation, four flicker colour bytes, two effect speed bytes and the save flag.
         */
        data object EditBladeSettingsLED: Command<EditBladeSettingsLED.Payload, ResponseData.EditBladeSettingsLED.Payload>(
            version = 0x02,
            command = 0x29u) {

            /**
             * Colour and speed fields are Ints but go out as bytes, so only their low bits
             * survive: a red of 256 is sent as 0 and -1 as 255; effectSpeed becomes two bytes
             * through to2UByteArray.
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
            ): Command.Payload

            /**
             * Lets this method use ubyteArrayOf and spread a UByteArray, both marked as
             * experimental unsigned API.
             */
            @OptIn(ExperimentalUnsignedTypes::class)
            override fun getExecutable(payload: Payload): Executable {

                val commandName = this.name()

                // Oscillation, flicker colours and effect speed are only sent while flickering; otherwise zeroed
                val specByteValues: UByte =
                    if (payload.isFlicker) payload.bladeOscillationIndex.index else 0u
                // With isFlicker false, the speed goes out as two zero bytes whatever effectSpeed
                // holds, and likewise the oscillation and flicker colours as zeros.
                val effectSpeedByteValues =
                    if (payload.isFlicker) payload.effectSpeed.toUInt().to2UByteArray() else ubyteArrayOf(0u, 0u)

                // Entry order here is the wire order; moving one entry shifts every later byte, as
                // nothing in the frame labels the fields.
                val payload = ubyteArrayOf(
                    payload.bladeColorRed.toUByte(),
                    payload.bladeColorGreen.toUByte(),
                    payload.bladeColorBlue.toUByte(),
                    payload.bladeColorWhite.toUByte(),
                    payload.isFlicker.toUByte(),
                    specByteValues,
                    if (payload.isFlicker) payload.flickerColorRed.toUByte() else 0u,
                    if (payload.isFlicker) payload.flickerColorGreen.toUByte() else 0u,
                    if (payload.isFlicker) payload.flickerColorBlue.toUByte() else 0u,
                    if (payload.isFlicker) payload.flickerColorWhite.toUByte() else 0u,
                    *effectSpeedByteValues,
                    payload.saveToEEPROM.toUByte()
                )

                // createByteArray wraps these 13 bytes with the header, a length of 21 and the
                // crc.
                return Executable(
                    name = commandName,
                    bytes = createByteArray(
                        payload = payload
                    )
                )
            }
        }

        /**
         * Unlike the LED variant, every field is sent whatever its value, 13 payload bytes in all.
         * The order matches what GetBladeSettingsPixel reads at 7 to 18, with the save flag added
         * at the end.
         */
        data object EditBladeSettingsPixel: Command<EditBladeSettingsPixel.Payload, ResponseData.EditBladeSettingsPixel.Payload>(
            2, 0x23u) {
            override fun getExecutable(payload: Payload): Executable {
                return Executable(name(), createByteArray(ubyteArrayOf(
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
                    payload.saveToEEPROM.toUByte()
                )))
            }

            /**
             * bladeLength is sent as one byte, so values above 255 wrap; the three enum fields go
             * out as their index bytes.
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
         * Frames 68 payload bytes: the profile index, a 30-byte profile name, LED profile, three
         * colour bytes, the sound font index, a 30-byte font name, then the enabled and save
         * flags.
         */
        data object EditBladeUserProfiles : Command<EditBladeUserProfiles.Payload, ResponseData.EditBladeUserProfiles.Payload>(2, 33u) {

            override fun getExecutable(payload: Payload): Executable {
                // Name fields are padded/truncated to 30 bytes each
                return Executable(name(), createByteArray(ubyteArrayOf(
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
                )))
            }

            /**
             * Both names pass through toUByteList, so each is cut or zero-padded to 30 bytes and
             * chars above 255 keep only their low byte.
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

        data object EditClashSetup : Command<EditClashSetup.Payload, ResponseData.EditClashSetup.Payload>(2, 39u) {

            override fun getExecutable(payload: Payload): Executable {
                // Clash duration is sent as two bytes
                return Executable(name(), createByteArray(ubyteArrayOf(
                    payload.clashColorRed.toUByte(),
                    payload.clashColorGreen.toUByte(),
                    payload.clashColorBlue.toUByte(),
                    *payload.clashDuration.toUInt().to2UByteArray(),
                    payload.saveToEEPROM.toUByte()
                )))
            }

            /**
             * The colours go out as one byte each and clashDuration as two bytes through
             * to2UByteArray; GetClashSetup reads the colours back at 7 to 9 and the duration at 10
             * and 11.
             */
            data class Payload(
                val clashColorRed: Int,
                val clashColorGreen: Int,
                val clashColorBlue: Int,
                val clashDuration: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        /**
         * The payload is the profile index byte and the save flag; an index above 255 wraps, so
         * 256 selects 0.
         */
        data object EditCurrentUserProfileIndex : Command<EditCurrentUserProfileIndex.Payload, ResponseData.EditCurrentUserProfileIndex.Payload>(2, 37u) {

            override fun getExecutable(payload: Payload): Executable {
                return Executable(name(), createByteArray(ubyteArrayOf(
                    payload.currentUserProfileIndex.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )))
            }

            data class Payload(
                val currentUserProfileIndex: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

		/**
		 * Sends swingStartDetection and swingSwitchSpeed as one byte each, then the save flag;
		 * GetKineticClassicSettings reads the two values back at 7 and 8 and names the first
		 * smoothSwingSensitivity.
		 */
		data object EditKineticClassicSettings : Command<EditKineticClassicSettings.Payload, ResponseData.EditKineticClassicSettings.Payload>(version = 2, command = 0x15u) {

			data class Payload(
				val swingStartDetection: Int,
				val swingSwitchSpeed: Int,
				val saveToEEPROM: Boolean
			) : Command.Payload

			override fun getExecutable(payload: EditKineticClassicSettings.Payload): Executable {
				return Executable(
					name = this.name(),
					bytes = createByteArray(
						ubyteArrayOf(
							payload.swingStartDetection.toUByte(),
							payload.swingSwitchSpeed.toUByte(),
							payload.saveToEEPROM.toUByte()
						)
					)
				)
			}
		}

		/**
		 * One setting byte and the save flag; GetKineticHybridSettings reads the setting back at
		 * index 7.
		 */
		data object EditKineticHybridSettings : Command<EditKineticHybridSettings.Payload, ResponseData.EditKineticHybridSettings.Payload>(version = 2, command = 0x17u) {

			data class Payload(
				val classicAdInterval: Int,
				val saveToEEPROM: Boolean
			) : Command.Payload

			override fun getExecutable(payload: EditKineticHybridSettings.Payload): Executable {
				return Executable(
					name = this.name(),
					bytes = createByteArray(
						ubyteArrayOf(
							payload.classicAdInterval.toUByte(),
							payload.saveToEEPROM.toUByte()
						)
					)
				)
			}
		}

		/**
		 * Two boolean flags, a sensitivity byte and the save flag; GetKineticCombinedSettings
		 * reads the first three back at 7 to 9.
		 */
		data object EditKineticCombinedSettings : Command<EditKineticCombinedSettings.Payload, ResponseData.EditKineticCombinedSettings.Payload>(version = 2, command = 0x19u) {

			data class Payload(
				val autoLockup: Boolean,
				val clashOnSpin: Boolean,
				val clashSensitivity: Int,
				val saveToEEPROM: Boolean
			) : Command.Payload

			override fun getExecutable(payload: EditKineticCombinedSettings.Payload): Executable {
				return Executable(
					name = this.name(),
					bytes = createByteArray(
						ubyteArrayOf(
							payload.autoLockup.toUByte(),
							payload.clashOnSpin.toUByte(),
							payload.clashSensitivity.toUByte(),
							payload.saveToEEPROM.toUByte()
						)
					)
				)
			}
		}

		/**
		 * Sends the profile's index byte, 0 to 2, then the save flag.
		 */
		data object EditKineticMotionProfile : Command<EditKineticMotionProfile.Payload, ResponseData.EditKineticMotionProfile.Payload>(version = 2, command = 0x11u) {

			data class Payload(
				val motionProfile: MotionProfileIndex,
				val saveToEEPROM: Boolean
			) : Command.Payload

			override fun getExecutable(payload: EditKineticMotionProfile.Payload): Executable {
				return Executable(
					name = this.name(),
					bytes = createByteArray(
						ubyteArrayOf(
							payload.motionProfile.index,
							payload.saveToEEPROM.toUByte()
						)
					)
				)
			}
		}

        /**
         * The name is cut or zero-padded to exactly 30 bytes, so the frame is always 38 bytes
         * long; an empty string sends 30 zero bytes.
         */
        data object EditName : Command<EditName.Payload, ResponseData.EditName.Payload>(2, 6u) {
            data class Payload(val name: String) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                val input = payload.name.toUByteList(30).toUByteArray()
                // The spread hands the 30 bytes to the vararg overload of createByteArray.
                val params = createByteArray(*input)

                return Executable(name, params)
            }
        }

        /**
         * Eight one-byte settings and the save flag, in the same order GetKineticSmoothSettings
         * reads back at 7 to 14.
         */
        data object EditKineticSmoothSettings :
            Command<EditKineticSmoothSettings.Payload, ResponseData.EditKineticSmoothSettings.Payload>(2, 19u) {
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

            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                val parameters = createByteArray(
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
                return Executable(name, parameters)
            }
        }

        /**
         * The payload is 10 bytes: three groups of a sign flag and two magnitude bytes, then the
         * save flag.
         */
        data object EditSoundEQSettings :
            Command<EditSoundEQSettings.Payload, ResponseData.EditSoundEQSettings.Payload>(2, 65u) {
            data class Payload(
                val bassGain: Int,
                val midGain: Int,
                val trebleGain: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            /**
             * Each gain is sent as its magnitude, so -3 is split into two bytes as 3; the
             * preceding flag carries the sign.
             */
            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                // Each gain is sent as a sign flag followed by two bytes of the value
                val params = createByteArray(
                    (payload.bassGain >= 0).toUByte(),
                    *abs(payload.bassGain).toUInt().to2UByteArray(),
                    (payload.midGain >= 0).toUByte(),
                    *abs(payload.midGain).toUInt().to2UByteArray(),
                    (payload.trebleGain >= 0).toUByte(),
                    *abs(payload.trebleGain).toUInt().to2UByteArray(),
                    payload.saveToEEPROM.toUByte()
                )

                return Executable(name, params)
            }

        }

        /**
         * Sends the font count, the index and a 30-byte name, then the save flag, 33 bytes in all;
         * the count and the index wrap above 255.
         */
        data object EditSoundFont :
            Command<EditSoundFont.Payload, ResponseData.EditSoundFont.Payload>(2, 69u) {
            data class Payload(
                val numberOfSoundFonts: Int,
                val soundFontIndex: Int,
                val soundFontName: String,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                val parameters = createByteArray(
                    payload.numberOfSoundFonts.toUByte(),
                    payload.soundFontIndex.toUByte(),
                    *payload.soundFontName.toUByteList(30).toUByteArray(),
                    payload.saveToEEPROM.toUByte()
                )
                return Executable(name, parameters)
            }

        }

        /**
         * Four high and four low frequency bytes, then the save flag, in the order
         * GetSoundSmoothFileCreation reads back at 7 to 14.
         */
        data object EditSoundSmoothFileCreation :
            Command<EditSoundSmoothFileCreation.Payload,
                    ResponseData.EditSoundSmoothFileCreation.Payload>(2, 67u) {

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

            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                val payloadBytes = createByteArray(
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
                return Executable(name, payloadBytes)
            }

        }

        /**
         * Hold time and minimum angle go out as one byte each, then the manual mode index and the
         * save flag; GetSwitchBlasterMode reads the first three back at 7 to 9.
         */
        data object EditSwitchBlasterMode :
            Command<EditSwitchBlasterMode.Payload, ResponseData.EditSwitchBlasterMode.Payload>(2, 55u) {
            data class Payload(
                val buttonHoldTime: Int,
                val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                val payloadBytes = createByteArray(
                    payload.buttonHoldTime.toUByte(),
                    payload.saberMinAngle.toUByte(),
                    payload.manualBlasterModeIndex.index,
                    payload.saveToEEPROM.toUByte()
                )
                return Executable(name, payloadBytes)
            }

        }

        /**
         * Two hold time bytes and the save flag, the same layout as EditSwitchPowerOnSettings but
         * under command byte 53 (0x35).
         */
        data object EditSwitchPowerOffSettings :
            Command<
                    EditSwitchPowerOffSettings.Payload,
                    ResponseData.EditSwitchPowerOffSettings.Payload>(2, 53u) {
            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                val name = name()
                val payloadBytes = createByteArray(
                    payload.button1HoldTime.toUByte(),
                    payload.button2HoldTime.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )
                return Executable(name, payloadBytes)
            }
        }

        /**
         * Uses the same three-byte layout as the power-off command; GetSwitchPowerOnSettings reads
         * both hold times back at 7 and 8.
         */
        data object EditSwitchPowerOnSettings : Command<EditSwitchPowerOnSettings.Payload, ResponseData.EditSwitchPowerOnSettings.Payload>(
            version = 2,
            command = 0x33u,
        ) {
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name(),
                    createByteArray(ubyteArrayOf(
                        payload.button1HoldTime.toUByte(),
                        payload.button2HoldTime.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    ))
                )
            }

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload
        }

        /**
         * Three one-byte settings and the save flag, read back in the same order by
         * GetSwitchSensitivity at 7 to 9.
         */
        data object EditSwitchSensitivity : Command<EditSwitchSensitivity.Payload, ResponseData.EditSwitchSensitivity.Payload>(
            version = 2,
            command = 0x31u,
        ) {
            override fun getExecutable(payload: EditSwitchSensitivity.Payload): Executable {
                return Executable(
                    name(),
                    createByteArray(ubyteArrayOf(
                        payload.motionOffThreshold.toUByte(),
                        payload.switchplateSensitivity.toUByte(),
                        payload.sleepWaitTime.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    ))
                )
            }

            data class Payload(
                val motionOffThreshold: Int,
                val switchplateSensitivity: Int,
                val sleepWaitTime: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload
        }

        /**
         * Its Payload has no fields, so the inherited getExecutable frames it with no payload
         * bytes, and its reply decodes to no fields either.
         */
        data object EditUserProfile : Command<Command.EditUserProfile.Payload, ResponseData.EditUserProfile.Payload>(
            version = 2,
            command = 0x51u,
        ) {
            data object Payload : Command.Payload
        }

        data object EndFirmwareUpdate : Command<Command.EndFirmwareUpdate.Payload, ResponseData.EndFirmwareUpdate.Payload>(
            version = 2,
            command = 0x81u,
        ) {
            data object Payload : Command.Payload
        }

        /**
         * No payload; the reply's battery level is the single byte at index 7.
         */
        data object GetBatteryInfo : Command<Command.GetBatteryInfo.Payload, ResponseData.GetBatteryInfo.Payload>(
            version = 2,
            command = 0x05u,
        ) {
            data object Payload : Command.Payload
        }

        /**
         * No payload. The reply layout read by ResponseData.GetBladeSettingsLED differs from what
         * EditBladeSettingsLED writes: it has a pixel profile byte at 11 and no flicker flag.
         */
        data object GetBladeSettingsLED : Command<Command.GetBladeSettingsLED.Payload, ResponseData.GetBladeSettingsLED.Payload>(
            version = 2,
            command = 0x28u,
        ) {
            data object Payload : Command.Payload
        }

        data object GetBladeSettingsPixel : Command<Command.GetBladeSettingsPixel.Payload, ResponseData.GetBladeSettingsPixel.Payload>(
            version = 2,
            command = 0x22u,
        ) {
            data object Payload : Command.Payload
        }

        /**
         * Unlike most getters it sends one byte, the index of the profile to read; an index of 256
         * would wrap to 0.
         */
        data object GetBladeUserProfiles : Command<GetBladeUserProfiles.Payload, ResponseData.GetBladeUserProfiles.Payload>(
            version = 2,
            command = 0x20u,
        ) {
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name(),
                    createByteArray(ubyteArrayOf(
                        payload.userProfileIndex.toUByte(),
                    ))
                )
            }

            data class Payload(val userProfileIndex: Int) : Command.Payload
        }

        data object GetClashSetup : Command<Command.GetClashSetup.Payload, ResponseData.GetClashSetup.Payload>(
            version = 2,
            command = 0x26u,
        ) {
            data object Payload : Command.Payload
        }

        /** Retrieves the index of the current user profile. */
        data object GetCurrentUserProfileIndex
          : Command<GetCurrentUserProfileIndex.Payload, ResponseData.GetCurrentUserProfileIndex.Payload>(
            version = 0x02,
            command = 0x24u
        ) {
            /** `GetCurrentUserProfileIndex` payload. */
            data object Payload : Command.Payload
        }

        // Kinetic ---------------------------------------------------------------------------------

        /** Retrieves the Kinetic Classic settings. */
        data object GetKineticClassicSettings
          : Command<GetKineticClassicSettings.Payload, ResponseData.GetKineticClassicSettings.Payload>(
            version = 0x02,
            command = 0x14u
        ) {
            /** `GetKineticClassicSettings` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the Kinetic Combined settings. */
        data object GetKineticCombinedSettings
          : Command<GetKineticCombinedSettings.Payload, ResponseData.GetKineticCombinedSettings.Payload>(
            version = 0x02,
            command = 0x18u
        ) {
            /** `GetKineticCombinedSettings` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the Kinetic Hybrid settings. */
        data object GetKineticHybridSettings
          : Command<GetKineticHybridSettings.Payload, ResponseData.GetKineticHybridSettings.Payload>(
            version = 0x02,
            command = 0x16u
        ) {
            /** `GetKineticHybridSettings` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the Kinetic motion profile. */
        data object GetKineticMotionProfile
          : Command<GetKineticMotionProfile.Payload, ResponseData.GetKineticMotionProfile.Payload>(
            version = 0x02,
            command = 0x10u
        ) {
            /** `GetKineticMotionProfile` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the Kinetic Smooth settings. */
        data object GetKineticSmoothSettings
          : Command<GetKineticSmoothSettings.Payload, ResponseData.GetKineticSmoothSettings.Payload>(
            version = 0x02,
            command = 0x12u
        ) {
            /** `GetKineticSmoothSettings` payload. */
            data object Payload : Command.Payload
        }

        // Sound -----------------------------------------------------------------------------------

        /** Retrieves the sound EQ settings. */
        data object GetSoundEQSettings
          : Command<GetSoundEQSettings.Payload, ResponseData.GetSoundEQSettings.Payload>(
            version = 0x02,
            command = 0x40u
        ) {
            /** `GetSoundEQSettings` payload. */
            data object Payload : Command.Payload
        }

        /**
         * Retrieves the sound font for a particular sound font index.
         */
        data object GetSoundFont
          : Command<GetSoundFont.Payload, ResponseData.GetSoundFont.Payload>(
            version = 0x02,
            command = 0x44u
        ) {
            // One-byte payload: the font index, cut to its low eight bits.
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name(),
                    createByteArray(payload.soundFontIndex.toUByte())
                )
            }

            /**
             * `GetSoundFont` payload.
             *
             * @property soundFontIndex The index of the sound font to retrieve.
             */
            data class Payload(val soundFontIndex: Int) : Command.Payload
        }

        /** Retrieves the sound Smooth file creation data. */
        data object GetSoundSmoothFileCreation
          : Command<GetSoundSmoothFileCreation.Payload, ResponseData.GetSoundSmoothFileCreation.Payload>(
            version = 0x02,
            command = 0x42u
        ) {
            /** `GetSoundSmoothFileCreation` payload. */
            data object Payload : Command.Payload
        }

        // Switch ----------------------------------------------------------------------------------

        /** Retrieves the Switch Blaster mode. */
        data object GetSwitchBlasterMode
          : Command<GetSwitchBlasterMode.Payload, ResponseData.GetSwitchBlasterMode.Payload>(
            version = 0x02,
            command = 0x36u
        ) {
            /** `GetSwitchBlasterMode` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the power off settings. */
        data object GetSwitchPowerOffSettings
          : Command<GetSwitchPowerOffSettings.Payload, ResponseData.GetSwitchPowerOffSettings.Payload>(
            version = 0x02,
            command = 0x34u
        ) {
            /** `GetSwitchPowerOffSettings` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the power on settings. */
        data object GetSwitchPowerOnSettings
          : Command<GetSwitchPowerOnSettings.Payload, ResponseData.GetSwitchPowerOnSettings.Payload>(
            version = 0x02,
            command = 0x32u
        ) {
            /** `GetSwitchPowerOnSettings` payload. */
            data object Payload : Command.Payload
        }

        /** Retrieves the sensitivity settings. */
        data object GetSwitchSensitivity
          : Command<GetSwitchSensitivity.Payload, ResponseData.GetSwitchSensitivity.Payload>(
            version = 0x02,
            command = 0x30u
        ) {
            /** `GetSwitchSensitivity` payload. */
            data object Payload : Command.Payload
        }

        /**
         * No payload; the reply carries the names, versions, battery and volume that
         * ResponseData.RequestInfo reads from 7 to 82.
         */
        data object RequestInfo : Command<RequestInfo.Payload, ResponseData.RequestInfo.Payload>(2, 0x02u) {
            data object Payload : Command.Payload
        }

        /**
         * Its reply is decoded by ResponseData.TurnOff, which shares command byte 0x04.
         */
        data object TurnOffOn : Command<TurnOffOn.Payload, ResponseData.TurnOff.Payload>(2, 0x04u) {
            data object Payload : Command.Payload
        }

        data object SoftReset : Command<SoftReset.Payload, ResponseData.SoftReset.Payload>(2, 0x07u) {
            data object Payload : Command.Payload
        }

        data object HardReset : Command<HardReset.Payload, ResponseData.HardReset.Payload>(2, 0x08u) {
            data object Payload : Command.Payload
        }

        data object StartFirmwareUpdate :
            Command<StartFirmwareUpdate.Payload, ResponseData.StartFirmwareUpdate.Payload>(2, 0x7Fu) {
            data object Payload : Command.Payload
        }

        data object SendFirmwareData :
            Command<SendFirmwareData.Payload, ResponseData.SendFirmwareData.Payload>(2, 0x80u) {
            // Frame: 0x55 0xAA header, address, version, command, firmware data, crc
            override fun getExecutable(payload: Payload): Executable {
                // Builds the frame by hand: createByteArray would write the frame length at
                // positions 2 and 3, where this frame puts the data address instead.
                val array: ArrayList<UByte> = arrayListOf()

                // Only the lower 16 bits of the address are written, high byte first
                val addressArray = byteArrayOf(
                    ((payload.dataAddress and 0xFF00) ushr 8).toByte(),
                    (payload.dataAddress).toByte()
                )

                array.addAll(byteArrayOf(
                    0x55,
                    0xAA.toByte()
                ).toUByteArray().toList())
                // Placed after the magic bytes, so the address sits where createByteArray writes
                // the length. For dataAddress 0x12345 the bytes are 0x23 then 0x45, and the bits
                // above the low 16 are dropped.
                array.addAll(addressArray.toUByteArray().toList())
                // Only the low eight bits of version are kept, giving 2 here; version and command
                // then fall at indices 4 and 5 as in createByteArray frames, so readable can name
                // this frame too.
                array.add((version and 0xFF).toUByte())
                array.add(command)
                // The firmware bytes go in as given, so the frame's size is their count plus 8.
                array.addAll(payload.firmwareData)
                // The crc covers everything added so far, from the magic bytes through the
                // firmware data, and is appended last, as in createByteArray.
                array.addAll(crc(array).toList())
                val data = array.toUByteArray()
                return Executable(
                    name = name(),
                    bytes = data
                )
            }

            /**
             * equals and hashCode of a data class compare an array property by reference, so two
             * payloads with equal bytes in separate arrays are not equal.
             */
            data class Payload(val dataAddress: Int, val firmwareData: UByteArray) : Command.Payload
        }

        data object InstallFirmware :
            Command<InstallFirmware.Payload, ResponseData.InstallFirmware.Payload>(2, 0x82u) {
            data object Payload : Command.Payload
        }

        data object GetUserProfile : Command<GetUserProfile.Payload, ResponseData.GetUserProfile.Payload>(2, 0x50u) {
            data object Payload : Command.Payload
        }

        data object VolumeAdjust : Command<VolumeAdjust.Payload, ResponseData.VolumeAdjust.Payload>(2, 0x47u) {
            data class Payload(val volumeLevel:Int) : Command.Payload

            /**
             * One byte, the volume level; values above 255 wrap, so 300 is sent as 44.
             */
            override fun getExecutable(payload: Payload) = Executable(
                name = name(),
                bytes = createByteArray(ubyteArrayOf((payload.volumeLevel).toUByte()))
            )
        }
    }

    /**
     * A response type, keyed by its response id byte.
     */
    sealed class ResponseData<T : ResponseData.Payload>(val command: UByte) {
        /**
         * Common type for every decoded payload, letting parseResponse return any of them as data.
         */
        interface Payload : DiatiumResponsePayload

        /**
         * parseResponse calls this only after the crc, status and version checks pass, and passes
         * the whole frame, so offsets count from the magic bytes and fields start at 7.
         */
        abstract fun parsePayload(bytes: UByteArray): T

        data object Connect : ResponseData<Connect.Payload>(1u) {
            data class Payload(val bladeType: BladeTypeIndex) : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                // Reads the byte at offset 7, so arrays shorter than 8 bytes throw
                // IndexOutOfBoundsException; an unknown value there throws NoSuchElementException.
                val bladeType = Index.get<BladeTypeIndex>(bytes[7])
                return Payload(bladeType)
            }
        }

        /**
         * Replies whose Payload is a data object carry no decoded fields; parsePayload returns the
         * shared object without reading bytes, so any frame length is accepted.
         */
        data object Disconnect : ResponseData<Disconnect.Payload>(3u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditBladeSettingsLED : ResponseData<EditBladeSettingsLED.Payload>(41u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditBladeSettingsPixel : ResponseData<EditBladeSettingsPixel.Payload>(35u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditBladeUserProfiles : ResponseData<EditBladeUserProfiles.Payload>(33u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditClashSetup : ResponseData<EditClashSetup.Payload>(39u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditCurrentUserProfileIndex : ResponseData<EditCurrentUserProfileIndex.Payload>(37u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditKineticClassicSettings : ResponseData<EditKineticClassicSettings.Payload>(21u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditKineticCombinedSettings : ResponseData<EditKineticCombinedSettings.Payload>(25u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object CreateNewSoundFont : ResponseData<CreateNewSoundFont.Payload>(70u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object GetBatteryInfo : ResponseData<GetBatteryInfo.Payload>(
            command = 0x05u
        ) {
            /**
             * The UByte at index 7 becomes 0 to 255; a frame shorter than 8 bytes throws.
             */
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(batteryLevel = bytes[7].toInt())

            data class Payload(val batteryLevel: Int) : ResponseData.Payload
        }

        data object GetBladeSettingsLED : ResponseData<GetBladeSettingsLED.Payload>(
            command = 0x28u
        ) {
            /**
             * Reads eleven fields from 7 to 18; the two enum bytes go through Index.get, so an
             * unknown pixel profile at 11 or oscillation at 12 throws. The speed comes from the
             * two bytes at 17 and 18 through the library's two-index get and toUInt.
             */
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(
                    bladeColorRed = bytes[7].toInt(),
                    bladeColorGreen = bytes[8].toInt(),
                    bladeColorBlue = bytes[9].toInt(),
                    bladeColorWhite = bytes[10].toInt(),
                    pixelProfileIndex = Index.get<LEDPixelProfileIndex>(index = bytes[11]),
                    bladeOscillationIndex = Index.get<BladeOscillationIndex>(index = bytes[12]),
                    flickerColorRed = bytes[13].toInt(),
                    flickerColorGreen = bytes[14].toInt(),
                    flickerColorBlue = bytes[15].toInt(),
                    flickerColorWhite = bytes[16].toInt(),
                    flickerEffectSpeed = bytes[17, 18].toUInt().toInt()
                )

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

        data object EditUserProfile : ResponseData<EditUserProfile.Payload>(
            command = 0x51u
        ) {
            override fun parsePayload(bytes: UByteArray): Payload = Payload

            data object Payload : ResponseData.Payload
        }

        data object EndFirmwareUpdate : ResponseData<EndFirmwareUpdate.Payload>(
            command = 0x81u
        ) {
            override fun parsePayload(bytes: UByteArray): Payload = Payload

            data object Payload : ResponseData.Payload
        }

        data object GetBladeSettingsPixel : ResponseData<GetBladeSettingsPixel.Payload>(
            command = 0x22u
        ) {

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

            /**
             * Offsets 7 to 18 follow the order EditBladeSettingsPixel writes, without its save
             * flag; the enum bytes at 7, 9 and 18 go through Index.get and throw on unknown
             * values.
             */
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    ledPixelProfileIndex = Index.get<LEDPixelProfileIndex>(bytes[7]),
                    bladeLength = bytes[8].toUByte().toInt(),
                    bladeOscillationIndex = Index.get<BladeOscillationIndex>(bytes[9]),
                    bladeColorRed = bytes[10].toUByte().toInt(),
                    bladeColorGreen = bytes[11].toUByte().toInt(),
                    bladeColorBlue = bytes[12].toUByte().toInt(),
                    flickerColorRed = bytes[13].toUByte().toInt(),
                    flickerColorGreen = bytes[14].toUByte().toInt(),
                    flickerColorBlue = bytes[15].toUByte().toInt(),
                    effectSpeed = bytes.get(16, 17).toUInt().toInt(),
                    localizedLockupIndex = Index.get<LocalizedLockupIndex>(bytes[18])
                )
            }
        }

        data object GetBladeUserProfiles: ResponseData<GetBladeUserProfiles.Payload>(0x20.toUByte()) {
            /**
             * The reply holds motionProfileIndex and flicker colours that EditBladeUserProfiles
             * does not send, and no save flag. parsePayload fills this constructor by position, so
             * moving a field here changes which offset lands in it.
             */
            data class Payload(val userProfileIndex: Int, val userProfileName: String, val ledPixelProfileIndex: LEDPixelProfileIndex, val bladeColorRed: Int, val bladeColorGreen: Int, val bladeColorBlue: Int, val soundFontIndex: Int, val soundFontName: String,
                               val motionProfileIndex: MotionProfileIndex, val isEnabled: Boolean, val flickerColorRed: Int, val flickerColorGreen: Int, val flickerColorBlue: Int): ResponseData.Payload

            /**
             * Fields sit at fixed offsets, so the array must hold at least 78 bytes (index 77) or
             * indexing throws. Colour and index values come from UBytes, so they range from 0 to
             * 255. Unknown LED or motion indices make Index.get throw.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(bytes[7].toInt(), bytes[8, 37].convertToString(), Index.get(bytes[38]), bytes[39].toInt(), bytes[40].toInt(), bytes[41].toInt(),
                bytes[42].toInt(), bytes[43, 72].convertToString(), Index.get(bytes[73]), bytes[74].toBoolean(), bytes[75].toInt(), bytes[76].toInt(), bytes[77].toInt())
        }

		data object GetClashSetup : ResponseData<GetClashSetup.Payload>(command = 0x26u) {
			data class Payload(
				val clashColorRed: Int,
				val clashColorGreen: Int,
				val clashColorBlue: Int,
				val clashDuration: Int,
			) : ResponseData.Payload

			override fun parsePayload(bytes: UByteArray): Payload {
				return Payload(
					bytes[7].toInt(),
					bytes[8].toInt(),
					bytes[9].toInt(),
					bytes.get(10, 11).toUInt().toInt()
				)
			}
		}

		data object GetCurrentUserProfileIndex : ResponseData<GetCurrentUserProfileIndex.Payload>(command = 0x24u) {
			data class Payload(
				val currentUserProfileIndex: Int,
			) : ResponseData.Payload

			override fun parsePayload(bytes: UByteArray): Payload {
				return Payload(
					bytes[7].toInt()
				)
			}
		}

		data object GetKineticClassicSettings : ResponseData<GetKineticClassicSettings.Payload>(
			command = 0x14u
		) {
			data class Payload(
				val smoothSwingSensitivity: Int,
				val swingSwitchSpeed: Int,
			) : ResponseData.Payload

			override fun parsePayload(bytes: UByteArray): Payload {
				return Payload(
					bytes[7].toInt(),
					bytes[8].toInt()
				)
			}
		}

		data object GetKineticCombinedSettings : ResponseData<GetKineticCombinedSettings.Payload>(
			command = 0x18u
		) {
			data class Payload(
				val autoLockup: Boolean,
				val clashOnSpin: Boolean,
				val clashSensitivity: Int,
			) : ResponseData.Payload

			override fun parsePayload(bytes: UByteArray): Payload {
				return Payload(
					bytes[7].toBoolean(),
					bytes[8].toBoolean(),
					bytes[9].toInt()
				)
			}
		}

		data object GetKineticHybridSettings : ResponseData<GetKineticHybridSettings.Payload>(
			command = 0x16u
		) {
			data class Payload(
				val classicAdInterval: Int,
			) : ResponseData.Payload

			override fun parsePayload(bytes: UByteArray): Payload {
				return Payload(
					bytes[7].toInt()
				)
			}
		}

        data object GetKineticMotionProfile: ResponseData<GetKineticMotionProfile.Payload>(16u) {

            /**
             * Unlike Index.get, an unknown byte does not throw: firstOrNull finds nothing and
             * CLASSIC, the first entry declared, is used, so a byte of 7 reads as CLASSIC.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(
                MotionProfileIndex.values().firstOrNull { it.index == bytes[7] } ?: MotionProfileIndex.values().first()
            )

            data class Payload(
                val motionProfileIndex: MotionProfileIndex
            ): ResponseData.Payload

        }

        data object GetKineticSmoothSettings: ResponseData<GetKineticSmoothSettings.Payload>(18u) {

            override fun parsePayload(bytes: UByteArray) = Payload(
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
                val swingSwitchSpeed: Int,
            ): ResponseData.Payload

        }

        /**
         * Reads three sign and magnitude groups at 7 to 9, 10 to 12 and 13 to 15, the layout
         * EditSoundEQSettings writes without its save flag. Sign 1 with magnitude 3 reads as 3; a
         * sign byte other than 0 or 1 falls back to MINUS, so with magnitude 3 it reads as -3.
         */
        data object GetSoundEQSettings: ResponseData<GetSoundEQSettings.Payload>(64u) {

            // Each gain is a sign byte followed by a two-byte magnitude
            override fun parsePayload(bytes: UByteArray) = Payload(
                (SignIndex.values().firstOrNull { it.index == bytes[7] } ?: SignIndex.values().first()).multiplier * bytes[8, 9].toUInt().toInt(),
                (SignIndex.values().firstOrNull { it.index == bytes[10] } ?: SignIndex.values().first()).multiplier * bytes[11, 12].toUInt().toInt(),
                (SignIndex.values().firstOrNull { it.index == bytes[13] } ?: SignIndex.values().first()).multiplier * bytes[14, 15].toUInt().toInt(),
            )

            data class Payload(
                val bassGain: Int,
                val midGain: Int,
                val trebleGain: Int,
            ): ResponseData.Payload
        }

        data object GetSoundFont: ResponseData<GetSoundFont.Payload>(0x44u) {
            data class Payload(
                val totalSoundFonts: Int,
                val soundFontIndex: Int,
                val isSmooth: Boolean,
                val soundFontName: String
            ): ResponseData.Payload
            /**
             * Count, index and smooth flag sit at 7 to 9, and any non-zero flag byte counts as
             * true. The name comes from the span FIRST_STRING_INDEX (10) to OVERALL_DATA_SIZE
             * (38), with zero bytes dropped by convertToString.
             */
            override fun parsePayload(bytes: UByteArray): Payload = Payload(
                bytes[7].toUInt().toInt(),
                bytes[8].toUInt().toInt(),
                bytes[9].toUInt() > 0u,
                bytes[FIRST_STRING_INDEX, OVERALL_DATA_SIZE].convertToString()
            )
        }

        /**
         * OptIn accepts the experimental unsigned API inside this object only, without passing the
         * requirement on to its users.
         */
        @OptIn(ExperimentalUnsignedTypes::class)
        data object GetSoundSmoothFileCreation: ResponseData<GetSoundSmoothFileCreation.Payload>(0x42u) {
            data class Payload(
                val highFrequency1: Int,
                val highFrequency2: Int,
                val highFrequency3: Int,
                val highFrequency4: Int,
                val lowFrequency1: Int,
                val lowFrequency2: Int,
                val lowFrequency3: Int,
                val lowFrequency4: Int
            ): ResponseData.Payload
            override fun parsePayload(bytes: UByteArray): Payload = Payload(
                bytes[7].toUInt().toInt(),
                bytes[8].toUInt().toInt(),
                bytes[9].toUInt().toInt(),
                bytes[10].toUInt().toInt(),
                bytes[11].toUInt().toInt(),
                bytes[12].toUInt().toInt(),
                bytes[13].toUInt().toInt(),
                bytes[14].toUInt().toInt()
            )
        }

        data object GetSwitchBlasterMode : ResponseData<GetSwitchBlasterMode.Payload>(0x36u) {
            data class Payload(
                val buttonHoldTime: Int,
                val saberMinAngle: Int,
                val manualBlasterModeIndex: ManualBlasterModeIndex,
            ) : ResponseData.Payload
            /**
             * Index.get takes ManualBlasterModeIndex from the Payload parameter's type, so a byte
             * other than 0 or 1 at index 9 throws.
             */
            override fun parsePayload(bytes: UByteArray): Payload = Payload(
                bytes[7].toUInt().toInt(),
                bytes[8].toUInt().toInt(),
                Index.get(bytes[9]),
            )
        }

        data object GetSwitchSensitivity : ResponseData<GetSwitchSensitivity.Payload>(0x30u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    motionOffThreshold = bytes[7].toInt(),
                    switchplateSensitivity = bytes[8].toInt(),
                    sleepWaitTime = bytes[9].toInt(),
                )
            }

            data class Payload(val motionOffThreshold: Int,
                               val switchplateSensitivity: Int,
                               val sleepWaitTime: Int) : ResponseData.Payload
        }

        /**
         * Decodes no fields, so whatever the device sends after byte 6 stays only in the raw bytes
         * of the Response.
         */
        data object GetUserProfile : ResponseData<GetUserProfile.Payload>(0x50u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            data object Payload : ResponseData.Payload
        }

        data object GetSwitchPowerOnSettings : ResponseData<GetSwitchPowerOnSettings.Payload>(0x32u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    button1HoldTime = bytes[7].toInt(),
                    button2HoldTime = bytes[8].toInt()
                )
            }

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
            ) : ResponseData.Payload
        }

        data object GetSwitchPowerOffSettings : ResponseData<GetSwitchPowerOffSettings.Payload>(0x34u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload(
                    button1HoldTime = bytes[7].toInt(),
                    button2HoldTime = bytes[8].toInt()
                )
            }

            data class Payload(
                val button1HoldTime: Int,
                val button2HoldTime: Int,
            ) : ResponseData.Payload
        }

        data object InstallFirmware : ResponseData<InstallFirmware.Payload>(0x82u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }

            data object Payload : ResponseData.Payload
        }

        data object HardReset : ResponseData<HardReset.Payload>(0x08u) {
            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
            data object Payload : ResponseData.Payload
        }

        /**
         * Marking the object with this annotation, rather than OptIn, passes the opt-in
         * requirement on to code that uses it.
         */
        @ExperimentalUnsignedTypes
        data object StartFirmwareUpdate: ResponseData<StartFirmwareUpdate.Payload>(0x7fu) {
            data object Payload: ResponseData.Payload
            override fun parsePayload(bytes: UByteArray): Payload = Payload

        }

        @ExperimentalUnsignedTypes
        data object SendFirmwareData: ResponseData<SendFirmwareData.Payload>(0x80u) {
            data class Payload(
                val dataAddress: Int,
            ): ResponseData.Payload
            /**
             * Reads the two bytes at 7 and 8 as the address; a frame shorter than 9 bytes throws.
             */
            override fun parsePayload(bytes: UByteArray): ResponseData.SendFirmwareData.Payload {
                return Payload(
                    dataAddress = bytes.get(7, 8).toUInt().toInt()
                )
            }

        }

        @ExperimentalUnsignedTypes
        data object RequestInfo: ResponseData<RequestInfo.Payload>(0x02u) {
            /**
             * Fixed spans: saber name 7 to 36, profile name 37 to 56, password 57 to 76, two
             * version pairs 77 to 80, battery 81 and volume 82, so the frame must reach index 82.
             * Each version joins its two bytes as decimal text and parses it, so major 4 and minor
             * 0 give 4.0f.
             */
            override fun parsePayload(bytes: UByteArray): RequestInfo.Payload {
                return RequestInfo.Payload(
                    saberName = bytes.get(7, 36).convertToString(),
                    currentProfileName = bytes.get(37, 56).convertToString(),
                    password = bytes.get(57, 76).convertToString(),
                    // Versions are sent as a major byte followed by a minor byte
                    firmwareVersion = "${bytes[77]}.${bytes[78]}".toFloat(),
                    hardwareVersion = "${bytes[79]}.${bytes[80]}".toFloat(),
                    batteryLevel = bytes[81].toInt(),
                    volumeLevel = bytes[82].toInt()
                )
            }

            /**
             * batteryLevel and volumeLevel are raw bytes, 0 to 255, with no scaling; the three
             * strings have their zero bytes dropped by convertToString.
             */
            data class Payload(
                val saberName: String,
                val currentProfileName: String,
                val password: String,
                val firmwareVersion: Float,
                val hardwareVersion: Float,
                val batteryLevel: Int,
                val volumeLevel: Int,
            ): ResponseData.Payload
        }

        @ExperimentalUnsignedTypes
        data object SoftReset: ResponseData<SoftReset.Payload>(0x07u) {
            data object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        @ExperimentalUnsignedTypes
        data object VolumeAdjust: ResponseData<VolumeAdjust.Payload>(0x47u) {
            data object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): ResponseData.VolumeAdjust.Payload = ResponseData.VolumeAdjust.Payload
        }

        /**
         * Paired with Command.TurnOffOn through byte 0x04; since the names differ, parsed
         * responses to that command are labelled TurnOff.
         */
        @ExperimentalUnsignedTypes
        data object TurnOff: ResponseData<TurnOff.Payload>(0x04u) {
            data object Payload: ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        data object EditName : ResponseData<EditName.Payload>(0x06u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSwitchSensitivity : ResponseData<EditSwitchSensitivity.Payload>(0x31u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSwitchPowerOnSettings : ResponseData<EditSwitchPowerOnSettings.Payload>(0x33u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSwitchPowerOffSettings : ResponseData<EditSwitchPowerOffSettings.Payload>(0x35u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSwitchBlasterMode : ResponseData<EditSwitchBlasterMode.Payload>(0x37u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditKineticMotionProfile : ResponseData<EditKineticMotionProfile.Payload>(0x11u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditKineticSmoothSettings : ResponseData<EditKineticSmoothSettings.Payload>(0x13u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }


        data object EditKineticHybridSettings :
            ResponseData<EditKineticHybridSettings.Payload>(0x17u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSoundSmoothFileCreation :
            ResponseData<EditSoundSmoothFileCreation.Payload>(0x43u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSoundEQSettings : ResponseData<EditSoundEQSettings.Payload>(0x41u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        data object EditSoundFont : ResponseData<EditSoundFont.Payload>(0x45u) {
            data object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload {
                return Payload
            }
        }

        companion object {
            /**
             * Bounds of the sound font name in a GetSoundFont reply; being private to the
             * companion, they are reachable only from code inside ResponseData.
             */
            private const val FIRST_STRING_INDEX = 0xA
            private const val OVERALL_DATA_SIZE = 0x26
        }
    }
}
