package com.calrirel.base

import com.calrirel.base.di.BaseModule
import com.calrirel.base.store.BaseAction
import com.calrirel.base.store.BaseState
import com.calrirel.base.store.middleware.BaseBLEMiddleware
import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Store
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The store every screen's BaseActivity keeps, as BaseModule builds it, against a Diatium 3
 * stand-in saber: what happens when the link to the saber is lost.
 */
@RunWith(RobolectricTestRunner::class)
class BaseStoreTest {
    private val rig = SaberRig()
    private val store: Store<BaseState, BaseAction> = BaseModule().provideBaseStore(BaseBLEMiddleware(rig.saberService))
    /**
     * The view model wraps the same store instance that the third test dispatches to directly.
     */
    private val base = BaseActivityViewModel_Factory.newInstance(store)

    @After
    fun tearDown() = rig.close()

    @Test
    fun aLostLinkAsksForTheLostConnectionDialogThenReconnectsToTheSaber() {
        val rey = StandInSaber.add(3, "Rey_6", "02:80:E1:03:0B:01")
        // This first link's GATT is kept so that a later connection can be told apart from it.
        val lostLink = rig.connect(rey).gatt
        // CopyOnWriteArrayList lets pumpUntil read the list from the test thread while the
        // collector appends to it.
        val states = CopyOnWriteArrayList<BaseState>()
        val watching = CoroutineScope(Dispatchers.Unconfined).launch { base.state.collect { states.add(it) } }
        base.requestConnectionStateChanges()
        rig.pumpUntil { base.state.value.connectionState == ConnectionState.IsNotified }

        // The saber closes the link, as Robolectric's GATT reports it.
        shadowOf(checkNotNull(lostLink?.gatt)).notifyDisconnection(rey.address)

        // The warning flag and a Disconnected state must appear together in a single state.
        rig.pumpUntil { states.any { it.triggerLostConnectionDialog && it.connectionState is ConnectionState.Disconnected } }
        rig.pumpUntil { !base.state.value.triggerLostConnectionDialog && base.state.value.connectionState == ConnectionState.IsNotified }
        watching.cancel()
        // The wait ends only when the connected saber has a GATT that is neither null nor the lost
        // one, which is a fresh connection.
        rig.pumpUntil { rig.saberService.connectedSaber.value?.gatt.let { it != null && it !== lostLink } }
        val reconnected = checkNotNull(rig.saberService.connectedSaber.value)
        // A RequestInfo round trip on the new connection shows that it answers and belongs to the
        // same saber.
        val info = rig.await { rig.saberService.send(reconnected, Diatium3.Command.RequestInfo, Diatium3.Command.RequestInfo.Payload) }
        assertEquals("Rey_6", info?.saberName)
    }

    @Test
    fun disconnectingOnPurposeDoesNotWarn() {
        rig.connect(StandInSaber.add(3, "Rey_6", "02:80:E1:03:0B:02"))
        val states = CopyOnWriteArrayList<BaseState>()
        val watching = CoroutineScope(Dispatchers.Unconfined).launch { base.state.collect { states.add(it) } }
        base.requestConnectionStateChanges()
        rig.pumpUntil { base.state.value.connectionState == ConnectionState.IsNotified }

        // The flag is set and awaited before disconnecting, so that the disconnect is handled with
        // it already in place.
        base.intentionallyDisconnecting()
        rig.pumpUntil { base.state.value.intentionallyDisconnecting }
        rig.saberService.disconnectSaber()

        // Every state is watched: Robolectric's GATT reports the disconnect at once, before the
        // service lets go of the saber, so a reconnect may follow that the last state alone hides.
        rig.pumpUntil { states.any { it.connectionState is ConnectionState.Disconnected } }
        // Waiting a further 500 ms collects any states that arrive late before the check that none
        // of them warned.
        val settled = System.currentTimeMillis() + 500
        rig.pumpUntil { System.currentTimeMillis() > settled }
        watching.cancel()
        assertFalse(states.any { it.triggerLostConnectionDialog })
    }

    @Test
    fun whileReconnectingOnlyAGattErrorWarnsAgain() {
        // Each call dispatches a Disconnected state with the given status and waits for the
        // dispatch to finish.
        fun lost(status: Int) = rig.await { store.dispatch(BaseAction.ConnectionStateChanged(ConnectionState.Disconnected(status))) }

        lost(8)
        assertTrue(store.state.value.triggerLostConnectionDialog)
        rig.await { store.dispatch(BaseAction.ConnectionStateChanged(ConnectionState.IsNotified)) }
        // Reconnecting clears the warning but leaves isReconnecting set.
        assertEquals(listOf(false, true), store.state.value.let { listOf(it.triggerLostConnectionDialog, it.isReconnecting) })

        // With isReconnecting still true, status 8 no longer warns but status 133 does.
        lost(8)
        assertFalse(store.state.value.triggerLostConnectionDialog)
        lost(133)
        assertTrue(store.state.value.triggerLostConnectionDialog)
    }
}
