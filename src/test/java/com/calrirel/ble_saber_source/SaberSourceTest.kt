/*
 * Exercises scanning, name parsing, connecting, command round trips, timeouts and link loss
 * through the saber service that BLESaberSourceModule builds on BLEModule's manager. setUp
 * installs StandInSaber, adds one version-4 and one version-3 saber and then builds the service,
 * and tearDown uninstalls StandInSaber again. The helpers chain: scan collects discoveredSaber
 * until every wanted address appears, and connect builds on scan and waits for the connected saber
 * and its gatt. await runs suspend work on the IO dispatcher while pumpUntil drives the main
 * looper. Tests that send commands call subscribe after connect and before any send.
 */
package com.calrirel.ble_saber_source

import android.os.Looper
import com.calrirel.ble.di.BLEModule
import com.calrirel.ble_saber_source.di.BLESaberSourceModule
import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.ble_saber_source.models.SaberStatus
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.calrirel.ble_status.BluetoothStatus
import com.calrirel.diatium3.Diatium3
import com.calrirel.diatium4.Command
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The saber jobs through SaberSource, built as its di modules build it, against stand-in sabers
 * behind Robolectric's Bluetooth LE shadows. SaberSource posts its states to the main thread, so
 * the tests wait by running the main looper.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SaberSourceTest {
    /**
     * Built fresh in every setUp, after install and the add calls, so no scan or connection state
     * carries over from one test to the next.
     */
    private lateinit var service: ISaberService
    /**
     * Both sabers exist for every test; single tests add more sabers of their own with
     * StandInSaber.add.
     */
    private lateinit var d4: StandInSaber
    private lateinit var d3: StandInSaber

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // install runs before any add and before the service is built, the same order SaberRig
        // uses, and tearDown pairs it with uninstall.
        StandInSaber.install(context)
        // The first argument is the Diatium version that getDiatiumVersion later reports; the
        // name's suffix after the last underscore is what the scan tests expect to become the
        // model.
        d4 = StandInSaber.add(4, "Kylo_12")
        d3 = StandInSaber.add(3, "Rey_6")
        service = BLESaberSourceModule().provideSaberService(BLEModule().provideBLEManager(context))
    }

    @After
    fun tearDown() = StandInSaber.uninstall()

    /**
     * Checks done before every round, so a condition that is already true returns at once. On
     * timeout, check throws IllegalStateException with "gave up waiting". With the default 5000 ms
     * and 5 ms sleeps, that is at most about a thousand rounds.
     */
    private fun pumpUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "gave up waiting" }
            // idle runs only the tasks already due on the main looper's clock; unlike the rig's
            // idleFor, it never moves that clock forward.
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the IO-dispatcher coroutines real time to progress between looper
            // rounds.
            Thread.sleep(5)
        }
    }

    /**
     * The work runs on IO while this thread keeps the main looper going, because the work may need
     * main-thread posts to finish. getCompleted rethrows the work's exception if it failed, and a
     * hang ends in pumpUntil's timeout.
     */
    private fun <T> await(work: suspend () -> T): T {
        val result: Deferred<T> = CoroutineScope(Dispatchers.IO).async { work() }
        pumpUntil { result.isCompleted }
        return result.getCompleted()
    }

    /**
     * The map is keyed by ISaber.id but searched by StandInSaber.address, so the wait ends only
     * when the two match. Null emissions are skipped, and repeated discoveries overwrite each
     * other. The returned map can hold other sabers besides those asked for.
     */
    private fun scan(vararg sabers: StandInSaber): Map<String, ISaber> {
        val found = ConcurrentHashMap<String, ISaber>()
        // The collector starts before scanSabers, so discoveries emitted right after the scan
        // starts are not missed.
        val collecting = CoroutineScope(Dispatchers.IO).launch {
            service.discoveredSaber.collect { saber -> saber?.let { found[it.id] = it } }
        }
        service.scanSabers(false)
        pumpUntil { sabers.all { found.containsKey(it.address) } }
        service.stopScanning()
        collecting.cancel()
        return found
    }

    /**
     * Waits for connectedSaber to be this very instance (===) and for its gatt to be set; it does
     * not subscribe.
     */
    private fun connect(standIn: StandInSaber): ISaber {
        val saber = scan(standIn).getValue(standIn.address)
        service.connectToSaber(saber)
        pumpUntil { service.connectedSaber.value === saber && saber.gatt != null }
        return saber
    }

    @Test
    fun scanFindsTheSabersWithModelAndNameSplit() {
        // A saber with a null name is expected to scan as model UNKNOWN with the name "No Name".
        val unnamed = StandInSaber.add(3, null)

        val found = scan(d4, d3, unnamed)

        // For example, "Kylo_12" with version 4 is expected to give version 4, RENEGADE and the
        // name "Kylo".
        assertEquals(listOf(4, SaberModel.RENEGADE, "Kylo"), found.getValue(d4.address).let { listOf(it.diatiumVersion, it.saberModel, it.saberName) })
        assertEquals(listOf(3, SaberModel.AURORA, "Rey"), found.getValue(d3.address).let { listOf(it.diatiumVersion, it.saberModel, it.saberName) })
        assertEquals(listOf(3, SaberModel.UNKNOWN, "No Name"), found.getValue(unnamed.address).let { listOf(it.diatiumVersion, it.saberModel, it.saberName) })
    }

    @Test
    fun onlyThePartAfterTheLastUnderscoreIsTheModel() {
        val noModel = StandInSaber.add(3, "Rey_X")
        // Only the last underscore splits: "Dark_Saber_6" gives the name "Dark_Saber" and the same
        // model as "Rey_6", while the unmatched suffix in "Rey_X" gives UNKNOWN.
        val twoParts = StandInSaber.add(3, "Dark_Saber_6")

        val found = scan(noModel, twoParts)

        assertEquals(listOf(SaberModel.UNKNOWN, "Rey"), found.getValue(noModel.address).let { listOf(it.saberModel, it.saberName) })
        assertEquals(listOf(SaberModel.AURORA, "Dark_Saber"), found.getValue(twoParts.address).let { listOf(it.saberModel, it.saberName) })
    }

    @Test
    fun connectingReportsTheDiatiumVersion() {
        val saber4 = connect(d4)
        assertEquals(4, service.getDiatiumVersion(saber4))

        service.disconnectSaber()
        // The test waits for Disconnected before the next connect, because connect checks only
        // connectedSaber's identity and not the state left from the previous link.
        pumpUntil { service.connectionState.value is ConnectionState.Disconnected }

        val saber3 = connect(d3)
        assertEquals(3, service.getDiatiumVersion(saber3))
    }

    @Test
    fun anEditFollowedByItsGetReturnsTheEditedValues() {
        val saber4 = connect(d4)
        // subscribe runs in runBlocking on the test thread, which pumps no looper meanwhile; each
        // send instead goes through await, so the looper runs while the reply is awaited.
        runBlocking { service.subscribe(saber4) }
        await { service.send(saber4, Command.EditVolume, Command.EditVolume.Payload(42)) }
        assertEquals(42, await { service.send(saber4, Command.GetVolume, Command.GetVolume.Payload) }?.volumeLevel)

        service.disconnectSaber()
        pumpUntil { service.connectionState.value is ConnectionState.Disconnected }

        val saber3 = connect(d3)
        runBlocking { service.subscribe(saber3) }
        val edit = Diatium3.Command.EditKineticCombinedSettings
        // saveToEEPROM is part of the edit only; the Get reply's payload has no such field and is
        // compared without it.
        await { service.send(saber3, edit, Diatium3.Command.EditKineticCombinedSettings.Payload(autoLockup = true, clashOnSpin = false, clashSensitivity = 7, saveToEEPROM = true)) }
        val got = await { service.send(saber3, Diatium3.Command.GetKineticCombinedSettings, Diatium3.Command.GetKineticCombinedSettings.Payload) }
        assertEquals(Diatium3.ResponseData.GetKineticCombinedSettings.Payload(autoLockup = true, clashOnSpin = false, clashSensitivity = 7), got)
    }

    @Test
    fun aSilentSaberGivesTheTimeout() {
        val saber = connect(d3)
        runBlocking { service.subscribe(saber) }
        // Silenced after connect and subscribe, so only the send that follows goes unanswered.
        d3.silent = true
        // The waiter starts before the send, so the Timeout status cannot be emitted before anyone
        // collects it; first suspends until a Timeout arrives.
        val timeout = CoroutineScope(Dispatchers.IO).async { saber.progressStatus.first { it is SaberStatus.Timeout } }

        // The send itself is launched and never awaited; only the status flow is checked.
        CoroutineScope(Dispatchers.IO).launch { service.send(saber, Diatium3.Command.Connect, Diatium3.Command.Connect.Payload) }

        pumpUntil { timeout.isCompleted }
        // The Timeout carries the command's code as an Int.
        assertEquals(SaberStatus.Timeout(Diatium3.Command.Connect.command.toInt()), timeout.getCompleted())
    }

    @Test
    fun aDroppedLinkGivesTheLostConnectionState() {
        connect(d4)
        // Waits for the Connected state itself, which connect does not check.
        pumpUntil { service.connectionState.value is ConnectionState.Connected }

        d4.dropLink()

        pumpUntil { service.connectionState.value is ConnectionState.Disconnected }
        // The expected code is BluetoothStatus.CONNECTION_TIMEOUT's code, not a generic
        // disconnect.
        assertEquals(ConnectionState.Disconnected(BluetoothStatus.CONNECTION_TIMEOUT.code), service.connectionState.value)
    }
}
