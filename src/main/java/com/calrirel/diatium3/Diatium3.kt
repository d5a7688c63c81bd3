package com.calrirel.diatium3

import com.quaredor.byte_extensions.to2UByteArray
import com.quaredor.byte_extensions.toHexString
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import com.quaredor.diatium.Response

object Diatium3 : Diatium() {
    const val FIRMWARE_VERSION = 3f
    const val PROTOCOL_VERSION = 1
    // Utils

    interface Index {
        val index: UByte

        companion object {
            // Returns the first entry of T; the given index is not looked up
            inline fun <reified T> get(b: UByte): T where T : Enum<T>, T : Index = enumValues<T>().first()
        }
    }


    // CRC-16 over the given bytes, seeded with 0xFFFF
    fun crc(bytes: List<UByte>): UByteArray {
        var crc: UInt = 0xffffu
        for (byteu8 in bytes) {
            val byte = (byteu8.toUInt() and 0xffu)
            // This is the table-free byte-at-a-time form of CRC-16 with polynomial 0x1021. The
            // first step swaps the high and low bytes, and the masks keep every step within 16
            // bits.
            crc = crc shr 8 xor (crc shl 8) and 0xffffu
            val tmp = crc xor byte
            crc = tmp xor ((tmp and 0xffu) shr 4)
            crc = crc xor ((crc shl 12) and 0xffffu)
            crc = crc xor (((crc and 0xffu) shl 5) and 0xffffu)
        }
        return (crc and 0xffffu).to2UByteArray()
    }

    /**
     * Pads with zero bytes up to length and throws if the string is longer. Each char keeps only
     * the low 8 bits of its code.
     */
    fun String.toUByteList(length: Int): List<UByte> {
        val bytes = this.indices.map { this[it].code.toUByte() }.toMutableList()
        bytes.addAll(Array(length - bytes.size) { 0.toUByte() })
        return bytes
    }

    /**
     * Drops every zero byte, including ones in the middle, so padding from toUByteList disappears.
     * Each remaining byte becomes the char with that code, 0x01..0xFF.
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
     * Each Int keeps only its low 8 bits, so 0xFF becomes -1 and 0x100 becomes 0.
     */
    fun byteArrayOf(vararg elements: Int): Array<Byte> {
        val returnable: MutableList<Byte> = mutableListOf()
        elements.forEach {
            returnable.add(it.toByte())
        }
        return returnable.toTypedArray()
    }

    /**
     * The simple class name is the last dotted segment. Anonymous and local classes have no
     * canonical name and give "Unknown".
     */
    private fun Command<*, *>.name(): String =
        this.javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    fun <T : ResponseData.Payload> ResponseData<T>.name(): String =
        this.javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    /**
     * Command bytes not listed here give null, which parseResponse reports as "Unknown".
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

    override fun parseResponse(bytes: UByteArray): Response<*> {
        if (bytes[0] != 0x55u.toUByte())
            throw Exception("First byte must be 0x55")
        if (bytes[1] != 0xAAu.toUByte())
            throw Exception("Second byte must be 0xAA")
        // A frame whose last two bytes differ from the CRC of the rest is rejected before any
        // field is read.
        val checksum = crc(bytes.take(bytes.size - 2))
        val foundChecksum = bytes.takeLast(2).toUByteArray()
        if (!checksum.contentEquals(foundChecksum))
            throw Exception("Invalid Checksum. Expected ${checksum.toHexString()} but found ${foundChecksum.toHexString()}")

        // The frame layout is: bytes 0-1 sync, 2-3 length, 4 version, 5 command, 6 status. The
        // length field is not checked against the array size.
        val version = bytes[4].toInt()
        val responseCmd = bytes[5]
        val statusCode = bytes[6]
        // An unrecognised status code gives a null status, but a Response is still returned.
        val status = when (statusCode) {
            Response.Status.OK.code -> Response.Status.OK
            Response.Status.WRONG_CHECKSUM.code -> Response.Status.WRONG_CHECKSUM
            Response.Status.INVALID_LENGTH.code -> Response.Status.INVALID_LENGTH
            Response.Status.UNKNOWN_COMMAND.code -> Response.Status.UNKNOWN_COMMAND
            Response.Status.RESERVED.code -> Response.Status.RESERVED
            else -> null
        }
        val responseData = getResponseDataByCommand(responseCmd)
        return if (responseData != null) {
            // The payload is parsed only for an OK status at this protocol version. Otherwise the
            // command name is kept and the payload is null.
            if (status == Response.Status.OK && version == PROTOCOL_VERSION)
                Response(responseData.name(), responseData.parsePayload(bytes), bytes, status)
            else Response(responseData.name(), null, bytes, status)

        } else Response("Unknown", null, bytes, status)
    }

    /**
     * The wire value is index, not ordinal. WITH_AUDIO is declared first but sends 0x1.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(0x1u),
        WITH_PULSE(0x0u);
    }

    enum class BladeTypeIndex(override val index: UByte) : Index {
        LED(0x0u),
        PIXEL(0x1u);
    }

    abstract class Command<CP : Command.Payload, RP : ResponseData.Payload>(
        val version: Int,
        override val command: UByte
    ) : DiatiumCommand<CP, RP> {
        /**
         * Every command shares this timeout unless a subclass overrides it.
         */
        override val timeout = 5000L

        override fun getExecutable(payload: CP): Executable {
            return Executable(name(), createByteArray())
        }

        interface Payload : DiatiumCommandPayload

        companion object {}

        protected fun createByteArray(payload: UByteArray = ubyteArrayOf()): UByteArray {
            val returnable = mutableListOf<UByte>()
            // The length counts the whole frame: two sync bytes, two length bytes, version,
            // command and two CRC bytes make 8, plus the payload. An empty payload gives 8, sent
            // as 0x00 0x08.
            val payloadSize = (payload.size + 8).toUInt()
            // The length goes high byte first, and only its low 16 bits are kept. A size of 300 is
            // sent as 0x01 0x2C.
            val lengthBytes = ubyteArrayOf(((payloadSize and 0xFF00u) shr 8).toUByte(), payloadSize.toUByte())
            returnable.addAll(ubyteArrayOf(0x55u, 0xAAu))
            returnable.addAll(lengthBytes)
            // Only the low 8 bits of version are sent.
            returnable.add(version.toUByte())
            returnable.add(command)
            returnable.addAll(payload)
            // The CRC covers everything before it, sync bytes included. This matches
            // parseResponse, which checks all but the last two bytes.
            val checksum = crc(returnable)
            returnable.addAll(checksum)
            return returnable.toUByteArray()
        }
    }
}
