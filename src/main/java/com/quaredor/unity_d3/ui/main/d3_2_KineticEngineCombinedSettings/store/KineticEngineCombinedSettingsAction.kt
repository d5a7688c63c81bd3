/*
 * Defines the actions that move combined kinetic settings through the store: requests, fetched
 * payloads, user edits and reverts.
 */
package com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class KineticEngineCombinedSettingsAction : Action {
    /**
     * The reducer has no branch for this action, so dispatching it leaves state unchanged.
     */
    object RequestCombinedSettings : KineticEngineCombinedSettingsAction()
    data class GotCombinedSettings(val settings: Diatium3.ResponseData.GetKineticCombinedSettings.Payload) :
        KineticEngineCombinedSettingsAction()

    data class EditCombinedSettings(
        val autoLockup: Boolean,
        val clashOnSpin: Boolean,
        val clashSensitivity: Int
    ) : KineticEngineCombinedSettingsAction()

    /**
     * Carries a full payload whose three values overwrite the editable fields.
     */
    data class RevertSettings(val settings: Diatium3.ResponseData.GetKineticCombinedSettings.Payload) :
        KineticEngineCombinedSettingsAction()

}
