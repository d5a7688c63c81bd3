/*
 * Actions of the clash setup store. GetClashSetup starts a read from the saber and GotClashSetup
 * carries its reply. ClashColour and ClashDuration change the state, and SaveClashSetup and
 * RevertState write to the saber.
 */
package com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class ClashSetupAction : Action {
    object GetClashSetup : ClashSetupAction()
    data class GotClashSetup(val payload: Diatium3.ResponseData.GetClashSetup.Payload) : ClashSetupAction()
    data class ClashColour(val colour: Int) : ClashSetupAction()
    data class ClashDuration(val duration: Int) : ClashSetupAction()
    data class SaveClashSetup(val state: ClashSetupState) : ClashSetupAction()
    object RevertState : ClashSetupAction()
}
