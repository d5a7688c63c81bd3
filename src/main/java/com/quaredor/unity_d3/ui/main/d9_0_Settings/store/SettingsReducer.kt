package com.quaredor.unity_d3.ui.main.d9_0_Settings.store

import com.calrirel.redux.Reducer

class SettingsReducer : Reducer<SettingsState, SettingsAction> {
    // Settings actions are handled by middleware only; the state never changes.
    override fun reduce(currentState: SettingsState, action: SettingsAction): SettingsState {
        return currentState
    }
}
