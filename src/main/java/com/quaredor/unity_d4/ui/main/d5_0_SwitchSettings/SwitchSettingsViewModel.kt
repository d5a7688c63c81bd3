/*
 * Forwards the switch settings screen's user events to a redux-style store as actions, and exposes
 * that store's state flow for the UI to observe. On construction it dispatches a request to load
 * the settings. Each handler launches a coroutine in viewModelScope that dispatches one action, so
 * only the store changes state. EventType lists navigation targets, and only HOME and INFO need no
 * connection.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d4.ui.base.EditingViewModel
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsAction
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SwitchSettingsViewModel @Inject constructor(
    private val store: Store<SwitchSettingsState, SwitchSettingsAction>
) : EditingViewModel<SwitchSettingsViewModel.EventType>() {
    /**
     * This is the store's own flow, so the UI sees every state the store publishes.
     */
    val state: StateFlow<SwitchSettingsState> = store.state

    init {
        // Runs once per view model instance, so the settings load again only when a new instance
        // is created.
        viewModelScope.launch {
            store.dispatch(SwitchSettingsAction.GetSwitchSettings)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Event actions
    ///////////////////////////////////////////////////////////////////////////

    fun onSwitchSettingClicked(switchSetting: SwitchSettingsState.SwitchSettingType?) {
        viewModelScope.launch {
            // A null type is dispatched as is, and the store decides what it means.
            store.dispatch(SwitchSettingsAction.SetFocusedSetting(switchSetting))
        }
    }

    fun onSwitchSettingUpdated(switchSetting: SwitchSettingsState.SwitchSetting) {
        viewModelScope.launch {
            store.dispatch(SwitchSettingsAction.UpdateSwitchSetting(switchSetting))
        }
    }

    fun onAddButtonSettingClicked() {
        viewModelScope.launch {
            store.dispatch(SwitchSettingsAction.AddButtonSetting)
        }
    }

    fun onRemoveButtonSettingClicked(buttonSetting: SwitchSettingsState.Button) {
        viewModelScope.launch {
            store.dispatch(SwitchSettingsAction.RemoveButtonSetting(buttonSetting))
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Event types
    ///////////////////////////////////////////////////////////////////////////

    enum class EventType : BaseEventType {
        HOME,
        INFO,
        SWITCH_SENSITIVITY,
        POWER_ON_SETTINGS,
        POWER_OFF_SETTINGS,
        BLASTER_MODE;

        override fun requiresConnection(): Boolean {
            return when (this) {
                HOME, INFO -> false
                else -> true
            }
        }
    }
}
