/*
 * Holds the screen's immutable state. It starts out loading, with an empty profile and no fonts
 * until settings arrive.
 */
package com.quaredor.d4_sound_settings.screens.sound_settings.store

import com.quaredor.d4_sound_settings.models.SoundFont
import com.calrirel.redux.State

data class SoundSettingsState(
    val currentProfile: String = "",
    val musicTrack: Boolean = false,
    val soundFonts: List<SoundFont> = emptyList(),
    val loading: Boolean = true,
    val progress: Float = 0f,
) : State
