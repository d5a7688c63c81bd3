/*
 * Immutable snapshot held by the sounds store: the displayed sound and current profile.
 */
package com.quaredor.d4_sound_settings.screens.sounds.store

import com.calrirel.redux.State

data class SoundsState(
  val soundName: String = "",

  val currentProfile: String = "",
  ) : State
