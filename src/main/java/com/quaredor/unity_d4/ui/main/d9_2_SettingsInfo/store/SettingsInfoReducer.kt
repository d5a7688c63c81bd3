/*
 * Maps each Got action to a new SettingsInfoState via copy, adding the "Version " prefix to both
 * version strings and storing the sign-in flag unchanged.
 */
package com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store

import com.calrirel.redux.Reducer

class SettingsInfoReducer : Reducer<SettingsInfoState, SettingsInfoAction> {
    override fun reduce(
        currentState: SettingsInfoState,
        action: SettingsInfoAction
    ): SettingsInfoState {
        // RequestFirmwareVersion and GetSignedInStatus land in the else branch, so dispatching
        // them never changes state here.
        return when (action) {
            is SettingsInfoAction.GotAppVersion -> stateAfterGotAppVersion(
                currentState,
                action
            )

            is SettingsInfoAction.GotFirmwareVersion -> stateAfterGotFirmwareVersion(
                currentState,
                action
            )
            is SettingsInfoAction.GotSignedInStatus -> currentState.copy(isSignedIn = action.isSignedIn)
            else -> currentState
        }
    }

    private fun stateAfterGotAppVersion(
        currentState: SettingsInfoState,
        action: SettingsInfoAction.GotAppVersion
    ): SettingsInfoState {
        // For example, "1.2.0" becomes "Version 1.2.0", and an empty appVersion still yields
        // "Version " with a trailing space.
        return currentState.copy(
            appVersion = "Version ${action.appVersion}",
        )
    }

    private fun stateAfterGotFirmwareVersion(
        currentState: SettingsInfoState,
        action: SettingsInfoAction.GotFirmwareVersion
    ): SettingsInfoState {
        // Uses the same prefixing as the app version, so after this action the state holds the
        // prefixed text rather than the raw firmware string.
        return currentState.copy(
            firmwareVersion = "Version ${action.firmwareVersion}",
        )
    }
}
