/*
 * Adapts a redux-style Store to the Android ViewModel lifecycle. It exposes the store's state flow
 * unchanged and turns each UI call into a dispatched action. Each dispatch is launched in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.quaredor.d4_sound_settings.screens.sound_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_sound_settings.models.SoundFont
import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsAction
import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SoundSettingsViewModel @Inject constructor(
    private val store: Store<SoundSettingsState, SoundSettingsAction>
) : ViewModel() {

    val state: StateFlow<SoundSettingsState> = store.state

    /**
     * On creation, both actions are dispatched one after the other in a single coroutine, so
     * LoadSoundSettings is dispatched only after the GetCurrentProfile dispatch has returned.
     */
    init {
        viewModelScope.launch {
            store.dispatch(SoundSettingsAction.GetCurrentProfile)
            store.dispatch(SoundSettingsAction.LoadSoundSettings)
        }
    }

    fun setMusicTrack(musicTrack: Boolean) {
        viewModelScope.launch {
            store.dispatch(
                SoundSettingsAction.SetMusicTrack(
                    musicTrack = musicTrack
                )
            )
        }
    }

    fun selectSoundFont(soundFont: SoundFont) {
        viewModelScope.launch {
            store.dispatch(
                SoundSettingsAction.SelectSoundFont(
                    soundFont = soundFont
                )
            )
        }
    }

    /**
     * Only dispatches PlaySound with the given font; this class holds no playback state of its
     * own.
     */
    fun playSound(soundFont: SoundFont) {
        viewModelScope.launch {
            store.dispatch(
                SoundSettingsAction.PlaySound(
                    soundFont = soundFont
                )
            )
        }
    }
}
