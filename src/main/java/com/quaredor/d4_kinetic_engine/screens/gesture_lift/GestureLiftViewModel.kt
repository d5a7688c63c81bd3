/*
 * Exposes the gesture-lift store's state to the UI and turns UI events into store actions.
 * Construction dispatches LoadSettings once; each setter dispatches one matching Set action, and
 * applySettings dispatches ApplySettings, all from coroutines launched in viewModelScope.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_lift

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.GestureLiftAction
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.GestureLiftState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GestureLiftViewModel @Inject constructor(
    private val store: Store<GestureLiftState, GestureLiftAction>
) : ViewModel() {

    /**
     * This is the store's own StateFlow, so each state the reducer returns reaches collectors
     * without further mapping here.
     */
    val state: StateFlow<GestureLiftState> = store.state

    init {
        // Because the coroutine runs in viewModelScope, a pending dispatch is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            store.dispatch(action = GestureLiftAction.LoadSettings)
        }
    }

    fun setActivateWith(activateWith: Boolean) {
        viewModelScope.launch {
            store.dispatch(action = GestureLiftAction.SetActivateWith(activateWith))
        }
    }

    fun setDeactivateWith(deactivateWith: Boolean) {
        viewModelScope.launch {
            store.dispatch(action = GestureLiftAction.SetDeactivateWith(deactivateWith))
        }
    }

    fun setSensitivity(sensitivity: Int) {
        viewModelScope.launch {
            store.dispatch(action = GestureLiftAction.SetSensitivity(sensitivity))
        }
    }

    fun applySettings() {
        viewModelScope.launch {
            store.dispatch(action = GestureLiftAction.ApplySettings)
        }
    }
}
