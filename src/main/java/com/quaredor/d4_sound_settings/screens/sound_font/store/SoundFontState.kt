/*
 * Holds the sound-font screen's state, with fontFiles as a Compose SnapshotStateList. The defaults
 * are empty names and list, loading true and zero progress.
 */
package com.quaredor.d4_sound_settings.screens.sound_font.store

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quaredor.d4_sound_settings.models.FontFile
import com.calrirel.redux.State

data class SoundFontState (
    val soundFontName: String = "",
    val currentProfile: String = "",
    val fontFiles: SnapshotStateList<FontFile> = mutableStateListOf(),
    val loading: Boolean = true,
    val progress: Float = 0f,
): State
