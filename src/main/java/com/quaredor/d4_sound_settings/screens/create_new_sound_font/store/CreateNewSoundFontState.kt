/*
 * Immutable screen state; currentProfile defaults to empty, which gives the module's initial
 * state.
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font.store

import com.calrirel.redux.State

data class CreateNewSoundFontState(
  val currentProfile: String = ""
) : State
