/*
 * Connects the switch sensitivity screen to a redux-style store: it exposes the store's state and
 * turns UI requests into dispatched actions. Creating it starts a request for the current values.
 * Edits always dispatch all three values together, and a revert is dispatched only when previous
 * settings are stored. Each dispatch runs in viewModelScope, so pending work is cancelled when the
 * view model is cleared.
 */
package com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityAction
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SwitchSensitivityViewModel @Inject constructor(
    private val store: Store<SwitchSettingsSwitchSensitivityState, SwitchSettingsSwitchSensitivityAction>
) : EditingViewModel<SwitchSensitivityViewModel.EventType>() {
    val state: StateFlow<SwitchSettingsSwitchSensitivityState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(SwitchSettingsSwitchSensitivityAction.RequestSwitchSensitivity)
        }
    }

    /**
     * Default values are read from state when the function is called. For example,
     * editSwitchSensitivity(sleepWaitTime = 5) sends the current thresholds and plate sensitivity
     * with 5, and saveToEEPROM is true.
     */
    fun editSwitchSensitivity(
        motionOffThreshold: Int = state.value.motionOffThresholds,
        switchplateSensitivity: Int = state.value.switchPlateSensitivity,
        sleepWaitTime: Int = state.value.sleepWaitTime,
        saveToEEPROM: Boolean = true
    ) {
        viewModelScope.launch {
            store.dispatch(
                SwitchSettingsSwitchSensitivityAction.EditSwitchSensitivity(
                    motionOffThreshold = motionOffThreshold,
                    switchPlateSensitivity = switchplateSensitivity,
                    sleepWaitTime = sleepWaitTime,
                    saveToEEPROM = saveToEEPROM
                )
            )
        }
    }

    fun revertState() {
        viewModelScope.launch {
            // oldSettings is checked when the coroutine runs, not when the method is called.
            if (state.value.oldSettings != null) {
                store.dispatch(SwitchSettingsSwitchSensitivityAction.RevertSettings)
            }
        }
    }


    enum class EventType : BaseEventType {
        SWITCH_SETTINGS, INFO, REVERT;

        /**
         * Only REVERT reports that it requires a connection.
         */
        override fun requiresConnection(): Boolean = when (this) {
            SWITCH_SETTINGS, INFO -> false
            else -> true
        }
    }
}
