/*
 * Keeps the gesture force pull screen's settings in a store and exposes that store's state to the
 * UI. Each setter wraps its value in an action and dispatches it in a coroutine tied to the
 * ViewModel's lifetime. Construction dispatches LoadSettings once per instance.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_pull

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.GestureForcePullAction
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.GestureForcePullState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GestureForcePullViewModel @Inject constructor(private val store: Store<GestureForcePullState, GestureForcePullAction>) : ViewModel() {

    /**
     * Exposes the store's own flow, so the UI observes whatever state the store holds.
     */
    val state: StateFlow<GestureForcePullState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(GestureForcePullAction.LoadSettings)
        }
    }

    fun setActivateWith(activateWith: Boolean) {
        viewModelScope.launch { store.dispatch(GestureForcePullAction.SetActivateWith(activateWith)) }
    }

    /**
     * The parameter named activateWith carries the deactivate flag into SetDeactivateWith.
     */
    fun setDeactivateWith(activateWith: Boolean) {
        viewModelScope.launch {
            store.dispatch(GestureForcePullAction.SetDeactivateWith(activateWith))
        }
    }

    fun setSensitivity(sensitivity: Int) {
        viewModelScope.launch { store.dispatch(GestureForcePullAction.SetSensitivity(sensitivity)) }
    }

    /**
     * The reducer returns the state unchanged for ApplySettings, so any effect depends on the
     * store's middlewares.
     */
    fun applySettings() {
        viewModelScope.launch { store.dispatch(GestureForcePullAction.ApplySettings) }
    }
}
