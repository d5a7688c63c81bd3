/*
 * Derives each next state as a copy of the current one. A received payload becomes both the revert
 * baseline and the editable values. Edits change only the editable values, and revert copies the
 * baseline back. RequestData leaves the state unchanged.
 */
package com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store

import com.calrirel.redux.Reducer

class SwitchSettingsPowerOnReducer : Reducer<SwitchSettingsPowerOnState, SwitchSettingsPowerOnAction> {
    /**
     * The reducer never reads saveToEEPROM. A revert before any DataReceived finds oldSettings
     * null, so it sets both hold times to 0.
     */
    override fun reduce(
        currentState: SwitchSettingsPowerOnState,
        action: SwitchSettingsPowerOnAction
    ): SwitchSettingsPowerOnState =
        when (action) {
            is SwitchSettingsPowerOnAction.DataReceived -> currentState.copy(
                oldSettings = action.data,
                button1HoldTime = action.data.button1HoldTime,
                button2HoldTime = action.data.button2HoldTime
            )
            is SwitchSettingsPowerOnAction.EditData -> currentState.copy(
                button1HoldTime = action.button1HoldTime,
                button2HoldTime = action.button2HoldTime
            )
            is SwitchSettingsPowerOnAction.RevertData -> currentState.copy(
                button1HoldTime = currentState.oldSettings?.button1HoldTime ?: 0,
                button2HoldTime = currentState.oldSettings?.button2HoldTime ?: 0
            )
            else -> currentState
        }
}
