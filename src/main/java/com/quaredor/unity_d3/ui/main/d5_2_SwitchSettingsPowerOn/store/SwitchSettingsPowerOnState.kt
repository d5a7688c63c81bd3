/*
 * Holds the last received payload as the revert baseline, plus the two hold times being edited.
 */
package com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.State

data class SwitchSettingsPowerOnState(
    val oldSettings: Diatium3.ResponseData.GetSwitchPowerOnSettings.Payload? = null,
    val button1HoldTime: Int = 0,
    val button2HoldTime: Int = 0
) : State
