/*
 * Builds each new SoundFontState by copying the current one with the action's data. Actions not
 * listed return the incoming state unchanged.
 */
package com.quaredor.d4_sound_settings.screens.sound_font.store

import androidx.compose.runtime.toMutableStateList
import com.calrirel.redux.Reducer

class SoundFontReducer : Reducer<SoundFontState, SoundFontAction> {
    override fun reduce(
        currentState: SoundFontState,
        action: SoundFontAction
    ): SoundFontState {
        var state = currentState
        when (action) {
            is SoundFontAction.SetCurrentProfileName -> {
                state = state.copy(currentProfile = action.name)
            }
            is SoundFontAction.SetSoundFontName -> {
                state = state.copy(soundFontName = action.name)
            }
            is SoundFontAction.SetFontFiles -> {
                // The file list is what ends loading, so loading stays true until SetFontFiles
                // arrives.
                state = state.copy(fontFiles = action.fontFiles.toMutableStateList(), loading = false)
            }
            is SoundFontAction.SetVolume -> {
                // Builds a fresh SnapshotStateList instead of mutating the old one. For example,
                // with entries (id 1, type A) and (id 1, type B), SetVolume for (1, A) at 40
                // changes only the first entry.
                state = state.copy(
                    fontFiles = state.fontFiles.map { currentFontFile ->
                        if (currentFontFile.id == action.fontFile.id && currentFontFile.type == action.fontFile.type)
                            currentFontFile.copy(volume = action.volume)
                        else
                            currentFontFile
                    }.toMutableStateList()
                )
            }
            is SoundFontAction.SetProgress -> {
                state = state.copy(progress = action.progress)
            }
            else -> {}
        }
        return state
    }
}
