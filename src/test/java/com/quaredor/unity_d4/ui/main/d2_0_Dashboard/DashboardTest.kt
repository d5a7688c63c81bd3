/*
 * Runs the dashboard store, as DashboardModule builds it, against a fresh D4TestSupport per test.
 * One test checks that a volume edit agrees in three places: the store's state, the saber's own
 * answer and the saved saber record. The other checks that, with no saber connected, the store
 * works from the saber saved as offline. Every dispatch sits inside d4.await before the next step.
 */
package com.quaredor.unity_d4.ui.main.d2_0_Dashboard

import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.quaredor.unity_d4.D4TestSupport
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.di.DashboardModule
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardAction
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.middleware.DashboardBLEMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private lateinit var d4: D4TestSupport

    @Before
    fun setUp() {
        d4 = D4TestSupport()
    }

    @After
    fun tearDown() = d4.close()

    /**
     * Each call builds a new store, so a later one sees only what earlier ones left in d4's saber
     * states and data store.
     */
    private fun store() = DashboardModule().provideDashboardStore(
        DashboardBLEMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)
    )

    @Test
    fun volumeIsEditedOnTheSaberAndReadBack() {
        val saber = d4.connect()
        val store = store()
        d4.await { store.dispatch(DashboardAction.RequestInfo) }

        d4.await { store.dispatch(DashboardAction.SetVolume(17)) }

        assertEquals(17, store.state.value.volumeLevel)
        assertEquals(17, d4.ask(saber, Command.GetVolume, Command.GetVolume.Payload)?.volumeLevel)
        assertEquals(17, d4.stored(saber.id)?.data?.info?.volumeLevel)
    }

    @Test
    fun offlineTheStoredSaberIsShownAndItsVolumeKept() {
        // The assertions below expect "Rey" and 80 from this payload, so the shown name drops the
        // "_3" part and 80 is read as the battery level.
        val info = ResponseData.RequestInfo.Payload("Rey_3", "Duel", "", 4.1f, 1.0f, 80, 5, 1)
        d4.await {
            d4.saberStates.modifyD4("AA:01") { it.copy(data = it.data.copy(info = info)) }
            d4.dataStore.updateOfflineSaberId("AA:01")
        }
        val store = store()

        d4.await { store.dispatch(DashboardAction.SubscribeToConnectionStateChanges) }
        d4.await { store.dispatch(DashboardAction.SetVolume(9)) }
        // Read back through a second store, so the 9 it shows must come from the saved record, not
        // from the first store's state.
        val shown = store()
        d4.await { shown.dispatch(DashboardAction.RequestInfo) }

        assertTrue(store.state.value.offlineMode)
        assertEquals(ConnectionState.Disconnected(0), store.state.value.connectionState)
        assertEquals(listOf<Any?>("Rey", 80, 9), shown.state.value.let { listOf(it.saberName, it.batteryLevel, it.volumeLevel) })
    }
}
