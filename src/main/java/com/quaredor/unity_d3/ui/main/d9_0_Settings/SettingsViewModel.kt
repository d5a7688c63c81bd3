/*
 * Exposes the settings store's state to the UI and turns the soft and hard reset requests into
 * store actions, dispatched inside the view model's coroutine scope. EventType lists the screen's
 * events and tells which of them need a saber connection.
 */
package com.quaredor.unity_d3.ui.main.d9_0_Settings

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.quaredor.unity_d3.ui.main.d9_0_Settings.store.SettingsAction
import com.quaredor.unity_d3.ui.main.d9_0_Settings.store.SettingsState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Main ViewModel for the d9_0_Settings screen.
 */

class SettingsViewModel @Inject constructor(
    private val store: Store<SettingsState, SettingsAction>
) : BaseViewModel<SettingsViewModel.EventType>() {

    val state: StateFlow<SettingsState> = store.state

    /**
     * Launching in viewModelScope ties the dispatch to this ViewModel's lifetime, so it is
     * cancelled if the ViewModel is cleared first.
     */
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

    enum class EventType : BaseEventType {
        HOME,
        EDIT_SABER_NAME,
        INFO,
        FEEDBACK,
        SUPPORT_CENTER,
        SOFT_RESET,
        HARD_RESET;

        /**
         * Only HOME, INFO, FEEDBACK and SUPPORT_CENTER work offline, while EDIT_SABER_NAME and
         * both resets need a connection.
         */
        override fun requiresConnection(): Boolean = when (this) {
            HOME,
            INFO,
            FEEDBACK,
            SUPPORT_CENTER -> false
            else -> true
        }
    }
}
