/*
 * Connects the gesture plunge screen to a redux-style store. The ViewModel wraps each UI call in a
 * GesturePlungeAction and passes it to store.dispatch inside viewModelScope. It exposes the
 * store's state flow unchanged, and it requests settings once, when it is created.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_plunge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.GesturePlungeAction
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.GesturePlungeState
import com.calrirel.redux.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GesturePlungeViewModel @Inject constructor(
    private val store: Store<GesturePlungeState, GesturePlungeAction>,
) : ViewModel() {

    /**
     * This is the store's own StateFlow, so observers see every state the store emits without a
     * second copy being held here.
     */
    val state: StateFlow<GesturePlungeState> = store.state

    init {
        // Each dispatch here and in the setters below runs in its own viewModelScope coroutine, so
        // it is cancelled along with the ViewModel when that is cleared.
        viewModelScope.launch {
            store.dispatch(GesturePlungeAction.GetSettings)
        }
    }

    fun setActivateWith(activateWith: Boolean) {
        viewModelScope.launch {
            store.dispatch(GesturePlungeAction.SetActivateWith(activateWith))
        }
    }

    fun setDeactivateWith(deactivateWith: Boolean) {
        viewModelScope.launch {
            store.dispatch(GesturePlungeAction.SetDeactivateWith(deactivateWith))
        }
    }

    fun setSensitivity(sensitivity: Int) {
        viewModelScope.launch {
            store.dispatch(GesturePlungeAction.SetSensitivity(sensitivity))
        }
    }

    /**
     * ApplySettings carries no values, and the reducer returns the state unchanged for it.
     */
    fun applySettings() {
        viewModelScope.launch {
            store.dispatch(GesturePlungeAction.ApplySettings)
        }
    }
}
