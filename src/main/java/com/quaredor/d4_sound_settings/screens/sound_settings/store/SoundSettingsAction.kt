/*
 * Lists every action the sound settings store accepts: requests that carry no data, and setters
 * whose payload the reducer copies into state.
 */
package com.quaredor.d4_sound_settings.screens.sound_settings.store

import com.quaredor.d4_sound_settings.models.SoundFont
import com.calrirel.redux.Action

sealed class SoundSettingsAction : Action {
    /**
     * The reducer has no branch for GetCurrentProfile, LoadSoundSettings or PlaySound, so state
     * stays the same when they are dispatched.
     */
    data object GetCurrentProfile : SoundSettingsAction()
    data class SetCurrentProfile(val profile: String) : SoundSettingsAction()

    data object LoadSoundSettings : SoundSettingsAction()
    data class SetSoundSettings(
        val musicTrack: Boolean,
        val soundFonts: List<SoundFont>,
    ) : SoundSettingsAction()

    data class SetMusicTrack(val musicTrack: Boolean) : SoundSettingsAction()

    data class PlaySound(val soundFont: SoundFont) : SoundSettingsAction()

    /**
     * The reducer matches this font only by its id and ignores its other fields.
     */
    data class SelectSoundFont(val soundFont: SoundFont) : SoundSettingsAction()

    data class SetProgress(val progress: Float) : SoundSettingsAction()
}
