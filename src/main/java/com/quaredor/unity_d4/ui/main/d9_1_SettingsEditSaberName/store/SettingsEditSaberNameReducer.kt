/*
 * Only a delivered name and suffix change the state. Requests and renames leave it as it is, and
 * the BLE middleware handles their effects.
 */
package com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store

import com.calrirel.redux.Reducer

class SettingsEditSaberNameReducer : Reducer<SettingsEditSaberNameState, SettingsEditSaberNameAction> {

    override fun reduce(
        currentState: SettingsEditSaberNameState,
        action: SettingsEditSaberNameAction
    ): SettingsEditSaberNameState = when (action) {
        is SettingsEditSaberNameAction.GotSaberNameAndSuffix -> stateAfterGotSaberNameAndSuffix(currentState, action)
        else -> currentState
    }

    /**
     * Both fields are copied, so a later delivery fully replaces an earlier one. For example, name
     * "Rex" with suffix "_02" leaves exactly those values in state.
     */
    private fun stateAfterGotSaberNameAndSuffix(
        currentState: SettingsEditSaberNameState,
        action: SettingsEditSaberNameAction.GotSaberNameAndSuffix
    ): SettingsEditSaberNameState = currentState.copy(
        name = action.name,
        suffix = action.suffix
    )
}
