/*
 * Exposes the store's state to the screen and turns each user change into a dispatched action,
 * each launched in viewModelScope so it is cancelled with this ViewModel. Creating the ViewModel
 * dispatches GetSettings once; the setters only edit state, and ApplySettings is the separate step
 * that commits it.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_stab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.GestureStabAction
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.GestureStabState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GestureStabViewModel @Inject constructor(
    private val store: Store<GestureStabState, GestureStabAction>
) : ViewModel() {

    /**
     * This is the store's own StateFlow, not a copy or mapping, so the UI sees exactly what the
     * reducer produces.
     */
    val state: StateFlow<GestureStabState> = store.state

    init {
        // Runs once per ViewModel instance, so settings are requested when the ViewModel is
        // created, not on every recomposition.
        viewModelScope.launch {
            store.dispatch(GestureStabAction.GetSettings)
        }
    }

    fun setActivateWith(activateWith: Boolean) {
        viewModelScope.launch {
            store.dispatch(GestureStabAction.SetActivateWith(activateWith))
        }
    }

    fun setDeactivateWith(deactivateWith: Boolean) {
        viewModelScope.launch {
            store.dispatch(GestureStabAction.SetDeactivateWith(deactivateWith))
        }
    }

    fun setSensitivity(sensitivity: Int) {
        viewModelScope.launch {
            store.dispatch(GestureStabAction.SetSensitivity(sensitivity))
        }
    }

    /**
     * The reducer returns the state unchanged for this action, so committing the edited values
     * relies on the store's middleware.
     */
    fun applySettings() {
        viewModelScope.launch {
            store.dispatch(GestureStabAction.ApplySettings)
        }
    }
}
