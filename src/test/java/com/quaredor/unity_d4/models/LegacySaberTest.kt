/*
 * Builds a Saber on a Robolectric remote device with three callbacks. The first is ignored, the
 * second records each written frame in written, and the third hands over the listener that notify
 * then calls, so the test can feed replies in. crc16 and profileReply build frames by hand, either
 * to compare with what the saber writes or to send to it.
 */
package com.quaredor.unity_d4.models

import android.bluetooth.BluetoothManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The older D4 stack's saber (what D4 UserProfilesNew reaches through SaberManager2): its own
 * NewFirmware frames out, replies folded into state.
 */
@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class LegacySaberTest {
    private val written = mutableListOf<UByteArray>()
    /**
     * A no-op until the saber passes its listener; the profile test calls subscribe before feeding
     * any reply.
     */
    private var notify: (UByteArray) -> Unit = {}
    private val device = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)
        .adapter.getRemoteDevice("02:80:E1:03:01:02")
    private val saber = Saber(
        device.address, SaberModel.UNKNOWN, "Rey", device, 0L,
        { _, _ -> }, { bytes, _ -> written += bytes }, { notify = it }
    )

    // CRC-16/CCITT-FALSE, bit by bit
    private fun crc16(bytes: List<Int>): List<Int> {
        // Each byte is xored into the high byte and then shifted out over eight steps, with 0x1021
        // xored in whenever the top bit is set; the result is returned high byte first.
        var crc = 0xFFFF
        for (b in bytes) {
            crc = crc xor (b shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) ((crc shl 1) xor 0x1021) and 0xFFFF else (crc shl 1) and 0xFFFF }
        }
        return listOf(crc shr 8, crc and 0xFF)
    }

    private fun profileReply(index: Int, name: String): UByteArray {
        // The name is padded with zeros to 30 characters, and a name longer than 30 makes List
        // throw. For a six-letter name the payload has 1 + 6 + 24 + 5 + 30 + 5 = 71 entries, so
        // the length value is 80.
        val payload = listOf(index) + name.map { it.code } + List(30 - name.length) { 0 } +
            listOf(0, 255, 0, 0, 1) + List(30) { 0 } + listOf(0, 1, 0, 0, 0)
        val head = listOf(0x55, 0xAA, 0, payload.size + 9, 1, 0x20, 1) + payload
        // The CRC covers the whole head, including its first bytes, and is appended after it.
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
    fun aNameEditLeavesAsAPaddedFrameWithCrc() {
        saber.editName("Rey_6")

        val head = listOf(0x55, 0xAA, 0x00, 0x26, 0x01, 0x06) + "Rey_6".map { it.code } + List(25) { 0 }
        // single() also requires exactly one write; the 25 zeros pad the five characters of Rey_6
        // to 30.
        assertEquals(head + crc16(head), written.single().map { it.toInt() })
    }

    @Test
    fun aProfileReplyAtIndexZeroStartsAFreshProfileList() {
        saber.subscribe()
        notify(profileReply(1, "Second"))
        pumpUntil { 1 in saber.state.value.userProfiles }
        assertEquals("Second", saber.state.value.userProfiles.getValue(1).userProfileName)

        // The reply for index 0 comes after the one for index 1, and the keys must then be only 0,
        // so the old entry is dropped rather than kept.
        notify(profileReply(0, "First"))
        pumpUntil { 0 in saber.state.value.userProfiles }
        assertEquals(setOf(0), saber.state.value.userProfiles.keys)
    }
}
