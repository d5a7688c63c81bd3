/*
 * Connects a settings screen for a twist gesture to a Store by forwarding each UI call as a
 * GestureTwistAction and exposing the store's state for observation. Settings are requested once
 * at construction, each setter dispatches one action, and applySettings dispatches a separate
 * action.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistAction
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistState
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GestureTwistViewModel @Inject constructor(
    private val store: Store<GestureTwistState, GestureTwistAction>
) : ViewModel() {

    /**
     * The store's own StateFlow is exposed directly, so observers see every state the store emits.
     */
    val state: StateFlow<GestureTwistState> = store.state

    init {
        // Runs once per ViewModel instance, and the coroutine is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            store.dispatch(GestureTwistAction.LoadSettings)
        }
    }

    fun setActivateWithTwist(activateWithTwist: Boolean) {
        // Each setter launches its own coroutine and returns at once, without waiting for the
        // dispatch.
        viewModelScope.launch {
            store.dispatch(GestureTwistAction.SetActivateWithTwist(activateWithTwist))
        }
    }

    fun setDeactivateWithTwist(deactivateWithTwist: Boolean) {
        viewModelScope.launch {
            store.dispatch(GestureTwistAction.SetDeactivateWithTwist(deactivateWithTwist))
        }
    }

    fun setSensitivity(sensitivity: Int) {
        viewModelScope.launch {
            store.dispatch(GestureTwistAction.SetSensitivity(sensitivity))
        }
    }

    fun setPlayMusicTrackWithTwist(playMusicTrackWithTwist: Boolean) {
        viewModelScope.launch {
            store.dispatch(GestureTwistAction.SetPlayMusicTrackWithTwist(playMusicTrackWithTwist))
        }
    }

    fun setNavigateAuxiliaryMenu(navigateAuxiliaryMenu: Boolean) {
        viewModelScope.launch {
            store.dispatch(GestureTwistAction.SetNavigateAuxiliaryMenu(navigateAuxiliaryMenu))
        }
    }

    fun applySettings() {
        viewModelScope.launch {
            // Unlike the setters, this action carries no value of its own.
            store.dispatch(GestureTwistAction.ApplySettings)
        }
    }
}
