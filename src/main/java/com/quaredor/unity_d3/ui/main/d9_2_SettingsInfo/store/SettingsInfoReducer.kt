/*
 * Turns version results into display text in the state. The request action, and any other action,
 * returns the current state unchanged.
 */
package com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store

import com.calrirel.redux.Reducer

class SettingsInfoReducer: Reducer<SettingsInfoState, SettingsInfoAction> {
    override fun reduce(
        currentState: SettingsInfoState,
        action: SettingsInfoAction
    ): SettingsInfoState {
        return when (action) {
            is SettingsInfoAction.GotAppVersion -> stateAfterGotAppVersion(currentState, action)
            is SettingsInfoAction.GotFirmwareVersion -> stateAfterGotFirmwareVersion(currentState, action)
            else -> currentState
        }
    }

    private fun stateAfterGotAppVersion(
        currentState: SettingsInfoState,
        action: SettingsInfoAction.GotAppVersion
    ): SettingsInfoState {
        // Adds a prefix to the raw value, so GotAppVersion("1.4") stores "Version 1.4". An empty
        // string still yields "Version " with a trailing space.
        return currentState.copy(appVersion = "Version ${action.appVersion}")
    }

    private fun stateAfterGotFirmwareVersion(
        currentState: SettingsInfoState,
        action: SettingsInfoAction.GotFirmwareVersion
    ): SettingsInfoState {
        // Uses the same prefixing as the app version, but writes only firmwareVersion and leaves
        // appVersion as it was.
        return currentState.copy(firmwareVersion = "Version ${action.firmwareVersion}")
    }
}
