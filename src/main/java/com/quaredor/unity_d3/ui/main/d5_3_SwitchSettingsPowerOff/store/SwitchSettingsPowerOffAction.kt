/*
 * Defines the actions the power-off settings store handles: a device payload arriving, a user
 * edit, a load request and a revert to the loaded values.
 */
package com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class SwitchSettingsPowerOffAction : Action {
  data class DataReceived(
    val data: Diatium3.ResponseData.GetSwitchPowerOffSettings.Payload
  ) : SwitchSettingsPowerOffAction()

  data class EditData(
    val button1HoldTime: Int,
    val button2HoldTime: Int,
    val saveToEEPROM: Boolean
  ) : SwitchSettingsPowerOffAction()

  object RequestData : SwitchSettingsPowerOffAction()
  object RevertData : SwitchSettingsPowerOffAction()
}
