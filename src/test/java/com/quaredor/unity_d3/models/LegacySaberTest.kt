/*
 * Drives a D3 Saber model with test-supplied hooks in place of Bluetooth I/O. Every frame the
 * saber writes is recorded, and reply frames are built with the same header and CRC layout. One
 * test checks an outgoing command byte for byte. The other feeds a user profile reply and checks
 * that it lands in state and marks progress Complete.
 */
package com.quaredor.unity_d3.models

import android.bluetooth.BluetoothManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The older D3 stack's saber (what EditSoundFont, CreateNewSoundFont and UserProfilesNew reach
 * through SaberManager2): commands leave as NewFirmware frames and replies become saber state.
 */
@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class LegacySaberTest {
    private val written = mutableListOf<UByteArray>()
    private var notify: (UByteArray) -> Unit = {}
    private val device = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)
        .adapter.getRemoteDevice("02:80:E1:03:01:01")
    /**
     * The second hook collects written frames. The third hands over the saber's handler for
     * incoming bytes, which notify calls, and notify stays a no-op until then.
     */
    private val saber = Saber(
        device.address, SaberModel.UNKNOWN, "Rey", device, 0L,
        { _, _ -> }, { bytes, _ -> written += bytes }, { notify = it }
    )

    // CRC-16/CCITT-FALSE, bit by bit
    private fun crc16(bytes: List<Int>): List<Int> {
        var crc = 0xFFFF
        for (b in bytes) {
            crc = crc xor (b shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) ((crc shl 1) xor 0x1021) and 0xFFFF else (crc shl 1) and 0xFFFF }
        }
        return listOf(crc shr 8, crc and 0xFF)
    }

    /**
     * A reply head holds seven bytes before the payload. With the two CRC bytes, the length byte
     * (payload size plus 9) is the whole frame's length, and the CRC covers head and payload.
     */
    private fun reply(command: Int, payload: List<Int>): UByteArray {
        val head = listOf(0x55, 0xAA, 0, payload.size + 9, 1, command, 1) + payload
        return (head + crc16(head)).map { it.toUByte() }.toUByteArray()
    }

    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aCommandLeavesAsAFrameWithLengthVersionCodeAndCrc() {
        saber.editCurrentUserProfileIndex(3, true)

        // Ten bytes: a six-byte header with 0x0A as the length, the payload 03 01 from the
        // arguments 3 and true, then the two CRC bytes.
        val expected = listOf(0x55, 0xAA, 0x00, 0x0A, 0x01, 0x25, 0x03, 0x01, 0x9C, 0xFB)
        assertEquals(expected, written.single().map { it.toInt() })
    }

    @Test
    fun aProfileReplyBecomesStateAndCompletesTheCommand() {
        saber.subscribe()
        val name = "Kylo".map { it.code } + List(26) { 0 }
        val font = "Fonty".map { it.code } + List(25) { 0 }
        // index 2, name, pixel profile 9 (unknown), RGB, font 4 and its name, motion 1, enabled, flicker RGB
        notify(reply(0x20, listOf(2) + name + listOf(9, 10, 20, 30, 4) + font + listOf(1, 1, 40, 50, 60)))

        // Waits for both the profile and the progress status, since the two are set separately.
        pumpUntil { saber.state.value.userProfiles[2] != null && saber.progressStatus.value != null }
        val profile = saber.state.value.userProfiles.getValue(2)
        assertEquals("Kylo", profile.userProfileName)
        assertEquals(Saber.SoundFont(4, "Fonty", false), profile.soundFont)
        // The unknown pixel profile byte 9 is expected to come out as SOLID.
        assertEquals(PixelProfile.SOLID, profile.ledPixelProfileIndex)
        assertTrue(profile.isEnabled)
        assertTrue(saber.progressStatus.value is SaberStatus.Complete)
    }
}
