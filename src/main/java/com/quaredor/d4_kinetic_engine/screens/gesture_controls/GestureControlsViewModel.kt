/*
 * Hands the Redux store's state flow to the UI and dispatches a request for the current profile
 * once, when the view model is created.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_controls

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.GestureControlsAction
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.GestureControlsState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GestureControlsViewModel @Inject constructor(
    private val store: Store<GestureControlsState, GestureControlsAction>,
) : ViewModel() {
    val state: StateFlow<GestureControlsState> = store.state

    init {
        // Runs dispatch as a coroutine in viewModelScope, which cancels it if the view model is
        // cleared first.
        viewModelScope.launch {
            store.dispatch(GestureControlsAction.GetCurrentProfile)
        }
    }
}
