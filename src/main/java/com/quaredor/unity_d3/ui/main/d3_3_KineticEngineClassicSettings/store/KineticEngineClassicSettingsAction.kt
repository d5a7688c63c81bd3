/*
 * Actions for the classic settings store. RequestClassicSettings changes no state in the reducer,
 * GotClassicSettings records a fetched payload, EditClassicSettings sets both values, and
 * RevertSettings copies both values back from a given payload.
 */
package com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class KineticEngineClassicSettingsAction : Action {
    object RequestClassicSettings : KineticEngineClassicSettingsAction()
    data class GotClassicSettings(val settings: Diatium3.ResponseData.GetKineticClassicSettings.Payload) : KineticEngineClassicSettingsAction()
    data class RevertSettings(val settings: Diatium3.ResponseData.GetKineticClassicSettings.Payload) : KineticEngineClassicSettingsAction()
    data class EditClassicSettings(
        val smoothSwingSensitivity: Int,
        val swingSwitchSpeed: Int,
    ) : KineticEngineClassicSettingsAction()
}
