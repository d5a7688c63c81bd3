/*
 * Builds the next state by copying in only the fields the action carries. Any action without a
 * branch returns the current state unchanged.
 */
package com.quaredor.d4_sound_settings.screens.sound_settings.store

import com.calrirel.redux.Reducer

class SoundSettingsReducer : Reducer<SoundSettingsState, SoundSettingsAction> {
    override fun reduce(
        currentState: SoundSettingsState,
        action: SoundSettingsAction
    ): SoundSettingsState {
        var state = currentState

        if (action is SoundSettingsAction.SetCurrentProfile) {
            state = state.copy(currentProfile = action.profile)
        } else if (action is SoundSettingsAction.SetSoundSettings) {
            // Loading starts as true, and this is the only action that sets it to false.
            state = state.copy(musicTrack = action.musicTrack, soundFonts = action.soundFonts, loading = false)
        } else if (action is SoundSettingsAction.SetMusicTrack) {
            state = state.copy(musicTrack = action.musicTrack)
        } else if (action is SoundSettingsAction.SelectSoundFont) {
            // Fonts with ids 1, 2, 3 and an action id of 2 become false, true, false. An unknown
            // id clears every selection, and duplicate ids are all selected.
            state = state.copy(soundFonts = state.soundFonts.map {
                if (it.id == action.soundFont.id) {
                    it.copy(isSelected = true)
                } else {
                    it.copy(isSelected = false)
                }
            })
        } else if (action is SoundSettingsAction.SetProgress) {
            // The progress value is stored as given, with no clamping.
            state = state.copy(progress = action.progress)
        }

        return state
    }
}
