/*
 * Actions for the switch sensitivity store: a device response, a request for it, user edits to
 * three integer settings plus a save flag, and a revert to the last received values.
 */
package com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class SwitchSettingsSwitchSensitivityAction : Action {
    data class GotSwitchSensitivity(
        val payload: Diatium3.ResponseData.GetSwitchSensitivity.Payload
    ) : SwitchSettingsSwitchSensitivityAction()

    /**
     * The reducer returns the state unchanged for this action.
     */
    object RequestSwitchSensitivity : SwitchSettingsSwitchSensitivityAction()

    data class EditSwitchSensitivity(
        val motionOffThreshold: Int,
        val switchPlateSensitivity: Int,
        val sleepWaitTime: Int,
        val saveToEEPROM: Boolean
    ) : SwitchSettingsSwitchSensitivityAction()

    object RevertSettings : SwitchSettingsSwitchSensitivityAction()
}
