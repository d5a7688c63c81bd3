package com.calrirel.diatium4

import com.quaredor.byte_extensions.to2UByteArray
import com.quaredor.byte_extensions.toHexString
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import com.quaredor.diatium.Response

@Deprecated("Use Diatium4 instead")
object Diatium4_0 : Diatium() {
    const val FIRMWARE_VERSION = 4.0f
    const val PROTOCOL_VERSION = 2

    interface Index {
        val index: UByte

        companion object {
            // Looks up the enum entry whose index matches the given one
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T : Index {
                // This throws NoSuchElementException when no entry has the given index.
                return enumValues<T>().first { it.index == index }
            }
        }
    }


    enum class BladeTypeIndex(override val index: UByte):Index { LED(0u), PIXEL(1u) }

    /**
     * The indices differ from declaration order, so look entries up by index, never by ordinal.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(1u),
        WITH_PULSE(0u)
    }


    override fun parseResponse(bytes: UByteArray): Response<*> {
        // Frames open with the two header bytes 0x55 then 0xAA. Any mismatch, or a malformed
        // checksum, throws instead of returning a Response.
        if (bytes[0] != 0x55u.toUByte()) throw Exception("First byte must be 0x55")
        if (bytes[1] != 0xAAu.toUByte()) throw Exception("Second byte must be 0xAA")


        // crc(bytes[0..end-2]) : bytes[end-1..end]

        val bytesCRC = crc(bytes.take(bytes.size - 2))
        // The last two bytes carry the CRC of everything before them, so a frame needs at least 2
        // bytes for this split.
        val checkCRC = bytes.takeLast(2).toUByteArray()

        if (!bytesCRC.contentEquals(checkCRC)) {
            throw Exception("Invalid Checksum. Expected ${bytesCRC.toHexString()} but found ${checkCRC.toHexString()}")
        }

        // Byte 4 is the protocol version, byte 5 the command and byte 6 the status.
        val protocolVersion = bytes[4].toInt()
        val command: UByte = bytes[5]
        // An unrecognised status code gives a null status rather than an exception.
        val status: Response.Status? = when (bytes[6]) {
            Response.Status.OK.code -> Response.Status.OK
            Response.Status.WRONG_CHECKSUM.code -> Response.Status.WRONG_CHECKSUM
            Response.Status.INVALID_LENGTH.code -> Response.Status.INVALID_LENGTH
            Response.Status.UNKNOWN_COMMAND.code -> Response.Status.UNKNOWN_COMMAND
            Response.Status.RESERVED.code -> Response.Status.RESERVED
            else -> null
        }

        val payloadToResponse = getResponseDataByCommand(command)

        // An unknown command still yields a Response that keeps the raw bytes, so the caller can
        // inspect them.
        payloadToResponse ?: return Response(
            command = "Unknown",
            data = null,
            raw = bytes,
            status = status,
            protocolVersion = null
        )

        // The payload is parsed only when the status is OK and the version equals
        // PROTOCOL_VERSION. Otherwise data stays null.
        return if (status != Response.Status.OK || protocolVersion != PROTOCOL_VERSION) {
            Response(
                command = payloadToResponse.name(),
                data = null,
                raw = bytes,
                status = status,
                protocolVersion = null
            )
        } else {
            Response(
                command = payloadToResponse.name(),
                data = payloadToResponse.parsePayload(bytes),
                raw = bytes,
                status = status,
                protocolVersion = null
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
        // The CRC-16 starts at 0xFFFF. An empty list returns the start value unchanged.
        var crcInt = 0xFFFFu

        for (byte in bytes){
            val b = (byte and 0xFFu).toUInt()
            // This swaps the two bytes of the running CRC and mixes in the next data byte.
            var x = ((crcInt shl 8) xor (crcInt shr 8)) and 0xFFFFu xor b
            x = x xor ((x and 0xFFu) shr 4)
            x = x xor ((x shl 12) and 0xFFFFu)
            crcInt = x xor (((x and 0xFFu) shl 5) and 0xFFFFu)
        }

        // Only the low 16 bits are kept before they are split into two bytes.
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
        // Byte 3 holds the total frame length, so at least 4 bytes must have arrived before it can
        // be read.
        return if (cache.size + response.size >= 4) {
            val length = cache.size + response.size
            val totalBytes = cache + response
            // The match must be exact, so extra trailing bytes make this false. For example, 3
            // cached bytes plus 7 new ones are complete only if byte 3 is 10.
            length == totalBytes[3].toInt()
        } else {
            false
        }
    }

    /**
     * Each char code is cut to one byte and zeros are appended up to length, so "ab" with 4 gives
     * 0x61, 0x62, 0, 0. The length must not be less than the string's length.
     */
    fun String.toUByteList(length: Int): List<UByte> {
        return this.toList().map { it.code.toUByte() }.let {
            it.toMutableList().apply {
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
     * This takes Ints so that literals above 127 can be written. toByte wraps them, so 0xAA
     * becomes -86. The result is an Array<Byte>, not a ByteArray.
     */
    fun byteArrayOf(vararg elements: Int) = elements.map { it.toByte() }.toTypedArray()

    /**
     * This yields the simple class name, or "Unknown" when canonicalName is null, as for anonymous
     * classes.
     */
    private fun Command<*, *>.name(): String = this.javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    fun <T : ResponseData.Payload> ResponseData<T>.name(): String =
        this.javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    /**
     * This maps a command byte to its response parser. Unlisted bytes give null.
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

    /**
     * The private constructor limits subclasses to classes declared inside Command.
     */
    abstract class Command<CP : Command.Payload, out RP> private constructor(val version: Int, override val command: UByte) : DiatiumCommand<CP, RP> where RP : ResponseData.Payload {
        interface Payload : DiatiumCommandPayload

        override val timeout: Long = 5000

        override fun getExecutable(payload: CP): Executable = Executable(this.name(), this.createByteArray(), null)
    }
}
