/*
 * Holds the last settings read from the device and the hold times currently being edited.
 */
package com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.State

data class SwitchSettingsPowerOffState(
  val oldSettings: Diatium3.ResponseData.GetSwitchPowerOffSettings.Payload? = null,
  val button1HoldTime: Int = 0,
  val button2HoldTime: Int = 0
) : State
