/*
 * Frames, checks and decodes response packets from a device that speaks a binary protocol, and
 * converts strings to and from fixed-length byte fields. isCompleteResponse lets a caller tell
 * when the bytes gathered so far form a whole packet. parseResponse then checks the two sync bytes
 * and recomputes the checksum with crc over all but the last two bytes. It reads the status and
 * command bytes and uses getResponseDataByCommand to pick the ResponseData that names and decodes
 * the reply. Everything lives in one singleton whose only fields are constants, so calls share no
 * mutable state and can come in any order.
 */
package com.calrirel.diatium4

import com.quaredor.byte_extensions.to2UByteArray
import com.quaredor.byte_extensions.toHexString
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.Response
import com.quaredor.diatium.Response.Status

/**
 * Singleton implementation of Diatium. Its override of parseResponse is the entry point that ties
 * the helpers below together, and the two constants can be read without an instance.
 */
object Diatium4 : Diatium() {

    const val FIRMWARE_VERSION = 4.0f
    const val PROTOCOL_VERSION = 2

    // CRC-16/CCITT (polynomial 0x1021, initial value 0xFFFF), returned as two bytes
    fun crc(bytes: List<UByte>): UByteArray {
        // The register starts at 0xFFFF, so an empty list yields 0xFFFF rather than zero.
        var crc: UInt = 0xFFFFu
        bytes.forEach { byte ->
            crc = crc xor (byte.toUInt() shl 8)
            repeat(8) {
                crc =
                    if (crc and (1u shl 15) != 0U) (crc shl 1) xor 0x1021u else (crc shl 1)
                // UInt is 32 bits wide, so without this mask bits above position 15 would pile up
                // in the register after each shift.
                crc = crc and 0xFFFFu
            }
        }
        // parseResponse compares this output byte for byte with the packet's last two bytes, so
        // the byte order produced by to2UByteArray must match the order the device sends.
        return crc.to2UByteArray()
    }

    fun isCompleteResponse(cache: ByteArray, response: ByteArray): Boolean {
        // The size check runs first so that index 3 exists. The combined bytes are complete only
        // when their count equals byte 3, the declared total length. Byte 3 is read as unsigned, so
        // declared lengths from 4 to 255 can match. Example: 3 cached bytes plus 5 new ones,
        // with byte 3 equal to 8, gives true.
        return cache.size + response.size >= 4 && cache.size + response.size == ((cache + response)[3].toInt() and 0xFF)
    }

    // Pads the string's bytes with zeros up to the given length
    fun toUByteList(string: String, charLimit: Int): List<UByte> {
        // toUByte keeps only the low 8 bits of each character code, so characters above U+00FF do
        // not survive, and a negative charLimit makes take throw. Example: toUByteList("ab", 4)
        // gives 0x61, 0x62, 0x00, 0x00.
        val mutableList = string.toCharArray().map { it.code.toUByte() }.take(charLimit).toMutableList()
        // Pads with zero bytes; a string longer than charLimit has been cut to it above.
        mutableList.addAll(UByteArray(charLimit - mutableList.size).toList())
        return mutableList
    }

    fun convertToString(bytes: UByteArray): String {
        // Each byte becomes the Char with the same code, which undoes toUByteList for codes 1 to
        // 254.
        val chars = bytes.map {
            // Zero and 0xFF bytes are dropped wherever they appear and do not end the string, so
            // both zero padding and 0xFF fill vanish. Example: 0x48, 0x00, 0x69 gives "Hi".
            if (it == 0u.toUByte() || it == 0xFFu.toUByte()) return@map null
            it.toInt().toChar()
        }.filterNotNull()
        return chars.joinToString("")
    }

    /**
     * This returns a boxed Array<Byte> rather than a ByteArray. toByte keeps only the low 8 bits,
     * so both 0xAA and 0x1AA become -86. Inside this object, an unqualified byteArrayOf call
     * resolves to this member and not to the standard library function.
     */
    fun byteArrayOf(vararg elements: Int): Array<Byte> = elements.map { it.toByte() }.toTypedArray()

    // Packet layout: 0x55, 0xAA, ?, total length, payload length, command, status, ..., 2-byte CRC
    override fun parseResponse(bytes: UByteArray): Response<*> {
        // An empty or one-byte array fails with an index exception here or on the next line, not
        // with these framing messages.
        if (bytes[0] != 0x55u.toUByte()) throw Exception("First byte must be 0x55")
        if (bytes[1] != 0xAAu.toUByte()) throw Exception("Second byte must be 0xAA")
        // UByte.toInt is unsigned, so the declared length is 0 to 255. take drops any bytes after
        // it and keeps a shorter array whole. An array shorter than four bytes throws on this
        // read.
        val packetLength = bytes[3].toInt()
        val packet = bytes.take(packetLength).toUByteArray()
        // The checksum covers everything before the last two bytes, header included. Example: a
        // declared length of 9 hashes bytes 0 to 6 and compares the result with bytes 7 and 8. A
        // declared length below 2 makes take throw.
        val crc = crc(packet.take(packetLength - 2))
        val responseCrc = (packet.takeLast(2)).toUByteArray()
        if (!crc.contentEquals(responseCrc)) {
            throw Exception("Invalid Checksum. Expected ${crc.toHexString()} but found ${responseCrc.toHexString()}")
        }
        // Byte 4 is read as length, and only the value 2 lets the payload be parsed below.
        val length = packet[4].toInt()
        val command = packet[5]
        val rStatus = packet[6]
        // An unrecognised status byte gives a null status instead of an exception, and the packet
        // is still returned with that null status.
        val status = when (rStatus) {
            Status.OK.code -> Status.OK
            Status.WRONG_CHECKSUM.code -> Status.WRONG_CHECKSUM
            Status.INVALID_LENGTH.code -> Status.INVALID_LENGTH
            Status.UNKNOWN_COMMAND.code -> Status.UNKNOWN_COMMAND
            Status.RESERVED.code -> Status.RESERVED
            else -> null
        }
        // A null here means the command byte is not in the table, which leads to the Unknown
        // response at the end.
        val responseData = getResponseDataByCommand(command)
        if (responseData != null) {
            // The payload is decoded only when the status is OK and byte 4 equals 2. A failing
            // status, or any other value of byte 4, still returns the named response, but with a
            // null payload.
            return if (
                status == Status.OK &&
                length == 2
            ) {
                // parsePayload receives the whole packet, header and checksum included, so any
                // offsets it uses count from the leading 0x55 byte.
                Response(
                    responseData.name(),
                    responseData.parsePayload(packet),
                    packet,
                    status,
                )
            } else {
                Response(responseData.name(), null, packet, status)
            }
        }
        // Response<Nothing> fits because an unknown command never has a payload. The packet and
        // status are still kept, so callers can inspect them.
        return Response<Nothing>("Unknown", null, packet, status)
    }

    /**
     * Each ResponseData object carries its own command byte. when tests the branches from top to
     * bottom, so if two objects shared a code the earlier branch would win. A ResponseData object
     * that is not listed here is never chosen by parseResponse.
     */
    private fun getResponseDataByCommand(command: UByte): ResponseData<out ResponseData.Payload>? {
        return when (command) {
            ResponseData.Connect.command -> ResponseData.Connect
            ResponseData.RequestInfo.command -> ResponseData.RequestInfo
            ResponseData.Disconnect.command -> ResponseData.Disconnect
            ResponseData.TurnOffOn.command -> ResponseData.TurnOffOn
            ResponseData.GetBatteryInfo.command -> ResponseData.GetBatteryInfo
            ResponseData.EditName.command -> ResponseData.EditName
            ResponseData.SoftReset.command -> ResponseData.SoftReset
            ResponseData.HardReset.command -> ResponseData.HardReset
            ResponseData.SetBluetoothSettings.command -> ResponseData.SetBluetoothSettings
            ResponseData.GetKineticMotionProfile.command -> ResponseData.GetKineticMotionProfile
            ResponseData.EditKineticMotionProfile.command -> ResponseData.EditKineticMotionProfile
            ResponseData.GetKineticGestureForcePush.command -> ResponseData.GetKineticGestureForcePush
            ResponseData.EditKineticGestureForcePush.command -> ResponseData.EditKineticGestureForcePush
            ResponseData.GetKineticGestureForcePull.command -> ResponseData.GetKineticGestureForcePull
            ResponseData.EditKineticGestureForcePull.command -> ResponseData.EditKineticGestureForcePull
            ResponseData.GetKineticGestureStab.command -> ResponseData.GetKineticGestureStab
            ResponseData.EditKineticGestureStab.command -> ResponseData.EditKineticGestureStab
            ResponseData.GetKineticGestureSwing.command -> ResponseData.GetKineticGestureSwing
            ResponseData.EditKineticGestureSwing.command -> ResponseData.EditKineticGestureSwing
            ResponseData.GetKineticGestureTwist.command -> ResponseData.GetKineticGestureTwist
            ResponseData.EditKineticGestureTwist.command -> ResponseData.EditKineticGestureTwist
            ResponseData.GetKineticGestureSpin.command -> ResponseData.GetKineticGestureSpin
            ResponseData.EditKineticGestureSpin.command -> ResponseData.EditKineticGestureSpin
            ResponseData.GetKineticGestureLift.command -> ResponseData.GetKineticGestureLift
            ResponseData.EditKineticGestureLift.command -> ResponseData.EditKineticGestureLift
            ResponseData.GetKineticGesturePlunge.command -> ResponseData.GetKineticGesturePlunge
            ResponseData.EditKineticGesturePlunge.command -> ResponseData.EditKineticGesturePlunge
            ResponseData.GetKineticGesturePommelStrike.command -> ResponseData.GetKineticGesturePommelStrike
            ResponseData.EditKineticGesturePommelStrike.command -> ResponseData.EditKineticGesturePommelStrike
            ResponseData.GetKineticBlasterMode.command -> ResponseData.GetKineticBlasterMode
            ResponseData.EditKineticBlasterMode.command -> ResponseData.EditKineticBlasterMode
            ResponseData.GetCurrentUserProfileIndex.command -> ResponseData.GetCurrentUserProfileIndex
            ResponseData.EditCurrentUserProfileIndex.command -> ResponseData.EditCurrentUserProfileIndex
            ResponseData.GetUserProfile.command -> ResponseData.GetUserProfile
            ResponseData.EditUserProfile.command -> ResponseData.EditUserProfile
            ResponseData.GetSwitchSettingsPowerOn.command -> ResponseData.GetSwitchSettingsPowerOn
            ResponseData.EditSwitchSettingsPowerOn.command -> ResponseData.EditSwitchSettingsPowerOn
            ResponseData.GetSwitchSettingsPowerOff.command -> ResponseData.GetSwitchSettingsPowerOff
            ResponseData.EditSwitchSettingsPowerOff.command -> ResponseData.EditSwitchSettingsPowerOff
            ResponseData.GetSwitchSettingsAuxMenu.command -> ResponseData.GetSwitchSettingsAuxMenu
            ResponseData.EditSwitchSettingsAuxMenu.command -> ResponseData.EditSwitchSettingsAuxMenu
            ResponseData.GetSwitchSettingsBlaster.command -> ResponseData.GetSwitchSettingsBlaster
            ResponseData.EditSwitchSettingsBlaster.command -> ResponseData.EditSwitchSettingsBlaster
            ResponseData.GetSwitchSettingsTipDrag.command -> ResponseData.GetSwitchSettingsTipDrag
            ResponseData.EditSwitchSettingsTipDrag.command -> ResponseData.EditSwitchSettingsTipDrag
            ResponseData.GetSwitchSettingsForce.command -> ResponseData.GetSwitchSettingsForce
            ResponseData.EditSwitchSettingsForce.command -> ResponseData.EditSwitchSettingsForce
            ResponseData.GetSwitchSettingsLightning.command -> ResponseData.GetSwitchSettingsLightning
            ResponseData.EditSwitchSettingsLightning.command -> ResponseData.EditSwitchSettingsLightning
            ResponseData.GetSwitchSettingsPlayTrack.command -> ResponseData.GetSwitchSettingsPlayTrack
            ResponseData.EditSwitchSettingsPlayTrack.command -> ResponseData.EditSwitchSettingsPlayTrack
            ResponseData.GetSwitchSettingsBattery.command -> ResponseData.GetSwitchSettingsBattery
            ResponseData.EditSwitchSettingsBattery.command -> ResponseData.EditSwitchSettingsBattery
            ResponseData.GetVolume.command -> ResponseData.GetVolume
            ResponseData.EditVolume.command -> ResponseData.EditVolume
            ResponseData.GetSoundFontsFolder.command -> ResponseData.GetSoundFontsFolder
            ResponseData.EditSoundFontsFolder.command -> ResponseData.EditSoundFontsFolder
            ResponseData.GetSoundFontFiles.command -> ResponseData.GetSoundFontFiles
            ResponseData.EditSoundFontFiles.command -> ResponseData.EditSoundFontFiles
            ResponseData.GetSoundEQSettings.command -> ResponseData.GetSoundEQSettings
            ResponseData.EditSoundEQSettings.command -> ResponseData.EditSoundEQSettings
            ResponseData.GetBladesProfile.command -> ResponseData.GetBladesProfile
            ResponseData.EditBladesProfile.command -> ResponseData.EditBladesProfile
            ResponseData.GetBaseBladeEffects.command -> ResponseData.GetBaseBladeEffects
            ResponseData.EditBaseBladeEffects.command -> ResponseData.EditBaseBladeEffects
            ResponseData.GetPreonEffects.command -> ResponseData.GetPreonEffects
            ResponseData.EditPreonEffects.command -> ResponseData.EditPreonEffects
            ResponseData.GetLockupEffects.command -> ResponseData.GetLockupEffects
            ResponseData.EditLockupEffects.command -> ResponseData.EditLockupEffects
            ResponseData.GetStabEffects.command -> ResponseData.GetStabEffects
            ResponseData.EditStabEffects.command -> ResponseData.EditStabEffects
            ResponseData.GetBlasterEffects.command -> ResponseData.GetBlasterEffects
            ResponseData.EditBlasterEffects.command -> ResponseData.EditBlasterEffects
            ResponseData.GetClashEffects.command -> ResponseData.GetClashEffects
            ResponseData.EditClashEffects.command -> ResponseData.EditClashEffects
            ResponseData.GetForceEffects.command -> ResponseData.GetForceEffects
            ResponseData.EditForceEffects.command -> ResponseData.EditForceEffects
            ResponseData.GetBaseFlareEffects.command -> ResponseData.GetBaseFlareEffects
            ResponseData.EditBaseFlareEffects.command -> ResponseData.EditBaseFlareEffects
            ResponseData.GetIgnitionEffects.command -> ResponseData.GetIgnitionEffects
            ResponseData.EditIgnitionEffects.command -> ResponseData.EditIgnitionEffects
            ResponseData.GetRetractionEffects.command -> ResponseData.GetRetractionEffects
            ResponseData.EditRetractionEffects.command -> ResponseData.EditRetractionEffects
            ResponseData.GetTipDragEffects.command -> ResponseData.GetTipDragEffects
            ResponseData.EditTipDragEffects.command -> ResponseData.EditTipDragEffects
            ResponseData.GetPostOffEffects.command -> ResponseData.GetPostOffEffects
            ResponseData.EditPostOffEffects.command -> ResponseData.EditPostOffEffects
            // The entries from here to the end stand outside the Get and Edit pairs but are
            // matched the same way, by their own command byte.
            ResponseData.SendSoundFontFile.command -> ResponseData.SendSoundFontFile
            ResponseData.GetBladeLength.command -> ResponseData.GetBladeLength
            ResponseData.EditBladeLength.command -> ResponseData.EditBladeLength
            // Any command byte not listed above falls through to null.
            ResponseData.GetAllSwitchSettings.command -> ResponseData.GetAllSwitchSettings
            else -> null
        }
    }

}
