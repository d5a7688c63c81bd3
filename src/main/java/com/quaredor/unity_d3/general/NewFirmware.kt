package com.quaredor.unity_d3.general

/*
*   Contains the classes and functions used to build commands for the saber and to parse its responses.
* */
object NewFirmware {
    interface Index {
        val index: UByte

        companion object {
            /**
             * Returns the first constant whose index matches, so a duplicate index resolves to the
             * earlier declared one. An index with no match throws NoSuchElementException.
             */
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T : Index =
                enumValues<T>().first { it.index == index }
        }
    }

    /*
    * CRC-16 checksum of the given bytes, returned as two bytes.
    * */
    fun crc(bytes: List<UByte>): UByteArray {
        // The register starts at 0xFFFF, so an empty list yields 0xFFFF.
        var crc = 0xFFFFu
        for (byte in bytes) {
            // The register is a 32-bit UInt, so each left shift is masked back to 16 bits to keep
            // the result a 16-bit value.
            val mixed = (((crc shl 8) xor (crc shr 8)) and 0xFFFFu) xor (byte and 0xFFu).toUInt()
            val shifted = mixed xor ((mixed and 0xFFu) shr 4)
            val rotated = shifted xor ((shifted shl 12) and 0xFFFFu)
            crc = rotated xor (((rotated and 0xFFu) shl 5) and 0xFFFFu)
        }
        return (crc and 0xFFFFu).to2UByteArray()
    }

    /*
    * Used to convert a String of characters into a list of UByte values, padded with zeros up to the given length.
    * */
    fun String.toUByteList(length: Int): List<UByte> {
        val list = map { it.code.toUByte() }.toMutableList()
        // A string longer than length makes the array size negative, which throws instead of
        // truncating. Characters above 0xFF keep only their low 8 bits.
        list.addAll(Array(length - list.size) { 0.toUByte() })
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
    fun byteArrayOf(vararg elements: Int): Array<Byte> = elements.map { it.toByte() }.toTypedArray()

    /**
     * canonicalName is null for anonymous and local classes, which then report "Unknown".
     */
    private fun <T : Command.Payload> Command<T>.name(): String =
        javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    private fun getResponseDataByCommand(command: UByte): ResponseData<out ResponseData.Payload>? =
        when (command) {
            // If two entries share a command byte, the first branch wins and the later one is
            // never returned.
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

    /*
    * Validates the frame header and checksum, then resolves the response type from the command byte.
    * The payload is only parsed for successful responses of version 1.
    * */
    fun parseResponse(bytes: UByteArray): Response<*> {
        // An array shorter than two bytes throws IndexOutOfBoundsException here, before any header
        // check.
        if (bytes[0] != 0x55.toUByte()) {
            throw Exception("First byte must be 0x55")
        }
        if (bytes[1] != 0xAA.toUByte()) {
            throw Exception("Second byte must be 0xAA")
        }
        // The checksum covers every byte except the last two, including the 0x55 0xAA header. The
        // length field at bytes 2 and 3 is never compared with the real size.
        val expected = crc(bytes.take(bytes.size - 2))
        val found = bytes.takeLast(2).toUByteArray()
        if (!expected.contentEquals(found)) {
            throw Exception("Invalid Checksum. Expected " + expected.toHexString() + " but found " + found.toHexString())
        }
        // The response has a status byte at index 6 after the command byte, which command frames
        // do not have.
        val version = bytes[4].toUInt()
        val command = bytes[5]
        val statusCode = bytes[6]
        // An unrecognised status code leaves status null, so the payload is not parsed.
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
            if (status == Response.Status.OK && version == 1u) {
                return Response<ResponseData.Payload>(responseData.name(), responseData.parsePayload(bytes), bytes, status)
            }
            return Response<ResponseData.Payload>(responseData.name(), null, bytes, status)
        }
        // An unknown command still returns the raw bytes, named "Unknown", with no payload.
        return Response<ResponseData.Payload>("Unknown", null, bytes, status)
    }

    fun <T : ResponseData.Payload> ResponseData<T>.name(): String =
        javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    enum class BladeOscillationIndex(override val index: UByte) : Index {
        /**
         * Lookups go by the explicit index, not by declaration order, so WITH_AUDIO is 1 even
         * though it is listed first.
         */
        WITH_AUDIO(1u),
        WITH_PULSE(0u),
    }

    enum class BladeTypeIndex(override val index: UByte) : Index {
        LED(0u),
        PIXEL(1u),
    }

    abstract class Command<T : Command.Payload>(val version: Int, val command: UByte) {
        interface Payload

        /**
         * This default ignores the payload, so commands that carry data must override it.
         */
        open fun getExecutable(payload: T): Executable = Executable(name(), createByteArray())

        /*
        * Frame layout: 0x55 0xAA, total length (2 bytes), version, command, payload, CRC (2 bytes).
        * */
        protected fun createByteArray(payload: UByteArray = ubyteArrayOf()): UByteArray {
            val bytes = ArrayList<UByte>()
            // The 8 counts the header (2), length (2), version, command and CRC (2). For example,
            // an empty payload gives a length of 8, sent as 0x00 0x08. Lengths above 0xFFFF lose
            // their high bits.
            val length = (payload.size + 8).toUInt()
            val lengthBytes = ubyteArrayOf(((0xFF00u and length) shr 8).toUByte(), length.toUByte())
            bytes.addAll(ubyteArrayOf(0x55u, 0xAAu))
            bytes.addAll(lengthBytes)
            // Only the low 8 bits of version are sent.
            bytes.add(version.toUByte())
            bytes.add(command)
            bytes.addAll(payload)
            // The CRC is taken over everything added so far, so it has to be appended last.
            bytes.addAll(crc(bytes))
            return bytes.toUByteArray()
        }
    }
}
