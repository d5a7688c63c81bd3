/*
 * Exposes the settings store's state to the UI and turns each user request into a store action;
 * every action is dispatched inside a coroutine on viewModelScope. The EventType enum lists
 * settings events and marks which of them need a connection.
 */
package com.quaredor.unity_d4.ui.main.d9_0_Settings

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsAction
import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class SettingsViewModel @Inject constructor(
    private val store: Store<SettingsState, SettingsAction>
) : BaseViewModel<SettingsViewModel.EventType>() {

    /**
     * Reads go straight to the store's flow, so the check in editBluetooth sees the latest reduced
     * state.
     */
    val state: StateFlow<SettingsState> = store.state

    fun loadSettings() {
        viewModelScope.launch {
            store.dispatch(SettingsAction.LoadSettings)
        }
    }

    fun editBluetooth(isChecked: Boolean) {
        // Toggles are dropped while bluetoothEnabled is still null, so EditBluetooth is never
        // dispatched before the state holds a value.
        if (state.value.bluetoothEnabled == null) return
        viewModelScope.launch {
            store.dispatch(SettingsAction.EditBluetooth(isChecked))
        }
    }

    fun softReset() {
        viewModelScope.launch {
            store.dispatch(SettingsAction.SoftReset)
        }
    }

    fun hardReset() {
        viewModelScope.launch {
            store.dispatch(SettingsAction.HardReset)
        }
    }

    fun logout() {
        viewModelScope.launch {
            store.dispatch(SettingsAction.Logout)
        }
    }

    enum class EventType : BaseEventType {
        HOME,
        EDIT_SABER_NAME,
        INFO,
        FEEDBACK,
        SUPPORT_CENTER,
        GENERATE_BACKUP,
        SOFT_RESET,
        HARD_RESET,
        LOGIN_LOGOUT;

        /**
         * Four events (HOME, INFO, FEEDBACK and SUPPORT_CENTER) return false; the other five, for
         * example HARD_RESET, return true.
         */
        override fun requiresConnection() = when (this) {
            HOME, INFO, FEEDBACK, SUPPORT_CENTER -> false
            else -> true
        }
    }
}
