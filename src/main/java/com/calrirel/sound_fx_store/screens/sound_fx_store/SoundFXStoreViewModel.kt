/*
 * Exposes the screen's store state to the UI and turns UI calls into store actions. Each action is
 * dispatched in its own coroutine on viewModelScope, so the work is cancelled along with the
 * ViewModel.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.SoundFXStoreAction
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.SoundFXStoreState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SoundFXStoreViewModel @Inject constructor(
    val store: Store<SoundFXStoreState, SoundFXStoreAction>
) : ViewModel() {

    val state: StateFlow<SoundFXStoreState> = store.state

    /**
     * Font loading starts once, at construction; purchases and login status are requested only
     * when the UI calls the public methods.
     */
    init {
        getSoundFonts()
    }

    private fun getSoundFonts() {
        viewModelScope.launch {
            store.dispatch(SoundFXStoreAction.GetSoundFonts)
        }
    }

    fun getPurchases() {
        viewModelScope.launch {
            store.dispatch(SoundFXStoreAction.GetPurchases)
        }
    }

    fun checkAuthenticated() {
        viewModelScope.launch {
            store.dispatch(SoundFXStoreAction.CheckAuthenticated)
        }
    }

}
