/*
 * Turns blaster-mode actions into new state, keeping the last fetched payload as oldSettings so
 * edits can be rolled back; GetData leaves state unchanged.
 */
package com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Reducer

class SwitchSettingsBlasterModeReducer:
    Reducer<SwitchSettingsBlasterModeState, SwitchSettingsBlasterModeAction> {

    override fun reduce(
        currentState: SwitchSettingsBlasterModeState,
        action: SwitchSettingsBlasterModeAction,
    ): SwitchSettingsBlasterModeState {
        var newState = currentState
        when (action) {
            is SwitchSettingsBlasterModeAction.GotData -> {
                // Stores the payload as oldSettings and copies its fields, mapping the mode index
                // to true only when it equals ENABLED.
                newState = newState.copy(
                    action.data,
                    action.data.buttonHoldTime,
                    action.data.saberMinAngle,
                    action.data.manualBlasterModeIndex == Diatium3.ManualBlasterModeIndex.ENABLED
                )
            }

            is SwitchSettingsBlasterModeAction.EditData -> {
                // Keeps oldSettings so that a later revert still has the fetched values.
                newState = newState.copy(
                    newState.oldSettings,
                    action.buttonHoldTime,
                    action.saberMinAngle,
                    action.manualBlasterMode
                )
            }
            is SwitchSettingsBlasterModeAction.RevertData -> {
                // With no fetched payload yet, this resets the fields to 0, 0 and false.
                newState = newState.copy(
                    newState.oldSettings,
                    newState.oldSettings?.buttonHoldTime ?: 0,
                    newState.oldSettings?.saberMinAngle ?: 0,
                    newState.oldSettings?.manualBlasterModeIndex == Diatium3.ManualBlasterModeIndex.ENABLED
                )
            }
            else -> {}
        }
        return newState
    }
}
