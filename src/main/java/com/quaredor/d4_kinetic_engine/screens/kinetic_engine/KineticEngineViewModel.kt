/*
 * Turns screen events into actions dispatched to an injected redux-style store, and exposes that
 * store's state flow unchanged. Each call launches a coroutine in viewModelScope, so pending
 * dispatches are cancelled when the view model is cleared.
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.KineticEngineAction
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.KineticEngineState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class KineticEngineViewModel @Inject constructor(
    private val store: Store<KineticEngineState, KineticEngineAction>
) : ViewModel() {

    /**
     * This is the store's own StateFlow, so observers see store updates directly.
     */
    val state: StateFlow<KineticEngineState> = store.state

    init {
        // Both dispatches run in one coroutine, so loading settings begins only after the
        // current-profile dispatch call returns.
        viewModelScope.launch {
            store.dispatch(KineticEngineAction.GetCurrentProfile)
            store.dispatch(KineticEngineAction.LoadSettings)
        }
    }

    fun setSmoothSwingSensitivity(sensitivity: Int) {
        viewModelScope.launch {
            store.dispatch(KineticEngineAction.SetSmoothSwingSensitivity(sensitivity))
        }
    }

    fun setClashSensitivity(sensitivity: Int) {
        viewModelScope.launch {
            store.dispatch(KineticEngineAction.SetClashSensitivity(sensitivity))
        }
    }

    fun setAutoLockUp(autoLockUp: Boolean) {
        viewModelScope.launch {
            store.dispatch(KineticEngineAction.SetAutoLockUp(autoLockUp))
        }
    }

    fun applySettings() {
        viewModelScope.launch {
            store.dispatch(KineticEngineAction.ApplySettings)
        }
    }
}
