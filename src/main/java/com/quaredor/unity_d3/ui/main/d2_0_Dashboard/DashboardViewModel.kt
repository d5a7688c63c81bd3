/*
 * Forwards dashboard user actions to a redux-style store, dispatching each one on its own
 * coroutine in viewModelScope, and exposes the store's state flow for the UI. On creation it
 * subscribes the store to connection changes and keeps passing the current profile name to the
 * editing base class. EventType lists navigation events and says which can proceed without a
 * connection.
 */
package com.quaredor.unity_d3.ui.main.d2_0_Dashboard

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardAction
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DashboardViewModel @Inject constructor(
    private val store: Store<DashboardState, DashboardAction>
) : EditingViewModel<DashboardViewModel.EventType>() {
    /**
     * The store's own StateFlow is exposed, so the UI observes each reduced state with no copying
     * step.
     */
    val state: StateFlow<DashboardState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(DashboardAction.SubscribeToConnectionStateChanges)
        }
        // The editing screens' header names the profile the saber reports as current.
        viewModelScope.launch {
            // When a state has no profile name, setProfile is not called, so the last name passed
            // to it is kept; this collector runs until viewModelScope is cancelled.
            store.state.collect { state -> state.currentProfileName?.let { setProfile(it) } }
        }
    }

    fun requestInfo() {
        viewModelScope.launch {
            store.dispatch(DashboardAction.RequestInfo)
        }
    }

    fun setVolume(v: Int) {
        viewModelScope.launch {
            store.dispatch(DashboardAction.SetVolume(v))
        }
    }

    fun saberOff() {
        viewModelScope.launch {
            store.dispatch(DashboardAction.SaberOff)
        }
    }

    fun disconnect() {
        viewModelScope.launch {
            store.dispatch(DashboardAction.DisconnectSaber)
        }
    }

    enum class EventType: BaseEventType {
        SETTINGS,
        USER_PROFILES,
        KINETIC_ENGINE,
        BLADE_SETTINGS,
        SOUND_SETTINGS,
        SWITCH_SETTINGS,
        SABER_OFF,
        WHATS_NEW,
        DISCONNECT,
        DEVICE_TYPE;

        /**
         * Disconnecting, settings and the what's-new screen are allowed without a connection;
         * every other event needs one.
         */
        override fun requiresConnection(): Boolean {
            return when(this) {
                DISCONNECT,
                SETTINGS,
                WHATS_NEW -> false
                else -> true
            }
        }
    }
}
