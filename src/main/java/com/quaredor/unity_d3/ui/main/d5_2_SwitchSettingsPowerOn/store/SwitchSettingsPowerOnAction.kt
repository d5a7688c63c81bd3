/*
 * Actions for the power-on settings store: a load request, a user edit with a save flag, the
 * arrival of a GetSwitchPowerOnSettings response payload, and a revert to that payload.
 */
package com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class SwitchSettingsPowerOnAction : Action {

    object RequestData : SwitchSettingsPowerOnAction()
    data class EditData(
        val button1HoldTime: Int,
        val button2HoldTime: Int,
        val saveToEEPROM: Boolean,
    ) : SwitchSettingsPowerOnAction()
    data class DataReceived(
        val data: Diatium3.ResponseData.GetSwitchPowerOnSettings.Payload
    ) : SwitchSettingsPowerOnAction()
    object RevertData : SwitchSettingsPowerOnAction()

}
