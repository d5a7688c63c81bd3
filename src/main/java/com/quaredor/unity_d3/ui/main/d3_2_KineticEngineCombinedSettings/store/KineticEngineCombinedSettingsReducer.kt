/*
 * Turns each action into a new immutable state through copy. Fetched settings set both the saved
 * snapshot and the editable fields, edits change only the editable fields, and reverts copy a
 * payload back into the fields without touching the snapshot.
 */
package com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store

import com.calrirel.redux.Reducer

class KineticEngineCombinedSettingsReducer :
    Reducer<KineticEngineCombinedSettingsState, KineticEngineCombinedSettingsAction> {

    override fun reduce(
        currentState: KineticEngineCombinedSettingsState,
        action: KineticEngineCombinedSettingsAction
    ): KineticEngineCombinedSettingsState {

        // Any action outside the three handled types, such as RequestCombinedSettings, falls
        // through and returns currentState itself.
        var newState = currentState

        if (action is KineticEngineCombinedSettingsAction.GotCombinedSettings) {
            newState = stateAfterGotCombinedSettings(newState, action)
        } else if (action is KineticEngineCombinedSettingsAction.RevertSettings) {
            newState = stateAfterRevertSettings(newState, action)
        } else if (action is KineticEngineCombinedSettingsAction.EditCombinedSettings) {
            newState = stateAfterEditCombinedSettings(newState, action)
        }

        return newState
    }

    private fun stateAfterGotCombinedSettings(
        currentState: KineticEngineCombinedSettingsState,
        action: KineticEngineCombinedSettingsAction.GotCombinedSettings
    ): KineticEngineCombinedSettingsState {
        // Example: a fetched payload with autoLockup true and clashSensitivity 5 sets oldSettings
        // to that payload and the fields to true and 5; a later edit to 7 changes the field but
        // leaves oldSettings holding 5.
        return currentState.copy(
            oldSettings = action.settings,
            autoLockup = action.settings.autoLockup,
            clashOnSpin = action.settings.clashOnSpin,
            clashSensitivity = action.settings.clashSensitivity
        )
    }

    private fun stateAfterRevertSettings(
        currentState: KineticEngineCombinedSettingsState,
        action: KineticEngineCombinedSettingsAction.RevertSettings
    ): KineticEngineCombinedSettingsState {
        // oldSettings keeps its value, so reverting with a payload other than the snapshot changes
        // the fields but not the snapshot.
        return currentState.copy(
            autoLockup = action.settings.autoLockup,
            clashOnSpin = action.settings.clashOnSpin,
            clashSensitivity = action.settings.clashSensitivity
        )
    }

    private fun stateAfterEditCombinedSettings(
        currentState: KineticEngineCombinedSettingsState,
        action: KineticEngineCombinedSettingsAction.EditCombinedSettings
    ): KineticEngineCombinedSettingsState {
        return currentState.copy(
            autoLockup = action.autoLockup,
            clashOnSpin = action.clashOnSpin,
            clashSensitivity = action.clashSensitivity
        )
    }

}
