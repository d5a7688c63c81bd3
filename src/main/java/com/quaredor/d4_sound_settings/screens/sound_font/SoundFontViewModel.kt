/*
 * Turns route arguments and screen events into actions on a Redux-style store whose state flow the
 * screen observes. On creation it reads the font id and name from SavedStateHandle, then
 * dispatches the loading actions; each later handler launches its own coroutine in viewModelScope
 * and dispatches one action.
 */
package com.quaredor.d4_sound_settings.screens.sound_font

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaredor.d4_sound_settings.models.FontFile
import com.quaredor.d4_sound_settings.screens.sound_font.store.SoundFontAction
import com.quaredor.d4_sound_settings.screens.sound_font.store.SoundFontState
import com.calrirel.redux.Store

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SoundFontViewModel @Inject constructor(
    private val store: Store<SoundFontState, SoundFontAction>,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val state: StateFlow<SoundFontState> = store.state

    /**
     * Route arguments arrive as strings; a missing id becomes 0, while a non-numeric id makes
     * toInt throw during construction.
     */
    private val soundFontIndex: Int = savedStateHandle.get<String>("soundFontId")?.toInt() ?: 0

    val soundFontName: String? = savedStateHandle.get("soundFontName")

    init {
        // One coroutine keeps the order: profile name, then the optional name, then the font load.
        viewModelScope.launch {
            store.dispatch(action = SoundFontAction.LoadCurrentProfileName)
            if (soundFontName != null)
                store.dispatch(action = SoundFontAction.SetSoundFontName(name = soundFontName))
            store.dispatch(action = SoundFontAction.LoadSoundFont(soundFontIndex = soundFontIndex))
        }
    }

    fun onPlayFontFile(fontFile: FontFile) {
        viewModelScope.launch {
            store.dispatch(action = SoundFontAction.PlayFontFile(fontFile = fontFile))
        }
    }

    fun onVolumeChanged(fontFile: FontFile, volume: Int) {
        viewModelScope.launch {
            store.dispatch(action = SoundFontAction.SetVolume(fontFile = fontFile, volume = volume))
        }
    }

    fun onApplyVolume(fontFile: FontFile) {
        viewModelScope.launch {
            store.dispatch(action = SoundFontAction.ApplyVolume(fontFile))
        }
    }

    fun onDeleteSoundFont() {
        viewModelScope.launch {
            // Deletion is keyed by the route index, not the name.
            store.dispatch(action = SoundFontAction.DeleteSoundFont(soundFontIndex = soundFontIndex))
        }
    }
}
