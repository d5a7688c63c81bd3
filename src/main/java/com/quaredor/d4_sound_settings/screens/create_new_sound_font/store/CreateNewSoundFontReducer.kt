/*
 * Reducer for the screen's state. Its when has only an else branch, so every action returns the
 * current state instance unchanged.
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font.store

import com.calrirel.redux.Reducer

class CreateNewSoundFontReducer : Reducer<CreateNewSoundFontState, CreateNewSoundFontAction> {
  override fun reduce(
    currentState: CreateNewSoundFontState,
    action: CreateNewSoundFontAction
  ): CreateNewSoundFontState {

    return when (action) {
      else -> currentState
    }
  }
}
