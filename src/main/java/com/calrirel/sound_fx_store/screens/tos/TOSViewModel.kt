/*
 * Exposes the injected store's state to the screen and dispatches GetTOS once, when the view model
 * is created, so loading begins without any call from the UI.
 */
package com.calrirel.sound_fx_store.screens.tos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.tos.store.TOSAction
import com.calrirel.sound_fx_store.screens.tos.store.TOSState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TOSViewModel @Inject constructor(
    val store: Store<TOSState, TOSAction>
) : ViewModel() {

    val state: StateFlow<TOSState> = store.state

    init {
        // The dispatch runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModelScope.launch {
            store.dispatch(TOSAction.GetTOS)
        }
    }
}
