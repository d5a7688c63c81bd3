/*
 * Checks Diatium3 frame building and parsing against frames assembled by hand in the test. The
 * private crc16 computes the checksum independently of Diatium3.crc. withCrc appends that checksum
 * high byte first, and response builds whole reply frames from a command code and payload, with
 * version and status defaulting to 1. The tests cover the CRC, command encoding, field limits,
 * payload parsing, rejected frames, version and status handling, and a frame split into chunks
 * checked through Diatium.isCompleteResponse.
 */
package com.calrirel.diatium3

import com.quaredor.diatium.Diatium
import com.quaredor.diatium.Response
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalUnsignedTypes::class)
class Diatium3ProtocolTest {

    /** Bitwise CRC-16, polynomial 0x1021, initial value 0xFFFF, no reflection, no final xor. */
    private fun crc16(bytes: List<Int>): Int {
        // Starting from 0xFFFF, each byte is folded into the high byte of crc.
        var crc = 0xFFFF
        for (b in bytes) {
            // "b and 0xFF" keeps only the low byte of any value passed in.
            crc = crc xor ((b and 0xFF) shl 8)
            repeat(8) {
                // When the top bit is set, the shift drops it and the polynomial is xored in;
                // otherwise it is a plain shift.
                crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
                // Int keeps bits above bit 15 after shl, so masking keeps crc within 16 bits.
                crc = crc and 0xFFFF
            }
        }
        return crc
    }

    private fun withCrc(bytes: List<Int>): UByteArray {
        val crc = crc16(bytes)
        // The checksum is appended big-endian, high byte then low byte, which matches the order
        // Diatium3.crc returns.
        return (bytes + listOf(crc shr 8, crc and 0xFF)).map { it.toUByte() }.toUByteArray()
    }

    /** Response frame: 55 AA, length (whole frame), version, command, status, payload, CRC. */
    private fun response(command: Int, payload: List<Int>, version: Int = 1, status: Int = 1): UByteArray =
        withCrc(listOf(0x55, 0xAA, 0x00, payload.size + 9, version, command, status) + payload)

    @Test
    fun crcMatchesTheCcittFalseCheckValue() {
        val check = "123456789".map { it.code.toUByte() }
        // The two bytes come back high first: 0x29, then 0xB1.
        assertArrayEquals(ubyteArrayOf(0x29u, 0xB1u).toByteArray(), Diatium3.crc(check).toByteArray())
    }

    @Test
    fun commandFrameHasHeaderLengthVersionCodePayloadAndCrc() {
        // Command frames carry no status byte, so their length is payload plus 8 (six header bytes
        // and two CRC bytes), against plus 9 for replies. For example, the duration 0x0190 becomes
        // 0x01, 0x90, and saveToEEPROM true becomes 0x01.
        val executable = Diatium3.Command.EditClashSetup.getExecutable(
            Diatium3.Command.EditClashSetup.Payload(
                clashColorRed = 0x10, clashColorGreen = 0x20, clashColorBlue = 0x30,
                clashDuration = 0x0190, saveToEEPROM = true
            )
        )
        // 6 payload bytes: three colours, a two-byte big-endian duration and the save flag.
        val expected = withCrc(listOf(0x55, 0xAA, 0x00, 6 + 8, 0x01, 0x27, 0x10, 0x20, 0x30, 0x01, 0x90, 0x01))

        assertEquals("EditClashSetup", executable.name)
        assertArrayEquals(expected.toByteArray(), executable.bytes.toByteArray())
    }

    @Test
    fun negativeGainsLongNamesAndFullFontNamesKeepTheirFieldLayout() {
        // Worked through: -50 gives sign 0x00 and magnitude 0x00 0x32, 0 gives 0x01 0x00 0x00, 200
        // gives 0x01 0x00 0xC8, and the trailing true gives 0x01.
        val eq = Diatium3.Command.EditSoundEQSettings.getExecutable(Diatium3.Command.EditSoundEQSettings.Payload(-50, 0, 200, true))
        // Each gain is a sign byte (1 = non-negative) and a two-byte magnitude.
        val eqPayload = listOf(0x00, 0x00, 0x32, 0x01, 0x00, 0x00, 0x01, 0x00, 0xC8, 0x01)
        assertArrayEquals(withCrc(listOf(0x55, 0xAA, 0x00, 10 + 8, 0x01, 65) + eqPayload).toByteArray(), eq.bytes.toByteArray())

        // A 31-character name is cut to 30 bytes, so the length is 30 + 8 = 38.
        val name = Diatium3.Command.EditName.getExecutable(Diatium3.Command.EditName.Payload("R".repeat(31)))
        assertArrayEquals(withCrc(listOf(0x55, 0xAA, 0x00, 30 + 8, 0x01, 0x06) + List(30) { 'R'.code }).toByteArray(), name.bytes.toByteArray())

        val fontName = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcd"
        // A 30-character font name fills its field and parses back whole; of the three bytes
        // before it, 0 becomes false.
        val font = Diatium3.parseResponse(response(0x44, listOf(3, 1, 0) + fontName.map { it.code }))
        assertEquals(Diatium3.ResponseData.GetSoundFont.Payload(3, 1, false, fontName), font.data)
    }

    @Test
    fun okResponsesAreParsedIntoTheirPayloads() {
        // The last two payload bytes 0x01 0x90 are read big-endian as 0x0190.
        val clash = Diatium3.parseResponse(response(0x26, listOf(0x10, 0x20, 0x30, 0x01, 0x90)))
        assertEquals("GetClashSetup", clash.name)
        assertEquals(Response.Status.OK, clash.status)
        assertEquals(Diatium3.ResponseData.GetClashSetup.Payload(0x10, 0x20, 0x30, 0x0190), clash.data)

        // The enum byte is looked up by its index, not taken from the first entry.
        val connect = Diatium3.parseResponse(response(0x01, listOf(0x01)))
        assertEquals(Diatium3.ResponseData.Connect.Payload(Diatium3.BladeTypeIndex.PIXEL), connect.data)
    }

    @Test
    fun malformedFramesAreRejected() {
        // Each failure case below changes one byte in a copy of this valid frame, so only one
        // check can fail.
        val good = response(0x05, listOf(80))

        val badHeader = good.copyOf().also { it[1] = 0xABu }
        val headerError = runCatching { Diatium3.parseResponse(badHeader) }.exceptionOrNull()
        assertEquals("Second byte must be 0xAA", headerError?.message)

        // xor with 0xFF always changes the last CRC byte, whatever its value.
        val badCrc = good.copyOf().also { it[it.size - 1] = (it[it.size - 1].toInt() xor 0xFF).toUByte() }
        val crcError = runCatching { Diatium3.parseResponse(badCrc) }.exceptionOrNull()
        assertTrue(crcError?.message.orEmpty().startsWith("Invalid Checksum"))
    }

    @Test
    fun wrongVersionOrNonOkStatusKeepsTheNameButNoPayload() {
        // A version mismatch is not turned into an error status: the name and OK are kept, and
        // only the payload is dropped.
        val wrongVersion = Diatium3.parseResponse(response(0x05, listOf(80), version = 2))
        assertEquals("GetBatteryInfo", wrongVersion.name)
        assertEquals(Response.Status.OK, wrongVersion.status)
        assertNull(wrongVersion.data)

        // The frame's own CRC is valid here; WRONG_CHECKSUM comes from the status byte that the
        // reply reports.
        val wrongChecksum = Diatium3.parseResponse(response(0x05, listOf(80), status = 2))
        assertEquals(Response.Status.WRONG_CHECKSUM, wrongChecksum.status)
        assertNull(wrongChecksum.data)
    }

    @Test
    fun responseSplitAcrossChunksIsCompleteOnlyWithTheLastChunk() {
        // This frame is 10 bytes long (7 header bytes, one payload byte, two CRC bytes), split
        // into 3, 3 and 4 bytes.
        val frame = response(0x05, listOf(80)).toByteArray()
        val first = frame.copyOfRange(0, 3)
        val second = frame.copyOfRange(3, 6)
        val last = frame.copyOfRange(6, frame.size)

        // The first argument holds the bytes already received and the second the new chunk; the
        // frame counts as complete only once all 10 bytes are there.
        assertFalse(Diatium.isCompleteResponse(byteArrayOf(), first))
        assertFalse(Diatium.isCompleteResponse(first, second))
        assertTrue(Diatium.isCompleteResponse(first + second, last))

        val parsed = Diatium3.parseResponse((first + second + last).toUByteArray())
        assertEquals(Diatium3.ResponseData.GetBatteryInfo.Payload(80), parsed.data)
    }
}
