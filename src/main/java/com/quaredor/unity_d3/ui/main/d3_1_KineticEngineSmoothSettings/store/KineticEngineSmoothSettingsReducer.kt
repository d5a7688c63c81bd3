/*
 * Turns store actions into new smooth settings states by copying the current state with only the
 * affected fields replaced. GotSmoothSettings fills both the baseline oldSettings and the eight
 * editable values. EditSmoothSettings and RevertSettings change only the eight values, and every
 * other action leaves the state as it is. The three helpers repeat the same field list, so a new
 * setting must be added to each of them.
 */
package com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store

import com.calrirel.redux.Reducer

class KineticEngineSmoothSettingsReducer(): Reducer<KineticEngineSmoothSettingsState, KineticEngineSmoothSettingsAction> {
    override fun reduce(
        currentState: KineticEngineSmoothSettingsState,
        action: KineticEngineSmoothSettingsAction
    ): KineticEngineSmoothSettingsState {
        // Starts as the incoming state, so an action that matches none of the branches, such as
        // RequestSmoothSettings, returns the very same instance.
        var newState = currentState

        // The branches are exclusive, so at most one helper runs per action.
        if (action is KineticEngineSmoothSettingsAction.GotSmoothSettings)
            newState = stateAfterGotSmoothSettings(newState, action)
        else if (action is KineticEngineSmoothSettingsAction.RevertSettings)
            newState = stateAfterRevertSettings(newState, action)
        else if (action is KineticEngineSmoothSettingsAction.EditSmoothSettings)
            newState = stateAfterEditSmoothSettings(newState, action)

        return newState
    }//end reduce

    /**
     * Stores the payload as oldSettings as well as in the editable fields. This is the
     * baseline that a later RevertSettings restores.
     */
    private fun stateAfterGotSmoothSettings(
        currentState: KineticEngineSmoothSettingsState,
        action: KineticEngineSmoothSettingsAction.GotSmoothSettings
    ): KineticEngineSmoothSettingsState {
        // Example: a payload with swingMaxBassBoost 5 sets both oldSettings.swingMaxBassBoost and
        // swingMaxBassBoost to 5, and a later edit to 7 changes only the second.
        return currentState.copy(
            oldSettings = action.settings,
            swingMaxBassBoost = action.settings.swingMaxBassBoost,
            swingBassInterval = action.settings.swingBassInterval,
            swingMaxMidBoost = action.settings.swingMaxMidBoost,
            swingMidInterval = action.settings.swingMidInterval,
            stutterMaxIntensity = action.settings.stutterMaxIntensity,
            stutterInterval = action.settings.stutterInterval,
            swingStartDetection = action.settings.swingStartDetection,
            swingSwitchSpeed = action.settings.swingSwitchSpeed
        )
    }//end stateAfterGotSmoothSettings

    /**
     * Leaves oldSettings untouched, so repeated reverts keep returning to the last values
     * read, not to the last edit.
     */
    private fun stateAfterRevertSettings(
        currentState: KineticEngineSmoothSettingsState,
        action: KineticEngineSmoothSettingsAction.RevertSettings
    ): KineticEngineSmoothSettingsState {
        // The restored values come from the action's payload, not from oldSettings, so the result
        // is whatever payload the dispatcher passes.
        return currentState.copy(
            swingMaxBassBoost = action.settings.swingMaxBassBoost,
            swingBassInterval = action.settings.swingBassInterval,
            swingMaxMidBoost = action.settings.swingMaxMidBoost,
            swingMidInterval = action.settings.swingMidInterval,
            stutterMaxIntensity = action.settings.stutterMaxIntensity,
            stutterInterval = action.settings.stutterInterval,
            swingStartDetection = action.settings.swingStartDetection,
            swingSwitchSpeed = action.settings.swingSwitchSpeed
        )
    }//end stateAfterRevertSettings

    /**
     * Overwrites all eight fields at once and never touches oldSettings, so the baseline
     * survives any number of edits.
     */
    private fun stateAfterEditSmoothSettings(
        currentState: KineticEngineSmoothSettingsState,
        action: KineticEngineSmoothSettingsAction.EditSmoothSettings
    ): KineticEngineSmoothSettingsState {
        // Values are copied as given, with no range check. Continuing the example, an edit to 7
        // leaves oldSettings at 5, and reverting with that payload brings the field back to 5.
        return currentState.copy(
            swingMaxBassBoost = action.swingMaxBassBoost,
            swingBassInterval = action.swingBassInterval,
            swingMaxMidBoost = action.swingMaxMidBoost,
            swingMidInterval = action.swingMidInterval,
            stutterMaxIntensity = action.stutterMaxIntensity,
            stutterInterval = action.stutterInterval,
            swingStartDetection = action.swingStartDetection,
            swingSwitchSpeed = action.swingSwitchSpeed
        )
    }//end stateAfterEditSmoothSettings
}//end KineticEngineSmoothSettingsReducer
