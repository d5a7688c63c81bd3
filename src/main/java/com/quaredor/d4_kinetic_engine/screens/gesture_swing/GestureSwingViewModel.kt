/*
 * Bridges the gesture-swing screen and its Store: the UI reads the store's state and calls setters
 * that each dispatch one action in a coroutine on viewModelScope, which is cancelled when the
 * ViewModel is cleared. Settings are requested once, at construction.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.GestureSwingAction
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.GestureSwingState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GestureSwingViewModel @Inject constructor(
    private val store: Store<GestureSwingState, GestureSwingAction>
) : ViewModel() {

    /**
     * Passed straight through, so the UI observes every state the reducer produces.
     */
    val state: StateFlow<GestureSwingState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(GestureSwingAction.GetSettings)
        }
    }

    fun setActivateWith(activateWith: Boolean) {
        viewModelScope.launch {
            store.dispatch(GestureSwingAction.SetActivateWith(activateWith))
        }
    }

    fun setSwingSpeed(swingSpeed: Int) {
        viewModelScope.launch {
            store.dispatch(GestureSwingAction.SetSwingSpeed(swingSpeed))
        }
    }

    fun setShowBladeEffect(showBladeEffect: Boolean) {
        viewModelScope.launch {
            store.dispatch(GestureSwingAction.SetShowBladeEffect(showBladeEffect))
        }
    }

    /**
     * The reducer leaves state unchanged for ApplySettings, so its effect depends on the store's
     * middleware.
     */
    fun applySettings() {
        viewModelScope.launch {
            store.dispatch(GestureSwingAction.ApplySettings)
        }
    }
}
