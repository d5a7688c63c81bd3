/*
 * Holds one immutable snapshot of the sound font screen, which the reducer replaces for each
 * action. Every field has a default, so SoundFontState() is a valid starting state.
 */
package com.calrirel.sound_fx_store.screens.sound_font.store

import com.calrirel.redux.State
import com.calrirel.sound_fx_store.screens.sound_font.models.DetailedSoundFont
import com.calrirel.sound_fx_store.screens.sound_font.models.File

/**
 * The reducer matches the playing and failed lists by File id, not by whole-object equality.
 */
data class SoundFontState(
  val soundFont: DetailedSoundFont? = null,
  val isPurchased: Boolean = false,
  val isDownloaded: Boolean = false,
  val isDemoPlaying: Boolean = false,
  val soundFiles: List<String> = listOf(),
  val playingSoundFiles: List<File> = listOf(),
  val errorPlayingSoundFiles: List<File> = listOf(),
  val price: String = "",
  val isAuthenticated: Boolean = false,
) : State
