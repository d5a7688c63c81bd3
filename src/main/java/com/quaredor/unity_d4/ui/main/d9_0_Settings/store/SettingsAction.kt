/*
 * Actions for the settings store: SettingsReducer applies EditBluetooth, GotBluetoothSetting,
 * GotIsLoggedIn and Logout to the state, and leaves it unchanged for LoadSettings, SoftReset and
 * HardReset.
 */
package com.quaredor.unity_d4.ui.main.d9_0_Settings.store

import com.calrirel.redux.Action

sealed class SettingsAction : Action {
    data object Logout : SettingsAction()
    data object LoadSettings : SettingsAction()
    data class EditBluetooth(val isChecked: Boolean) : SettingsAction()
    data class GotBluetoothSetting(val bluetoothEnabled: Boolean) : SettingsAction()
    data class GotIsLoggedIn(val isLoggedIn: Boolean) : SettingsAction()
    data object SoftReset : SettingsAction()
    data object HardReset : SettingsAction()
}
