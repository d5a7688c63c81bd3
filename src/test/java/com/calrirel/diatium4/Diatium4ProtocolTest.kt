/*
 * Checks Diatium4 command encoding and reply parsing against hand-built frames, in the same way as
 * the Diatium3 tests but with protocol version 2. crc16 and withCrc build the checksum
 * independently of Diatium4.crc. padded zero-fills text fields to a fixed width, and
 * requestInfoFrame builds one RequestInfo reply whose version and status can be changed. The tests
 * cover the CRC check value, command layout, payload parsing, rejected frames, version and status
 * handling, and chunked arrival through Diatium4.isCompleteResponse.
 */
package com.calrirel.diatium4

import com.quaredor.diatium.Response
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalUnsignedTypes::class)
class Diatium4ProtocolTest {

    /** Reference CRC-16: polynomial 0x1021, initial value 0xFFFF, no reflection, no final xor. */
    private fun crc16(bytes: List<Int>): Int {
        var crc = 0xFFFF
        for (b in bytes) {
            crc = crc xor ((b and 0xFF) shl 8)
            // Each of the 8 steps shifts left, xors in 0x1021 when the top bit was set, and masks
            // back to 16 bits.
            repeat(8) { crc = (if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1) and 0xFFFF }
        }
        return crc
    }

    private fun withCrc(bytes: List<Int>): UByteArray {
        val crc = crc16(bytes)
        return (bytes + listOf(crc shr 8, crc and 0xFF)).map { it.toUByte() }.toUByteArray()
    }

    /**
     * If text is longer than width, the negative size makes List throw.
     */
    private fun padded(text: String, width: Int): List<Int> = text.map { it.code } + List(width - text.length) { 0 }

    /** RequestInfo reply: 55 AA, 2-byte frame length, version, command 02, status, 77 payload bytes, CRC. */
    private fun requestInfoFrame(version: Int = 2, status: Int = 1): UByteArray {
        // The payload is 30 + 20 + 20 + 7 = 77 bytes; the assertion below expects 4, 0 to read as
        // 4.0f and 2, 1 to read as 2.1f.
        val payload = padded("Saber", 30) + padded("Default", 20) + padded("1234", 20) +
            listOf(4, 0, 2, 1, 87, 5, 1)
        // The length is 7 + 77 + 2 = 86, which fits in the low length byte, so the high byte stays
        // 0x00.
        return withCrc(listOf(0x55, 0xAA, 0x00, 7 + payload.size + 2, version, 0x02, status) + payload)
    }

    private fun UByteArray.bytes() = toByteArray()

    @Test
    fun commandFrameHasHeaderLengthVersionCommandFixedPayloadAndCrc() {
        // The implementation agrees with the published CRC-16/CCITT-FALSE check value.
        assertArrayEquals(
            ubyteArrayOf(0x29u, 0xB1u).bytes(),
            Diatium4.crc("123456789".map { it.code.toUByte() }).bytes()
        )

        // The payload is 1 + 1 + 1 + 30 + 1 = 34 bytes, so the frame length is 42.
        val executable = Command.EditKineticGestureForcePush.getExecutable(
            Command.EditKineticGestureForcePush.Payload(
                activateWithForcePush = true, deactivateWithForcePush = false,
                sensitivity = 0x7F, selectSound = "Hum", playEffect = true
            )
        )
        // Two flags, the sensitivity byte, the sound name zero-padded to 30 bytes and one more flag.
        val payload = listOf(0x01, 0x00, 0x7F) + padded("Hum", 30) + listOf(0x01)
        val expected = withCrc(listOf(0x55, 0xAA, 0x00, payload.size + 8, 0x02, 0x13) + payload)

        assertEquals("EditKineticGestureForcePush", executable.name)
        // Byte 3 is the low byte of the length field.
        assertEquals(34 + 8, executable.bytes[3].toInt())
        assertArrayEquals(expected.bytes(), executable.bytes.bytes())
    }

    @Test
    fun okResponseIsParsedIntoItsPayload() {
        val response = Diatium4.parseResponse(requestInfoFrame())

        assertEquals("RequestInfo", response.name)
        assertEquals(Response.Status.OK, response.status)
        assertEquals(
            ResponseData.RequestInfo.Payload(
                saberName = "Saber", currentProfileName = "Default", password = "1234",
                firmwareVersion = 4.0f, hardwareVersion = 2.1f,
                batteryLevel = 87, volumeLevel = 5, bluetoothSettings = 1
            ),
            response.data
        )
    }

    @Test
    fun malformedFramesThrow() {
        val badHeader = requestInfoFrame().also { it[0] = 0x54u }
        assertEquals(
            "First byte must be 0x55",
            runCatching { Diatium4.parseResponse(badHeader) }.exceptionOrNull()?.message
        )

        // xor with 0xFFu always changes the last CRC byte.
        val badCrc = requestInfoFrame().also { it[it.size - 1] = it[it.size - 1] xor 0xFFu }
        val crcError = runCatching { Diatium4.parseResponse(badCrc) }.exceptionOrNull()
        assertTrue(crcError?.message.orEmpty().startsWith("Invalid Checksum"))
    }

    @Test
    fun wrongVersionOrNonOkStatusKeepsTheNameButDropsThePayload() {
        // Version 1 differs from the version 2 that Diatium4 frames carry.
        val wrongVersion = Diatium4.parseResponse(requestInfoFrame(version = 1))
        assertEquals("RequestInfo", wrongVersion.name)
        assertEquals(Response.Status.OK, wrongVersion.status)
        assertNull(wrongVersion.data)

        val wrongChecksum = Diatium4.parseResponse(requestInfoFrame(status = 2))
        assertEquals("RequestInfo", wrongChecksum.name)
        assertEquals(Response.Status.WRONG_CHECKSUM, wrongChecksum.status)
        assertNull(wrongChecksum.data)
    }

    @Test
    fun responseSplitAcrossChunksIsCompleteOnlyWhenAllBytesArrived() {
        val frame = requestInfoFrame().bytes()

        // Fewer than 4 bytes: the length byte has not arrived yet.
        assertFalse(Diatium4.isCompleteResponse(byteArrayOf(), frame.copyOfRange(0, 3)))
        // 60 of the 86 bytes have arrived so far, so the frame is still incomplete.
        assertFalse(Diatium4.isCompleteResponse(frame.copyOfRange(0, 20), frame.copyOfRange(20, 60)))
        // The remaining 26 bytes bring the total to 86, which equals the length field.
        assertTrue(Diatium4.isCompleteResponse(frame.copyOfRange(0, 60), frame.copyOfRange(60, frame.size)))

        val joined = (frame.copyOfRange(0, 60) + frame.copyOfRange(60, frame.size)).toUByteArray()
        assertEquals("Saber", (Diatium4.parseResponse(joined).data as ResponseData.RequestInfo.Payload).saberName)
    }
}
