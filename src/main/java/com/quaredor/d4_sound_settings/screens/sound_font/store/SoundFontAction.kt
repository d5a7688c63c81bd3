/*
 * Defines the closed set of actions for the sound-font Store. SoundFontReducer changes state only
 * for the Set* cases, so any effect of the others must come from middleware.
 */
package com.quaredor.d4_sound_settings.screens.sound_font.store

import com.quaredor.d4_sound_settings.models.FontFile
import com.calrirel.redux.Action

sealed class SoundFontAction : Action {
    data object LoadCurrentProfileName : SoundFontAction()
    data class SetCurrentProfileName(val name: String) : SoundFontAction()
    data class SetSoundFontName(val name: String) : SoundFontAction()
    data class SetFontFiles(val fontFiles: List<FontFile>) : SoundFontAction()
    data class ApplyVolume(val fontFile: FontFile) : SoundFontAction()
    data class PlayFontFile(val fontFile: FontFile) : SoundFontAction()
    /**
     * The reducer finds the target entry by id and type, not by whole-object equality, so a stale
     * FontFile copy still matches.
     */
    data class SetVolume(val fontFile: FontFile, val volume: Int) : SoundFontAction()
    data class LoadSoundFont(val soundFontIndex: Int) : SoundFontAction()
    data class SetProgress(val progress: Float) : SoundFontAction()
    data class DeleteSoundFont(val soundFontIndex: Int) : SoundFontAction()
    data object SoundFontDeleted : SoundFontAction()
}
