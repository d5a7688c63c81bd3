/*
 * Defines the closed set of actions the sound font screen store can receive. SoundFontReducer
 * changes state for eight of them; for PlaySample, GetSoundFont and CheckAuthentication it falls
 * into its else branch and returns the state unchanged.
 */
package com.calrirel.sound_fx_store.screens.sound_font.store

import com.calrirel.redux.Action
import com.calrirel.sound_fx_store.screens.sound_font.models.DetailedSoundFont
import com.calrirel.sound_fx_store.screens.sound_font.models.File

sealed class SoundFontAction : Action {
  data class SetSoundFont(val soundFont: DetailedSoundFont) : SoundFontAction()
  object PlayDemo : SoundFontAction()
  object StopDemo : SoundFontAction()
  data class PlaySample(val soundFile: File) : SoundFontAction()
  data class SampleStarted(val soundFile: File) : SoundFontAction()
  /**
   * A non-null error makes the reducer record the file as failed; the default null ends playback
   * without marking a failure.
   */
  data class SampleStopped(val soundFile: File, val error: String? = null) : SoundFontAction()
  data class GetSoundFont(val soundFontId: String) : SoundFontAction()
  object Purchase : SoundFontAction()
  object Download : SoundFontAction()
  object CheckAuthentication : SoundFontAction()
  data class SetAuthentication(val isAuthenticated: Boolean) : SoundFontAction()
}
