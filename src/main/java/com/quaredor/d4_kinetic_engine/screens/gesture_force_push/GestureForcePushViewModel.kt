/*
 * Exposes the store's state to the screen and turns each user change into a dispatched action.
 * Construction dispatches LoadSettings once, and each setter and applySettings launches its own
 * dispatch in viewModelScope. Those coroutines are therefore cancelled when the view model is
 * cleared.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushAction
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GestureForcePushViewModel @Inject constructor(
    private val store: Store<GestureForcePushState, GestureForcePushAction>,
) : ViewModel() {
    /**
     * Read once at construction, so the screen observes whatever flow the store returned at that
     * moment.
     */
    val state: StateFlow<GestureForcePushState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(GestureForcePushAction.LoadSettings)
        }
    }

    fun setActivateWith(activateWith: Boolean) {
        viewModelScope.launch {
            store.dispatch(GestureForcePushAction.SetActivateWith(activateWith),)
        }
    }
    fun setDeactivateWith(activateWith: Boolean) {
        viewModelScope.launch {
            store.dispatch(GestureForcePushAction.SetDeactivateWith(activateWith),)
        }
    }
    /**
     * Passed through as given; neither this method nor the reducer limits its range.
     */
    fun setSensitivity(sensitivity: Int) {
        viewModelScope.launch {
            store.dispatch(GestureForcePushAction.SetSensitivity(sensitivity))
        }
    }

    /**
     * The reducer leaves state unchanged for ApplySettings.
     */
    fun applySettings() {
        viewModelScope.launch {
            store.dispatch(GestureForcePushAction.ApplySettings)
        }
    }
}
