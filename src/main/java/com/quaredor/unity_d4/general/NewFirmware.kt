package com.quaredor.unity_d4.general

object NewFirmware {

    interface Index {
        val index: UByte
        companion object {
            /**
             * Throws NoSuchElementException when no constant has this index; if two share one, the
             * first declared wins.
             */
            inline fun <reified T> get(byte: UByte): T where T : Enum<T>, T : Index =
                enumValues<T>().first { it.index == byte }
        }
    }

    // CRC-16 checksum with initial value 0xFFFF
    fun crc(bytes: List<UByte>): UByteArray {
        var crc = 0xFFFF
        for (byte in bytes) {
            // Swaps the two bytes of crc and XORs in the next byte. Masks keep the 32-bit Int to
            // 16 bits after every shift.
            crc = ((crc shl 8).and(0xFFFF) xor (crc ushr 8) xor
                    (byte.toByte().toInt().and(0xFF))).and(0xFFFF)
            crc = (crc xor (crc.and(0xFF) ushr 4)).and(0xFFFF)
            crc =
                (crc xor (crc shl 12).and(0xFFFF) xor
                        ((crc.and(0xFF)) shl 5).and(0xFFFF)).and(0xFFFF)
        }
        // An empty list yields the initial 0xFFFF.
        return crc.and(0xFFFF).toUInt().to2UByteArray()
    }

    // Pads the character bytes with zeros up to the given length
    fun String.toUByteList(length: Int): List<UByte> = run {
        val list = mutableListOf<UByte>()
        for (index in 0..<this.length)
            list.add(this[index].code.toByte().toUByte())
        list.addAll(Array(length - list.size) { 0u })
        list
    }

    /**
     * Drops every zero byte, including ones in the middle, and maps each remaining byte 0..255
     * straight to a char.
     */
    fun UByteArray.convertToString(): String {
        return filter { it != 0u.toUByte() }.map { it.toInt().and(0xFF) }
            .joinToString("") { it.toChar().toString() }
    }

    /**
     * Shadows kotlin.byteArrayOf inside this object and returns boxed bytes. Each Int keeps its
     * low 8 bits, so 0x1FF becomes -1.
     */
    fun byteArrayOf(vararg elements: Int): Array<Byte> {
        return elements.map { it.toByte() }.toTypedArray()
    }

    /**
     * The private constructor means only classes nested in Command can extend it.
     */
    abstract class Command<T : Command.Payload> private constructor(
        val version: Int,
        val command: UByte
    ) {
        interface Payload

        /**
         * The base version sends a frame with no payload. Commands that carry data override this.
         */
        open fun getExecutable(payload: T): Executable {
            return Executable(name(), createByteArray())
        }

        // Frame: 0x55 0xAA, 16-bit length, version, command, payload, CRC
        protected fun createByteArray(payload: UByteArray = ubyteArrayOf()): UByteArray {
            val headers = mutableListOf<UByte>()
            // 8 counts the marker (2), length (2), version, command and CRC (2), so the field
            // holds the whole frame size. An empty payload gives 0x00 0x08. Sizes above 0xFFFF
            // lose their high bits.
            val length = 8 + payload.size
            val lengthBytes = ubyteArrayOf(
                ((0xFF00 and length) ushr 8).toUByte(),
                length.toUByte()
            )
            headers.addAll(ubyteArrayOf(0x55u, 0xAAu).toList())
            headers.addAll(lengthBytes.toList())
            headers.add(version.toUByte())
            headers.add(command)
            headers.addAll(payload.toList())
            // The CRC covers every byte before it, including the 0x55 0xAA marker.
            headers.addAll(crc(headers).toList())
            return headers.toUByteArray()
        }
    }

    enum class BladeTypeIndex(override val index: UByte) : Index { LED(0u), PIXEL(1u) }
    /**
     * Indices do not follow declaration order, so look these up by index, never by ordinal.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(1u), WITH_PULSE(0u)
    }

    /**
     * The first matching branch wins, so two entries sharing a command byte would hide the later
     * one.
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
        // An array shorter than 7 bytes throws IndexOutOfBounds here or below. The length field at
        // bytes 2–3 is not checked against the array size.
        if (bytes[0] != 0x55.toUByte())
            throw Exception("First byte must be 0x55")
        if (bytes[1] != 0xAA.toUByte())
            throw Exception("Second byte must be 0xAA")
        val checksum = crc(bytes.take(bytes.size - 2))
        val expectedChecksum = bytes.takeLast(2).toUByteArray()
        if (!checksum.contentEquals(expectedChecksum)) {
            throw Exception(
                "Invalid Checksum. Expected ${checksum.toHexString()} but found ${expectedChecksum.toHexString()}"
            )
        }
        val version = bytes[4]
        val command = bytes[5]
        // A status code not listed becomes null rather than an error.
        val status =
            when (bytes[6]) { Response.Status.OK.code -> Response.Status.OK; Response.Status.WRONG_CHECKSUM.code -> Response.Status.WRONG_CHECKSUM; Response.Status.INVALID_LENGTH.code -> Response.Status.INVALID_LENGTH; Response.Status.UNKNOWN_COMMAND.code -> Response.Status.UNKNOWN_COMMAND; Response.Status.RESERVED.code -> Response.Status.RESERVED; else -> null }
        return when (val cmd = getResponseDataByCommand(command)) {
            null -> Response<ResponseData.Payload>("Unknown", null, bytes, status)
            else ->{
                // The payload is decoded only for OK responses at version 1. Otherwise the raw
                // bytes are still returned with a null payload.
                if (status == Response.Status.OK && version.toInt() == 1)
                    Response(cmd.name(), cmd.parsePayload(bytes), bytes, status)
                else
                    Response<ResponseData.Payload>(cmd.name(), null, bytes, status)}
        }
    }

    /**
     * Classes without a canonical name, such as anonymous ones, report "Unknown".
     */
    private fun <T : Command.Payload> Command<T>.name(): String =
        this.javaClass.canonicalName?.split(".")?.last() ?: "Unknown"

    fun <T : ResponseData.Payload> ResponseData<T>.name(): String =
        this.javaClass.canonicalName?.split(".")?.last() ?: "Unknown"
}
