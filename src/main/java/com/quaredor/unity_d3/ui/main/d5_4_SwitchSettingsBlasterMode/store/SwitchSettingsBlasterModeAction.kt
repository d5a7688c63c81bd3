/*
 * Actions for the blaster-mode store: GetData asks for the settings, GotData carries the fetched
 * payload, EditData carries the user's values and RevertData restores the fetched ones.
 */
package com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class SwitchSettingsBlasterModeAction : Action {
    object GetData : SwitchSettingsBlasterModeAction()

    data class GotData(val data: Diatium3.ResponseData.GetSwitchBlasterMode.Payload) :
        SwitchSettingsBlasterModeAction()

    data class EditData(
        val buttonHoldTime: Int, val saberMinAngle: Int, val manualBlasterMode: Boolean, val saveToEEPROM: Boolean
    ) :
        SwitchSettingsBlasterModeAction()

    object RevertData :
        SwitchSettingsBlasterModeAction()
}
