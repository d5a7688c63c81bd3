/*
 * Builds the dashboard view model by hand, wiring its BLE middleware to a ConnectedD3Saber rig's
 * saber service and repository. It then checks what the view model sends to the saber, what its
 * state shows and what ends up in storage. Every test gets a fresh rig connected to a saber named
 * Rey_6, closed afterwards, and waits go through rig.pumpUntil. The last test calls the reducer on
 * its own.
 */
package com.quaredor.unity_d3.ui.main

import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.diatium3.Diatium3.Command
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel_Factory
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.di.DashboardModule
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardAction
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardReducer
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardState
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.middleware.DashboardBLEMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class DashboardStoreTest {
    private lateinit var rig: ConnectedD3Saber

    @Before
    fun setUp() {
        rig = ConnectedD3Saber("Rey_6")
    }

    @After
    fun tearDown() = rig.close()

    /**
     * Middleware over the rig's service and repository, the module's store over that, and the view
     * model over the store; each call makes a new one.
     */
    private fun dashboard(): DashboardViewModel = DashboardViewModel_Factory.newInstance(
        DashboardModule().provideDashboardStore(
            DashboardBLEMiddleware_Factory.newInstance(rig.saberService, rig.repository)
        )
    )

    @Test
    fun infoBringsBatteryAndVolumeAndTheSliderSetsTheVolume() {
        val dashboard = dashboard()

        dashboard.requestInfo()
        rig.pumpUntil { dashboard.state.value.batteryLevel != null }
        // The model comes from the advertised name; what the saber told is also stored.
        assertEquals(SaberModel.AURORA, dashboard.state.value.saberModel)
        // Battery and volume in the state must equal those in the stored saber state; a null
        // stored state makes the right side null and fails the check.
        assertEquals(
            dashboard.state.value.let { listOf(it.batteryLevel, it.volumeLevel) },
            rig.stored()?.let { listOf(it.batteryLevel, it.volumeLevel) }
        )

        dashboard.setVolume(9)

        // The volume edit is sent at once as one byte holding the level, and the state already
        // shows 9; only the storage is waited for.
        assertEquals(listOf<UByte>(9u), rig.payloadOf(Command.VolumeAdjust).toList())
        assertEquals(9, dashboard.state.value.volumeLevel)
        rig.pumpUntil { rig.stored()?.volumeLevel == 9 }
    }

    @Test
    fun turningTheSaberOffAndDisconnectingReachTheSaber() {
        val dashboard = dashboard()

        dashboard.saberOff()
        // The returned payload is not used; the call stands for the TurnOff frame having reached
        // the rig before disconnect is asked for.
        rig.payloadOf(Command.TurnOff)
        dashboard.disconnect()

        rig.pumpUntil { rig.saberService.connectedSaber.value == null }
        // Both the service and the view model's state have to drop the connection.
        rig.pumpUntil { !dashboard.state.value.connectionState.isConnected }
    }

    @Test
    fun withoutAConnectedSaberNothingIsAskedOrShown() {
        rig.saberService.disconnectSaber()
        rig.pumpUntil { rig.saberService.connectedSaber.value == null }
        // Frames are counted once the saber is gone; requestInfo and setVolume must add none.
        val sent = rig.frames.size
        val dashboard = dashboard()

        dashboard.requestInfo()
        dashboard.setVolume(5)
        rig.settle()

        assertEquals(sent, rig.frames.size)
        assertNull(dashboard.state.value.batteryLevel)
    }

    @Test
    fun onlyTheNameBeforeTheModelSuffixIsShown() {
        // GotInfo carries the advertised name Rey_6, and the reduced state keeps only Rey,
        // dropping the _6 suffix.
        val state = DashboardReducer().reduce(DashboardState(), DashboardAction.GotInfo(50, 3, "Jedi", "Rey_6", SaberModel.AURORA))
        assertEquals("Rey", state.saberName)
    }
}
