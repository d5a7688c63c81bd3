/*
 * Keeps this screen's Redux-style store inside an Android ViewModel and exposes only the store's
 * state flow to the UI, which the route collects.
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font

import androidx.lifecycle.ViewModel
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.CreateNewSoundFontAction
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.CreateNewSoundFontState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * The store arrives through constructor injection, so its state and action types are fixed by how
 * it is bound.
 */
class CreateNewSoundFontViewModel @Inject constructor(
    private val store: Store<CreateNewSoundFontState, CreateNewSoundFontAction>,
): ViewModel() {
    /**
     * Returns the store's own flow without copying it, so collectors see every store update.
     */
    val state: StateFlow<CreateNewSoundFontState> = store.state
}
