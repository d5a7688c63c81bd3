/*
 * Exposes the store's state to the screen and requests the content once per ViewModel instance,
 * when the ViewModel is created.
 */
package com.calrirel.sound_fx_store.screens.pp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.pp.store.PPAction
import com.calrirel.sound_fx_store.screens.pp.store.PPState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PPViewModel
    @Inject
    constructor(
        val store: Store<PPState, PPAction>,
    ) : ViewModel() {
        val state: StateFlow<PPState> = store.state

        init {
            // Dispatch happens in viewModelScope, so it is cancelled when the ViewModel is
            // cleared.
            viewModelScope.launch {
                store.dispatch(PPAction.GetPP)
            }
        }
    }
