/*
 * Backs the power-on settings screen with a redux-style store. Creation dispatches a load request,
 * and the screen observes the store's state. Edits and reverts are dispatched as actions from
 * viewModelScope coroutines. EventType tags screen events and says which ones need a connection.
 */
package com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnAction
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PowerOnViewModel @Inject constructor(
    private val store: Store<SwitchSettingsPowerOnState, SwitchSettingsPowerOnAction>
) : EditingViewModel<PowerOnViewModel.EventType>() {
    init {
        // Load the current power-on settings as soon as the view model is created
        viewModelScope.launch {
            store.dispatch(
                SwitchSettingsPowerOnAction.RequestData
            )
        }
    }

    val state: StateFlow<SwitchSettingsPowerOnState> = store.state

    /**
     * Each default reads state.value at call time, so passing one hold time keeps the other as it
     * is. With state 500/300, editSwitchPowerOnSettings(button1HoldTime = 800) dispatches
     * EditData(800, 300, true).
     */
    fun editSwitchPowerOnSettings(
        button1HoldTime: Int = state.value.button1HoldTime,
        button2HoldTime: Int = state.value.button2HoldTime,
        saveToEEPROM: Boolean = true
    ) {
        viewModelScope.launch {
            store.dispatch(
                SwitchSettingsPowerOnAction.EditData(
                    button1HoldTime = button1HoldTime,
                    button2HoldTime = button2HoldTime,
                    saveToEEPROM = saveToEEPROM
                )
            )
        }
    }

    /**
     * Dispatches RevertData, and the reducer restores both hold times from the last received
     * payload.
     */
    fun revertState() {
        viewModelScope.launch {
            store.dispatch(
                SwitchSettingsPowerOnAction.RevertData
            )
        }
    }

    enum class EventType : BaseEventType {
        SWITCH_SETTINGS, INFO, REVERT;

        /**
         * Only REVERT reports that it requires a connection.
         */
        override fun requiresConnection(): Boolean = when (this) {
            SWITCH_SETTINGS -> false
            INFO -> false
            REVERT -> true
        }
    }

}
