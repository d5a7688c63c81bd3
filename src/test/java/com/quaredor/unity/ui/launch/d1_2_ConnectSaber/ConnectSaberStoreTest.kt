package com.quaredor.unity.ui.launch.d1_2_ConnectSaber

import com.calrirel.base.SaberRig
import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.calrirel.device_hardware_source.di.DeviceHardwareSourceModule
import com.quaredor.unity.models.ErrorCode
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.di.ConnectSaberModule
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.middleware.ConnectSaberMiddleware_Factory
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The connect screen's store as ConnectSaberModule builds it, against the stand-in sabers and the
 * real saber state storage, driven through its view model as the activity drives it.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectSaberStoreTest {
    private val rig = SaberRig()

    @After
    fun tearDown() = rig.close()

    /**
     * Returns a new view model on each call. The middleware shares the rig's saber service and
     * repository, so anything the tests store or add through the rig is what the store sees.
     */
    private fun connectSaber(): ConnectSaberViewModel {
        val module = ConnectSaberModule()
        return ConnectSaberViewModel_Factory.newInstance(
            module.provideConnectSaberStore(
                ConnectSaberMiddleware_Factory.newInstance(
                    rig.saberService,
                    DeviceHardwareSourceModule().provideDeviceHardwareService(rig.context),
                    rig.repository,
                    rig.dataStore,
                    module.provideFileAccessService(rig.context),
                )
            )
        )
    }

    private fun ConnectSaberViewModel.scanAndTap(standIn: StandInSaber) {
        scanSabers(true)
        rig.pumpUntil { state.value.availableSabers.any { it.id == standIn.address } }
        stopScanning()
        connectToSaber(state.value.availableSabers.first { it.id == standIn.address })
    }

    @Test
    fun scanListsTheNearbySabersBeforeTheSavedOfflineOnes() {
        rig.await { rig.repository.modifyD4("02:80:E1:03:09:01") { it.copy(saberName = "Vader_10") } }
        val kylo = StandInSaber.add(4, "Kylo_12")
        val rey = StandInSaber.add(3, "Rey_6", "02:80:E1:03:0C:02")
        val connectSaber = connectSaber()

        connectSaber.scanSabers(true)
        rig.pumpUntil { connectSaber.state.value.saberListings.size == 3 }

        assertEquals(
            setOf(
                ConnectSaberState.SaberListing(kylo.address, "Kylo", SaberModel.RENEGADE, 4, true),
                ConnectSaberState.SaberListing(rey.address, "Rey", SaberModel.AURORA, 3, true),
            ),
            connectSaber.state.value.saberListings.take(2).toSet()
        )
        assertEquals(
            ConnectSaberState.SaberListing("02:80:E1:03:09:01", "Vader", SaberModel.EBON_RAZOR, 4, false),
            connectSaber.state.value.saberListings.last()
        )
    }

    @Test
    fun aSaberWithCurrentFirmwareIsReadyToEnterItsApp() {
        val kylo = StandInSaber.add(4, "Kylo_12")
        val connectSaber = connectSaber()

        connectSaber.scanAndTap(kylo)
        rig.pumpUntil { connectSaber.state.value.readyToEnterAppWithDiatiumVersion != null }

        assertEquals(4, connectSaber.state.value.readyToEnterAppWithDiatiumVersion)
        assertNull(connectSaber.state.value.errorCode)
        assertEquals(kylo.address, rig.saberService.connectedSaber.value?.id)
    }

    @Test
    fun aSaberWithOutdatedFirmwareIsLetGoWithItsVersionInTheCode() {
        val kylo = StandInSaber.add(4, "Kylo_12")
        // Firmware 3.9 must give OutdatedFirmware(3.9f) with code 4039. The last pump waits for
        // the service to drop the connection.
        kylo.firmware = 3 to 9
        val connectSaber = connectSaber()

        connectSaber.scanAndTap(kylo)
        rig.pumpUntil { connectSaber.state.value.errorCode != null }

        assertEquals(ErrorCode.OutdatedFirmware(3.9f), connectSaber.state.value.errorCode)
        assertEquals(4039, connectSaber.state.value.errorCode?.code)
        assertNull(connectSaber.state.value.readyToEnterAppWithDiatiumVersion)
        rig.pumpUntil { rig.saberService.connectedSaber.value == null }
    }

    @Test
    fun aSaberThatNeverAnswersIsTriedFiveTimes() {
        val rey = StandInSaber.add(3, "Rey_6", "02:80:E1:03:0C:04")
        rey.silent = true
        // A set counts only distinct Connected values. Unconfined runs the collector at once on
        // this thread until its first suspension, so it is collecting before the connect starts.
        val links = CopyOnWriteArraySet<ConnectionState>()
        val watching = CoroutineScope(Dispatchers.Unconfined).launch {
            rig.saberService.connectionState.collect { if (it is ConnectionState.Connected) links.add(it) }
        }
        val connectSaber = connectSaber()

        connectSaber.scanAndTap(rey)
        // Five attempts get up to 40 seconds. The result must be MaxConnectionAttemptsExceeded(5)
        // with code 2005, after five distinct Connected states.
        rig.pumpUntil(timeoutMs = 40_000) { connectSaber.state.value.errorCode != null }
        watching.cancel()

        assertEquals(ErrorCode.MaxConnectionAttemptsExceeded(5), connectSaber.state.value.errorCode)
        assertEquals(2005, connectSaber.state.value.errorCode?.code)
        assertEquals(5, links.size)
    }
}
