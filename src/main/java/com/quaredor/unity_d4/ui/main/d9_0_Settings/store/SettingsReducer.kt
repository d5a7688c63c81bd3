/*
 * Builds each new SettingsState by copying the current one with a single field replaced, so the
 * other field keeps its value.
 */
package com.quaredor.unity_d4.ui.main.d9_0_Settings.store

import com.calrirel.redux.Reducer

class SettingsReducer : Reducer<SettingsState, SettingsAction> {
    override fun reduce(currentState: SettingsState, action: SettingsAction): SettingsState {
        val state: SettingsState = when (action) {
            is SettingsAction.GotBluetoothSetting -> {
                currentState.copy(bluetoothEnabled = action.bluetoothEnabled)
            }
            is SettingsAction.GotIsLoggedIn -> {
                currentState.copy(isLoggedIn = action.isLoggedIn)
            }
            is SettingsAction.EditBluetooth -> {
                // A user toggle overwrites the same field as a loaded setting.
                currentState.copy(bluetoothEnabled = action.isChecked)
            }
            is SettingsAction.Logout -> {
                currentState.copy(isLoggedIn = false)
            }
            else -> {
                currentState
            }
        }
        return state
    }
}
