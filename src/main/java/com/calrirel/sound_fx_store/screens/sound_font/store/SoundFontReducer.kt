/*
 * Builds each new SoundFontState from the current state and one action, using copy so the previous
 * state object is never modified. Actions without a matching branch leave the state as it was.
 */
package com.calrirel.sound_fx_store.screens.sound_font.store

import com.calrirel.redux.Reducer

class SoundFontReducer : Reducer<SoundFontState, SoundFontAction> {
  override fun reduce(currentState: SoundFontState, action: SoundFontAction): SoundFontState {
    return when (action) {
      is SoundFontAction.SetSoundFont -> currentState.copy(soundFont = action.soundFont)
      SoundFontAction.PlayDemo -> currentState.copy(isDemoPlaying = true)
      SoundFontAction.StopDemo -> currentState.copy(isDemoPlaying = false)
      // Purchase and Download only set flags and never reset them; this reducer performs no
      // payment or file work.
      SoundFontAction.Purchase -> currentState.copy(isPurchased = true)
      SoundFontAction.Download -> currentState.copy(isDownloaded = true)
      is SoundFontAction.SampleStarted -> currentState.copy(
        playingSoundFiles = ArrayList(currentState.playingSoundFiles).apply {
          // The list is appended without a duplicate check, so two SampleStarted actions for one
          // file list it twice. Starting a file also drops every error entry with its id, clearing
          // an earlier failure.
          add(action.soundFile)
        },
        errorPlayingSoundFiles = currentState.errorPlayingSoundFiles.filterNot { it.id == action.soundFile.id }
      )
      is SoundFontAction.SampleStopped -> currentState.copy(
        playingSoundFiles = currentState.playingSoundFiles.filterNot { it.id == action.soundFile.id },
        errorPlayingSoundFiles = ArrayList(currentState.errorPlayingSoundFiles).apply {
          // Every playing entry with the file's id is removed, duplicates included. Only a
          // non-null error adds the file to the failed list. For example, stopping file id 5 with
          // error "x" moves it from playing to failed.
          if (action.error != null) {
            add(action.soundFile)
          }
        }
      )
      is SoundFontAction.SetAuthentication -> currentState.copy(isAuthenticated = action.isAuthenticated)
      else -> currentState
    }
  }
}
