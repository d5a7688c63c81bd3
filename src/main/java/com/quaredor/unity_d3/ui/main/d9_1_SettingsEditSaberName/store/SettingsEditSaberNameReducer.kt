/*
 * Turns saber-name actions into new state, but only a received name-and-suffix result changes
 * anything.
 */
package com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store

import com.calrirel.redux.Reducer

class SettingsEditSaberNameReducer : Reducer<SettingsEditSaberNameState, SettingsEditSaberNameAction>{
    override fun reduce(currentState: SettingsEditSaberNameState, action: SettingsEditSaberNameAction): SettingsEditSaberNameState =
        when (action) {

            is SettingsEditSaberNameAction.GotSaberNameAndSuffix -> {
                stateAfterGotSaberNameAndSuffix(currentState,action)
            }

            else -> currentState
        }

    private fun stateAfterGotSaberNameAndSuffix(currentState: SettingsEditSaberNameState,action: SettingsEditSaberNameAction.GotSaberNameAndSuffix): SettingsEditSaberNameState {
        // Both values are replaced, so a reply of name "A" and suffix "1" overwrites whatever was
        // shown before.
        return currentState.copy(
            suffix = action.suffix,
            name = action.name
        )
    }
}
