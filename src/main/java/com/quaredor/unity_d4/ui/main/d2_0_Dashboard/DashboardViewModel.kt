/*
 * Exposes dashboard state from a redux-style store to the UI and turns UI requests into store
 * actions. Each public method launches a coroutine in viewModelScope and dispatches one action, so
 * pending dispatches are cancelled when the view model is cleared. State is read back only through
 * the store's StateFlow. On creation it dispatches a subscription to connection state changes
 * before any method can be called.
 */
package com.quaredor.unity_d4.ui.main.d2_0_Dashboard

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d4.ui.base.EditingViewModel
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardAction
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class DashboardViewModel @Inject constructor(
    private val store: Store<DashboardState, DashboardAction>,
) : EditingViewModel<DashboardViewModel.EventType>() {

    /**
     * This is the store's own StateFlow, so the view model keeps no state of its own.
     */
    val state: StateFlow<DashboardState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(DashboardAction.SubscribeToConnectionStateChanges)
        }
    }

    enum class EventType : BaseEventType {
        SETTINGS,
        USER_PROFILES,
        KINETIC_ENGINE,
        BLADE_EDITOR,
        SOUND_SETTINGS,
        SWITCH_SETTINGS,
        SOUND_FX_STORE,
        MASTER_PIXEL_EDITOR,
        SABER_POWER,
        WHATS_NEW,
        DISCONNECT,
        DEVICE_TYPE;

        /**
         * Only DISCONNECT, SETTINGS and WHATS_NEW work without a connection. Any entry added later
         * falls to the else branch and requires one.
         */
        override fun requiresConnection(): Boolean {
            return when (this) {
                DISCONNECT,
                SETTINGS,
                WHATS_NEW -> false
                else -> true
            }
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

    fun saberPower() {
        viewModelScope.launch {
            store.dispatch(DashboardAction.SaberPower)
        }
    }

    fun disconnect() {
        viewModelScope.launch {
            store.dispatch(DashboardAction.DisconnectSaber)
        }
    }
}
