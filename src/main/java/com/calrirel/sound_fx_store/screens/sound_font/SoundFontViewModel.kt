/*
 * Drives the font page through its store. On creation it requests the font whose id came from the
 * navigation arguments. Later it forwards sample plays and authentication checks as actions, each
 * launched in viewModelScope, so pending work stops when the ViewModel is cleared.
 */
package com.calrirel.sound_fx_store.screens.sound_font

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.sound_font.models.File
import com.calrirel.sound_fx_store.screens.sound_font.store.SoundFontAction
import com.calrirel.sound_fx_store.screens.sound_font.store.SoundFontState
import javax.inject.Inject
import kotlinx.coroutines.launch

class SoundFontViewModel @Inject constructor(
    private val store: Store<SoundFontState, SoundFontAction>,
    handle: SavedStateHandle,
) : ViewModel() {
    // region --- State ---
    private val soundFontId = handle.get<String>(SoundFontDestination.SOUND_FONT_ID) ?: ""
    // endregion

    // region --- Redux ---
    val state = store.state
    // endregion

    // region --- Init ---
    init {
        // This runs once per ViewModel, so recomposition or rotation does not fetch the font
        // again.
        viewModelScope.launch {
            // A missing soundFontId argument yields an empty id, which is still dispatched.
            store.dispatch(SoundFontAction.GetSoundFont(soundFontId))
        }
    }
    // endregion

    // region --- Public Functions ---
    fun playSample(file: File) {
        viewModelScope.launch {
            store.dispatch(SoundFontAction.PlaySample(file))
        }
    }

    fun checkAuthentication() {
        viewModelScope.launch {
            store.dispatch(SoundFontAction.CheckAuthentication)
        }
    }
    // endregion
}
