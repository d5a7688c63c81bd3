/*
 * Connects the pommel-strike settings screen to a redux-style Store. The UI reads the store's
 * state flow, and each user change becomes a store action, sent from a coroutine in
 * viewModelScope. Those coroutines are cancelled when the view model is cleared.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.GesturePommelStrikeAction
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.GesturePommelStrikeState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GesturePommelStrikeViewModel @Inject constructor(
    private val store: Store<GesturePommelStrikeState, GesturePommelStrikeAction>
) : ViewModel() {
    /**
     * Shares the store's own state flow rather than a copy, so the UI always sees the latest
     * state.
     */
    val state: StateFlow<GesturePommelStrikeState> = store.state

    init {
        // Asks for the saved settings once, when the view model is created.
        viewModelScope.launch {
            store.dispatch(GesturePommelStrikeAction.GetSettings)
        }
    }

    fun setActivateWith(activateWith: Boolean) {
        viewModelScope.launch {
            store.dispatch(GesturePommelStrikeAction.SetActivateWith(activateWith))
        }
    }

    fun setDeactivateWith(deactivateWith: Boolean) {
        viewModelScope.launch {
            store.dispatch(GesturePommelStrikeAction.SetDeactivateWith(deactivateWith))
        }
    }

    fun setSensitivity(sensitivity: Int) {
        viewModelScope.launch {
            store.dispatch(GesturePommelStrikeAction.SetSensitivity(sensitivity))
        }
    }

    /**
     * Setter actions only change state. Applying them is a separate action, so the screen triggers
     * it on its own.
     */
    fun applySettings() {
        viewModelScope.launch {
            store.dispatch(GesturePommelStrikeAction.ApplySettings)
        }
    }
}
