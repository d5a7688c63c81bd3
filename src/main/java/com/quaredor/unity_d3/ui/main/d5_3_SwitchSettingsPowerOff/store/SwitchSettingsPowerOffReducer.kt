/*
 * Computes the next state from each action by copying, never mutating, the current one. Actions
 * not matched here, such as RequestData, return the state unchanged.
 */
package com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store

import com.calrirel.redux.Reducer

class SwitchSettingsPowerOffReducer : Reducer<SwitchSettingsPowerOffState, SwitchSettingsPowerOffAction> {

  override fun reduce(
    currentState: SwitchSettingsPowerOffState,
    action: SwitchSettingsPowerOffAction
  ): SwitchSettingsPowerOffState {
    var state = currentState
    if (action is SwitchSettingsPowerOffAction.DataReceived) {
      // Positional copy: the payload becomes oldSettings and also sets both current hold times, so
      // a fresh load discards any edits.
      state = state.copy(
        action.data,
        action.data.button1HoldTime,
        action.data.button2HoldTime
      )
    } else if (action is SwitchSettingsPowerOffAction.EditData) {
      state = state.copy(
        button1HoldTime = action.button1HoldTime,
        button2HoldTime = action.button2HoldTime
      )
    } else if (action is SwitchSettingsPowerOffAction.RevertData) {
      // Restores the last received hold times. Before any DataReceived, oldSettings is null and
      // both fall back to 0.
      state = state.copy(
        button1HoldTime = state.oldSettings?.button1HoldTime ?: 0,
        button2HoldTime = state.oldSettings?.button2HoldTime ?: 0
      )

    }

    return state
  }
}
