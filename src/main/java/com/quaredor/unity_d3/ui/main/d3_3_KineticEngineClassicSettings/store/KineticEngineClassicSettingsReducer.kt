/*
 * Reduces classic settings actions to a new state by copying only the affected fields.
 * GotClassicSettings stores the payload both as oldSettings and as the current values,
 * EditClassicSettings overwrites the current values, and RevertSettings restores them from a
 * payload without touching oldSettings, so a fetched baseline survives edits and reverts.
 */
package com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store

import com.calrirel.redux.Reducer

class KineticEngineClassicSettingsReducer: Reducer<KineticEngineClassicSettingsState, KineticEngineClassicSettingsAction> {
    override fun reduce(
        currentState: KineticEngineClassicSettingsState,
        action: KineticEngineClassicSettingsAction
    ): KineticEngineClassicSettingsState {
        // Any action not matched below, such as RequestClassicSettings, returns the same state
        // instance unchanged.
        var stateToReturn = currentState
        if (action is KineticEngineClassicSettingsAction.GotClassicSettings) {
            stateToReturn = stateAfterGotClassicSettings(stateToReturn, action)
        } else if (action is KineticEngineClassicSettingsAction.RevertSettings) {
            stateToReturn = stateAfterRevertSettings(stateToReturn, action)
        } else if (action is KineticEngineClassicSettingsAction.EditClassicSettings) {
            stateToReturn = stateAfterEditClassicSettings(stateToReturn, action)
        }
        return stateToReturn
    }

    /**
     * Sets oldSettings and the two current values together, so right after a fetch the current
     * values equal the baseline.
     */
    private fun stateAfterGotClassicSettings(
        currentState: KineticEngineClassicSettingsState,
        action: KineticEngineClassicSettingsAction.GotClassicSettings
    ): KineticEngineClassicSettingsState {
        return currentState.copy(
            oldSettings = action.settings,
            smoothSwingSensitivity = action.settings.smoothSwingSensitivity,
            swingSwitchSpeed = action.settings.swingSwitchSpeed,
        )
    }

    /**
     * oldSettings is kept. For example, with oldSettings holding 5 and 3, an edit to 7 and 2
     * followed by a revert with oldSettings brings the values back to 5 and 3.
     */
    private fun stateAfterRevertSettings(
        currentState: KineticEngineClassicSettingsState,
        action: KineticEngineClassicSettingsAction.RevertSettings
    ): KineticEngineClassicSettingsState {
        return currentState.copy(
            smoothSwingSensitivity = action.settings.smoothSwingSensitivity,
            swingSwitchSpeed = action.settings.swingSwitchSpeed,
        )
    }

    private fun stateAfterEditClassicSettings(
        currentState: KineticEngineClassicSettingsState,
        action: KineticEngineClassicSettingsAction.EditClassicSettings
    ): KineticEngineClassicSettingsState {
        return currentState.copy(
            smoothSwingSensitivity = action.smoothSwingSensitivity,
            swingSwitchSpeed = action.swingSwitchSpeed,
        )
    }
}
