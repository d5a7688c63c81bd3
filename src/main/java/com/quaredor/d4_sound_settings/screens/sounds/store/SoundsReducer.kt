/*
 * Reducer for the sounds store. It hands back the current state unchanged for every action.
 */
package com.quaredor.d4_sound_settings.screens.sounds.store

import com.calrirel.redux.Reducer

class SoundsReducer : Reducer<SoundsState, SoundsAction> {
  override fun reduce(
    currentState: SoundsState,
    action: SoundsAction,
  ): SoundsState {
    return currentState
  }
}
