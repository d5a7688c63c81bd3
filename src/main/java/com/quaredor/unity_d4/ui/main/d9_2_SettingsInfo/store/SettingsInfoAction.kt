/*
 * Lists the actions the settings info store accepts: two parameterless requests that the reducer
 * ignores, and three Got results carrying a version string or sign-in flag.
 */
package com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store

import com.calrirel.redux.Action

sealed class SettingsInfoAction : Action {
    data object RequestFirmwareVersion : SettingsInfoAction()
    data object GetSignedInStatus : SettingsInfoAction()
    data class GotAppVersion(val appVersion: String) : SettingsInfoAction()
    data class GotFirmwareVersion(val firmwareVersion: String) : SettingsInfoAction()
    data class GotSignedInStatus(val isSignedIn: Boolean) : SettingsInfoAction()
}
