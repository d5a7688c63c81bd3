/*
 * Builds each Kinetic Engine view model by hand over a ConnectedD3Saber rig and edits one setting.
 * It waits for that setting's Edit command to reach the rig, then builds a second view model of
 * the same kind to read the value back. Each helper returns only once the new view model's old
 * value is set, so the second build shows what the saber holds after the edit. The stored saber
 * state is checked as well. The last test covers revert, which sends back the settings the screen
 * opened with.
 */
package com.quaredor.unity_d3.ui.main

import com.calrirel.diatium3.Diatium3
import com.calrirel.diatium3.Diatium3.Command
import com.quaredor.saber_state.models.d3.MotionProfile
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel_Factory
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.di.KineticEngineModule
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.middleware.KineticEngineBLEMiddleware_Factory
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsViewModel
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsViewModel_Factory
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.di.KineticEngineSmoothSettingsModule
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.middleware.KineticEngineSmoothSettingsBLEMiddleware_Factory
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel_Factory
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.di.KineticEngineCombinedSettingsModule
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.middleware.KineticEngineCombinedSettingsBLEMiddleware_Factory
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.KineticEngineClassicSettingsViewModel
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.KineticEngineClassicSettingsViewModel_Factory
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.di.KineticEngineClassicSettingsModule
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.middleware.KineticEngineClassicSettingsBLEMiddleware_Factory
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel_Factory
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.di.KineticEngineHybridSettingsModule
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.middleware.KineticEngineHybridSettingsBLEMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each screen is opened, edited, and opened again: the second opening shows what the saber now
 * holds, and the stored saber state holds what was read.
 */
@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class KineticEngineStoresTest {
    private lateinit var rig: ConnectedD3Saber

    @Before
    fun setUp() {
        rig = ConnectedD3Saber()
    }

    @After
    fun tearDown() = rig.close()

    /**
     * Each helper pumps until the view model's old value is set before returning it; the other
     * four wait on oldSettings the same way.
     */
    private fun motionProfile(): KineticEngineViewModel = KineticEngineViewModel_Factory.newInstance(
        KineticEngineModule().provideKineticEngineStore(KineticEngineBLEMiddleware_Factory.newInstance(rig.saberService, rig.repository))
    ).also { vm -> rig.pumpUntil { vm.state.value.oldMotionProfileIndex != null } }

    private fun smooth(): KineticEngineSmoothSettingsViewModel = KineticEngineSmoothSettingsViewModel_Factory.newInstance(
        KineticEngineSmoothSettingsModule().provideKineticEngineSmoothSettingsStore(KineticEngineSmoothSettingsBLEMiddleware_Factory.newInstance(rig.saberService, rig.repository))
    ).also { vm -> rig.pumpUntil { vm.state.value.oldSettings != null } }

    private fun combined(): KineticEngineCombinedSettingsViewModel = KineticEngineCombinedSettingsViewModel_Factory.newInstance(
        KineticEngineCombinedSettingsModule().provideKineticEngineCombinedSettingsStore(KineticEngineCombinedSettingsBLEMiddleware_Factory.newInstance(rig.saberService, rig.repository))
    ).also { vm -> rig.pumpUntil { vm.state.value.oldSettings != null } }

    private fun classic(): KineticEngineClassicSettingsViewModel = KineticEngineClassicSettingsViewModel_Factory.newInstance(
        KineticEngineClassicSettingsModule().provideKineticEngineClassicSettingsStore(KineticEngineClassicSettingsBLEMiddleware_Factory.newInstance(rig.saberService, rig.repository))
    ).also { vm -> rig.pumpUntil { vm.state.value.oldSettings != null } }

    private fun hybrid(): KineticEngineHybridSettingsViewModel = KineticEngineHybridSettingsViewModel_Factory.newInstance(
        KineticEngineHybridSettingsModule().provideKineticEngineHybridSettingsStore(KineticEngineHybridSettingsBLEMiddleware_Factory.newInstance(rig.saberService, rig.repository))
    ).also { vm -> rig.pumpUntil { vm.state.value.oldSettings != null } }

    @Test
    fun theChosenMotionProfileIsKeptByTheSaber() {
        motionProfile().editKineticMotionProfile(Diatium3.MotionProfileIndex.SMOOTH)
        // Waits for the Edit to reach the rig before a fresh view model reads again; its payload
        // is not checked here.
        rig.payloadOf(Command.EditKineticMotionProfile)

        // A second motionProfile() call builds a new view model, so SMOOTH here comes from a new
        // read and not from the edited one's state.
        assertEquals(Diatium3.MotionProfileIndex.SMOOTH, motionProfile().state.value.motionProfileIndex)
        // Storage keeps its own MotionProfile type, separate from Diatium3.MotionProfileIndex.
        assertEquals(MotionProfile.SMOOTH, rig.stored()?.motionProfileIndex)
    }

    @Test
    fun smoothSwingStartDetectionIsKeptByTheSaber() {
        smooth().editKineticSmoothSettings(swingStartDetection = 40)
        rig.payloadOf(Command.EditKineticSmoothSettings)

        assertEquals(40, smooth().state.value.swingStartDetection)
        assertEquals(40, rig.stored()?.swingStartDetection)
    }

    @Test
    fun combinedAutoLockupAndClashSettingsAreKeptByTheSaber() {
        combined().editKineticCombinedSettings(autoLockup = true, clashSensitivity = 7)
        rig.payloadOf(Command.EditKineticCombinedSettings)

        // clashOnSpin is not passed to the edit and is expected to read back false.
        assertEquals(listOf(true, false, 7), combined().state.value.let { listOf(it.autoLockup, it.clashOnSpin, it.clashSensitivity) })
        assertEquals(7, rig.stored()?.clashSensitivity)
    }

    @Test
    fun classicSensitivityAndSwitchSpeedAreKeptByTheSaber() {
        classic().editKineticClassicSettings(smoothSwingSensitivity = 12, swingSwitchSpeed = 3)
        rig.payloadOf(Command.EditKineticClassicSettings)

        assertEquals(listOf(12, 3), classic().state.value.let { listOf(it.smoothSwingSensitivity, it.swingSwitchSpeed) })
        // The classic sensitivity is expected in the stored swingStartDetection field, the same
        // field the smooth test checks.
        assertEquals(listOf(12, 3), rig.stored()?.let { listOf(it.swingStartDetection, it.swingSwitchSpeed) })
    }

    @Test
    fun hybridIntervalIsKeptByTheSaber() {
        hybrid().editKineticHybridSettings(25)
        rig.payloadOf(Command.EditKineticHybridSettings)

        // The single argument reads back as classicAdInterval.
        assertEquals(25, hybrid().state.value.classicAdInterval)
        assertEquals(25, rig.stored()?.classicAdInterval)
    }

    @Test
    fun revertSendsBackTheSettingsTheScreenOpenedWith() {
        val combined = combined()
        // oldSettings holds what the screen opened with, kept before the edit changes the state.
        val opened = combined.state.value.oldSettings!!
        // The edit changes two fields, so a revert that sent the edited values would fail the
        // check below.
        combined.editKineticCombinedSettings(autoLockup = !opened.autoLockup, clashSensitivity = opened.clashSensitivity + 1)
        rig.payloadOf(Command.EditKineticCombinedSettings)
        // Clearing the rig makes the next payloadOf find the revert's send and not the edit's.
        rig.clear()

        combined.revertState()

        val sent = rig.payloadOf(Command.EditKineticCombinedSettings).toList()
        // compareTo(false) turns a Boolean into 1 for true and 0 for false; e.g. opened settings
        // of autoLockup true, clashOnSpin false and sensitivity 5 expect 1, 0, 5 and then the
        // trailing 1.
        assertEquals(listOf(opened.autoLockup.compareTo(false), opened.clashOnSpin.compareTo(false), opened.clashSensitivity, 1), sent.map { it.toInt() })
        // The state goes back to the opened sensitivity too.
        assertEquals(opened.clashSensitivity, combined.state.value.clashSensitivity)
    }
}
