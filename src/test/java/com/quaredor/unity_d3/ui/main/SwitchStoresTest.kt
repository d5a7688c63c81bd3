/*
 * Every helper builds a switch-screen view model from its module's provide function and middleware
 * factory over the rig's saber service. It then pumps until the state's oldSettings is set, so a
 * caller only gets a screen that has read the saber. Each test calls its helper twice. The first
 * view model sends an edit, and the test reads the payload for that edit's command. The second
 * view model, built afresh, must show the edited values. A new ConnectedD3Saber is made before
 * each test and closed after it.
 */
package com.quaredor.unity_d3.ui.main

import com.calrirel.diatium3.Diatium3.Command
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel_Factory
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.di.SwitchSettingsSwitchSensitivityModule
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.middleware.SwitchSettingsSwitchSensitivityMiddleware_Factory
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel_Factory
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.di.SwitchSettingsPowerOnModule
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.middleware.SwitchSettingsPowerOnMiddleware_Factory
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffViewModel
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffViewModel_Factory
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.di.SwitchSettingsPowerOffModule
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.middleware.SwitchSettingsPowerOffMiddleware_Factory
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel_Factory
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.di.SwitchSettingsBlasterModeModule
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.middleware.SwitchSettingsBlasterModeMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each switch screen is opened, edited, and opened again: the second opening shows what the saber
 * now holds.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchStoresTest {
    /**
     * Replaced before every test, so no saber state passes from one test to the next.
     */
    private lateinit var rig: ConnectedD3Saber

    @Before
    fun setUp() {
        rig = ConnectedD3Saber()
    }

    @After
    fun tearDown() = rig.close()

    /**
     * Each call builds a new store and view model; the two calls in one test share only the rig.
     */
    private fun sensitivity(): SwitchSensitivityViewModel = SwitchSensitivityViewModel_Factory.newInstance(
        SwitchSettingsSwitchSensitivityModule().provideSwitchSettingsSwitchSensitivityStore(SwitchSettingsSwitchSensitivityMiddleware_Factory.newInstance(rig.saberService))
    ).also { vm -> rig.pumpUntil { vm.state.value.oldSettings != null } }

    private fun powerOn(): PowerOnViewModel = PowerOnViewModel_Factory.newInstance(
        SwitchSettingsPowerOnModule().provideSwitchSettingsPowerOnStore(SwitchSettingsPowerOnMiddleware_Factory.newInstance(rig.saberService))
    ).also { vm -> rig.pumpUntil { vm.state.value.oldSettings != null } }

    private fun powerOff(): PowerOffViewModel = PowerOffViewModel_Factory.newInstance(
        SwitchSettingsPowerOffModule().provideSwitchSettingsPowerOffStore(SwitchSettingsPowerOffMiddleware_Factory.newInstance(rig.saberService))
    ).also { vm -> rig.pumpUntil { vm.state.value.oldSettings != null } }

    private fun blasterMode(): BlasterModeViewModel = BlasterModeViewModel_Factory.newInstance(
        SwitchSettingsBlasterModeModule().provideSwitchSettingsBlasterModeStore(SwitchSettingsBlasterModeMiddleware_Factory.newInstance(rig.saberService))
    ).also { vm -> rig.pumpUntil { vm.state.value.oldSettings != null } }

    @Test
    fun switchSensitivityIsKeptByTheSaber() {
        // The edit's parameter names differ from the state fields read back below:
        // motionOffThreshold against motionOffThresholds, and switchplateSensitivity against
        // switchPlateSensitivity.
        sensitivity().editSwitchSensitivity(motionOffThreshold = 5, switchplateSensitivity = 6, sleepWaitTime = 7)
        // The payload is read but not checked; the test goes on only once this call returns, and
        // it asserts on the reopened screen.
        rig.payloadOf(Command.EditSwitchSensitivity)

        // The list follows the order of the edit's arguments, so 5, 6 and 7 must come back in the
        // matching fields.
        assertEquals(listOf(5, 6, 7), sensitivity().state.value.let { listOf(it.motionOffThresholds, it.switchPlateSensitivity, it.sleepWaitTime) })
    }

    @Test
    fun powerOnHoldTimesAreKeptByTheSaber() {
        // The two buttons get distinct values, so a swap between button1 and button2 makes the
        // check fail.
        powerOn().editSwitchPowerOnSettings(button1HoldTime = 3, button2HoldTime = 4)
        rig.payloadOf(Command.EditSwitchPowerOnSettings)

        assertEquals(listOf(3, 4), powerOn().state.value.let { listOf(it.button1HoldTime, it.button2HoldTime) })
    }

    @Test
    fun powerOffHoldTimesAreKeptByTheSaber() {
        // Here button 1 gets the larger value, the reverse of the power-on test.
        powerOff().editSwitchPowerOffSettings(button1HoldTime = 8, button2HoldTime = 2)
        rig.payloadOf(Command.EditSwitchPowerOffSettings)

        assertEquals(listOf(8, 2), powerOff().state.value.let { listOf(it.button1HoldTime, it.button2HoldTime) })
    }

    @Test
    fun blasterModeIsKeptByTheSaber() {
        blasterMode().editSwitchBlasterMode(buttonHoldTime = 15, saberMinAngle = 30, manualBlasterMode = true)
        rig.payloadOf(Command.EditSwitchBlasterMode)

        // The expected list mixes Int and Boolean, so both sides are lists of Any, compared
        // element by element with equals.
        assertEquals(listOf(15, 30, true), blasterMode().state.value.let { listOf(it.buttonHoldTime, it.saberMinAngle, it.manualBlasterMode) })
    }
}
