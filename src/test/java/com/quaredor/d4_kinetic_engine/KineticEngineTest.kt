/*
 * Exercises the kinetic engine's stores for force push, stab, motion profile, blaster mode and the
 * gesture list through their actions, each built by its module over one D4TestSupport per test.
 * Online tests compare the value read back from the saber with the store's state and the stored
 * copy. Offline tests call goOffline and then inspect the stored data and its offline change
 * queue. A second store built by the same helper acts as a reopened screen that reads from
 * storage.
 */
package com.quaredor.d4_kinetic_engine

import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.di.BlasterModeModule
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.BlasterModeAction
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.middleware.BlasterModeMiddleware_Factory
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.di.GestureControlsModule
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.GestureControlsAction
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.middleware.GestureControlsMiddleware_Factory
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.di.GestureForcePushModule
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushAction
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.middleware.GestureForcePushMiddleware_Factory
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.di.GestureStabModule
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.GestureStabAction
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.middleware.GestureStabMiddleware_Factory
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.di.KineticEngineModule
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.KineticEngineAction
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.middleware.KineticEngineMiddleware_Factory
import com.quaredor.unity_d4.D4TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KineticEngineTest {
    private lateinit var d4: D4TestSupport

    @Before
    fun setUp() {
        d4 = D4TestSupport()
    }

    @After
    fun tearDown() = d4.close()

    /**
     * Each call builds a new store over the same shared services, so a second call reads its state
     * afresh.
     */
    private fun forcePushStore() = GestureForcePushModule().provideGestureForcePushStore(
        GestureForcePushMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)
    )

    private fun stabStore() = GestureStabModule().provideGestureStabStore(
        GestureStabMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)
    )

    private fun kineticEngineStore() = KineticEngineModule().provideKineticEngineStore(
        KineticEngineMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)
    )

    /**
     * Stores an unchanged saber state for id so that d4.stored(id)!! finds it, then records id as
     * the offline saber.
     */
    private fun goOffline(id: String) = d4.await {
        d4.saberStates.modifyD4(id) { it }
        d4.dataStore.updateOfflineSaberId(id)
    }

    @Test
    fun gestureSensitivityIsEditedOnTheSaberAndReadBack() {
        val saber = d4.connect()
        val store = forcePushStore()
        // Loads the current settings before one of them is changed.
        d4.await { store.dispatch(GestureForcePushAction.LoadSettings) }

        d4.await { store.dispatch(GestureForcePushAction.SetSensitivity(42)) }
        // Sensitivity 42 is applied here, then checked on the saber, in a reopened store and in
        // storage.
        d4.await { store.dispatch(GestureForcePushAction.ApplySettings) }
        val reopened = forcePushStore()
        d4.await { reopened.dispatch(GestureForcePushAction.LoadSettings) }

        assertEquals(42, d4.ask(saber, Command.GetKineticGestureForcePush, Command.GetKineticGestureForcePush.Payload)?.sensitivity)
        assertEquals(42, reopened.state.value.sensitivity)
        assertEquals(42, d4.stored(saber.id)?.data?.kineticGestureForcePush?.sensitivity)
    }

    @Test
    fun blasterModeIsSwitchedOnWithItsHoldTimeOnTheSaber() {
        val saber = d4.connect()
        val store = BlasterModeModule().provideBlasterModeStore(
            BlasterModeMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)
        )
        // Loads the blaster settings before either one is changed.
        d4.await { store.dispatch(BlasterModeAction.GetSettings) }

        d4.await { store.dispatch(BlasterModeAction.SetButtonHoldTime(3)) }
        // No apply action follows. After the hold time and the switch, the saber is expected to
        // report both values.
        d4.await { store.dispatch(BlasterModeAction.SetBlasterModeEnabled(true)) }

        val onSaber = d4.ask(saber, Command.GetKineticBlasterMode, Command.GetKineticBlasterMode.Payload)
        assertEquals(listOf<Any?>(true, 3), listOf(onSaber?.blasterMode, onSaber?.buttonHoldTime))
        assertEquals(true, d4.stored(saber.id)?.data?.kineticBlasterMode?.blasterMode)
        // While connected, nothing is queued.
        assertTrue(d4.stored(saber.id)!!.offlineChanges.isEmpty())
    }

    @Test
    fun motionProfileClashSensitivityIsEditedOnTheSaber() {
        val saber = d4.connect()
        val store = kineticEngineStore()
        d4.await { store.dispatch(KineticEngineAction.LoadSettings) }

        d4.await { store.dispatch(KineticEngineAction.SetClashSensitivity(25)) }
        // Clash sensitivity 25 is checked both on the saber and in the same store.
        d4.await { store.dispatch(KineticEngineAction.ApplySettings) }

        assertEquals(25, d4.ask(saber, Command.GetKineticMotionProfile, Command.GetKineticMotionProfile.Payload)?.clashSensitivity)
        assertEquals(25, store.state.value.clashSensitivity)
    }

    @Test
    fun offlineGestureEditsAreStoredAndQueuedInOrderButTheMotionProfileIsOnlyStored() {
        goOffline("AA:01")
        val stab = stabStore()
        val kineticEngine = kineticEngineStore()

        // Sensitivity 30 is set and applied, which queues (30, false). Turning on
        // activate-with-stab queues again with the same sensitivity, (30, true). Auto lock-up on
        // the motion profile comes last.
        d4.await { stab.dispatch(GestureStabAction.SetSensitivity(30)) }
        d4.await { stab.dispatch(GestureStabAction.ApplySettings) }
        d4.await { stab.dispatch(GestureStabAction.SetActivateWith(true)) }
        d4.await { kineticEngine.dispatch(KineticEngineAction.SetAutoLockUp(true)) }

        val state = d4.stored("AA:01")!!
        // Every queued payload is cast to the stab payload, and the all { } check on the next line
        // confirms that only stab commands were queued.
        val queued = state.offlineChanges.map { it.payload as Command.EditKineticGestureStab.Payload }
        assertTrue(state.offlineChanges.all { it.command == Command.EditKineticGestureStab })
        // Two entries, in dispatch order.
        assertEquals(listOf(30 to false, 30 to true), queued.map { it.sensitivity to it.activateWithStab })
        assertEquals(true, state.data.kineticGestureStab?.activateWithStab)
        // The stored motion profile holds true in its third field and 0 elsewhere, yet it added
        // nothing to the queue.
        assertEquals(ResponseData.GetKineticMotionProfile.Payload(0, 0, true, 0), state.data.kineticMotionProfile)
    }

    @Test
    fun gestureListShowsTheStoredProfileNameOffline() {
        // The profile name "Duel" is cached before going offline, and the gesture list's
        // GetCurrentProfile must read it from there.
        val info = ResponseData.RequestInfo.Payload("Rey_3", "Duel", "", 4.1f, 1.0f, 80, 5, 1)
        d4.await { d4.saberStates.modifyD4("AA:03") { it.copy(data = it.data.copy(info = info)) } }
        goOffline("AA:03")
        val store = GestureControlsModule().provideGestureControlsStore(
            GestureControlsMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)
        )

        d4.await { store.dispatch(GestureControlsAction.GetCurrentProfile) }

        assertEquals("Duel", store.state.value.currentProfile)
    }
}
