/*
 * Pairs the last device response, null until received, with the three values the user edits, which
 * default to 0.
 */
package com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.State

data class SwitchSettingsSwitchSensitivityState(
    val oldSettings: Diatium3.ResponseData.GetSwitchSensitivity.Payload? = null,
    val motionOffThresholds: Int = 0,
    val switchPlateSensitivity: Int = 0,
    val sleepWaitTime: Int = 0
) : State
