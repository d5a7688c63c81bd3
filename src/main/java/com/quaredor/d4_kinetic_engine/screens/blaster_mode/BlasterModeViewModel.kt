/*
 * Exposes the blaster-mode store's state to the UI and turns each public call into one store
 * action. Creating the ViewModel dispatches GetSettings once. The three setters each dispatch a
 * one-field change, and applySettings dispatches ApplySettings, for which the reducer returns the
 * state unchanged.
 */
package com.quaredor.d4_kinetic_engine.screens.blaster_mode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.BlasterModeAction
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.BlasterModeState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BlasterModeViewModel @Inject constructor(
    private val store: @JvmSuppressWildcards Store<BlasterModeState, BlasterModeAction>
) : ViewModel() {

    /**
     * The store's flow is passed through as is, so the UI observes every state the reducer
     * produces.
     */
    val state: StateFlow<BlasterModeState> = store.state

    init {
        // Each dispatch runs in its own viewModelScope coroutine, so unfinished dispatches are
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            store.dispatch(BlasterModeAction.GetSettings)
        }
    }

    fun setBlasterModeEnabled(blasterModeEnabled: Boolean) {
        viewModelScope.launch {
            store.dispatch(BlasterModeAction.SetBlasterModeEnabled(blasterModeEnabled))
        }
    }

    fun setButtonHoldTime(buttonHoldTime: Int) {
        viewModelScope.launch {
            store.dispatch(BlasterModeAction.SetButtonHoldTime(buttonHoldTime))
        }
    }

    fun setSaberMinAngle(saberMinAngle: Int) {
        viewModelScope.launch {
            store.dispatch(BlasterModeAction.SetSaberMinAngle(saberMinAngle))
        }
    }

    fun applySettings() {
        viewModelScope.launch {
            store.dispatch(BlasterModeAction.ApplySettings)
        }
    }
}
