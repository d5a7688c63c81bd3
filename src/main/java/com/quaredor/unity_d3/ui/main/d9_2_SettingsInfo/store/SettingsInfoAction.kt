/*
 * Actions for the settings-info store: a request that takes no parameters, and two results that
 * carry raw version strings.
 */
package com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store

import com.calrirel.redux.Action

sealed class SettingsInfoAction : Action {
    object RequestFirmwareVersion: SettingsInfoAction()
    data class GotFirmwareVersion(val firmwareVersion: String): SettingsInfoAction()
    data class GotAppVersion(val appVersion: String): SettingsInfoAction()
}
