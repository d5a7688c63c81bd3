/*
 * Produces each new screen state by copying the current one with changed fields. A device response
 * fills the three editable values and is also kept whole as oldSettings. Edits change only the
 * editable values, so a revert can go back to the last response.
 */
package com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store

import com.calrirel.redux.Reducer

class SwitchSettingsSwitchSensitivityReducer : Reducer<SwitchSettingsSwitchSensitivityState, SwitchSettingsSwitchSensitivityAction> {

    override fun reduce(
        currentState: SwitchSettingsSwitchSensitivityState,
        action: SwitchSettingsSwitchSensitivityAction
    ): SwitchSettingsSwitchSensitivityState {
        // A revert before any response, while oldSettings is null, sets all three values to 0.
        // RequestSwitchSensitivity and any other unmatched action return currentState itself.
        return when (action) {
            is SwitchSettingsSwitchSensitivityAction.GotSwitchSensitivity -> {
                // Snapshot and working values come from one payload, so right after a response
                // they are equal; a later edit of, say, sleepWaitTime 30 to 45 leaves oldSettings
                // at 30.
                currentState.copy(
                    oldSettings = action.payload,
                    motionOffThresholds = action.payload.motionOffThreshold,
                    switchPlateSensitivity = action.payload.switchplateSensitivity,
                    sleepWaitTime = action.payload.sleepWaitTime
                )
            }
            is SwitchSettingsSwitchSensitivityAction.EditSwitchSensitivity -> {
                // oldSettings is not touched here, so after any number of edits a revert still
                // returns to the last device values.
                currentState.copy(
                    motionOffThresholds = action.motionOffThreshold,
                    switchPlateSensitivity = action.switchPlateSensitivity,
                    sleepWaitTime = action.sleepWaitTime
                )
            }
            is SwitchSettingsSwitchSensitivityAction.RevertSettings -> {
                // Restore the values last received from the device
                currentState.copy(
                    motionOffThresholds = currentState.oldSettings?.motionOffThreshold ?: 0,
                    switchPlateSensitivity = currentState.oldSettings?.switchplateSensitivity ?: 0,
                    sleepWaitTime = currentState.oldSettings?.sleepWaitTime ?: 0
                )
            }
            else -> currentState
        }
    }
}
