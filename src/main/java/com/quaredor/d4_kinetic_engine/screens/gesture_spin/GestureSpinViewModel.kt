/*
 * Exposes the store's state as a StateFlow and turns each UI call into one dispatched
 * GestureSpinAction, launched in viewModelScope so unfinished dispatches are cancelled when the
 * ViewModel is cleared. Creating the ViewModel dispatches GetSettings once. The reducer returns
 * the state unchanged for GetSettings and ApplySettings, so any effect of those two comes from
 * outside the reducer.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_spin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.GestureSpinAction
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.GestureSpinState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GestureSpinViewModel @Inject constructor(
    private val store: Store<GestureSpinState, GestureSpinAction>,
) : ViewModel() {

    val state: StateFlow<GestureSpinState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(GestureSpinAction.GetSettings)
        }
    }

    fun setActivateWith(activateWith: Boolean) {
        viewModelScope.launch {
            store.dispatch(GestureSpinAction.SetActivateWith(activateWith))
        }
    }

    fun setSensitivity(sensitivity: Int) {
        viewModelScope.launch {
            store.dispatch(GestureSpinAction.SetSensitivity(sensitivity))
        }
    }

    fun applySettings() {
        viewModelScope.launch {
            store.dispatch(GestureSpinAction.ApplySettings)
        }
    }
}
