/*
 * Bridges the blaster-mode settings screen to its redux store. Creating the view model dispatches
 * GetData, and the screen reads the store's state flow. Edits and reverts become actions launched
 * in viewModelScope, each in its own coroutine, so calls return before the store has processed
 * them.
 */
package com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeAction
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BlasterModeViewModel @Inject constructor(
    private val store: Store<SwitchSettingsBlasterModeState, SwitchSettingsBlasterModeAction>,
) : EditingViewModel<BlasterModeViewModel.EventType>() {
    init {
        // Requests the settings once per view model instance.
        viewModelScope.launch { store.dispatch(SwitchSettingsBlasterModeAction.GetData) }
    }

    val state: StateFlow<SwitchSettingsBlasterModeState> = store.state

    /**
     * Defaults read state.value at call time, so editSwitchBlasterMode(saberMinAngle = 30) keeps
     * the current hold time and mode and changes only the angle; saveToEEPROM defaults to true.
     */
    fun editSwitchBlasterMode(
        buttonHoldTime: Int = state.value.buttonHoldTime,
        saberMinAngle: Int = state.value.saberMinAngle,
        manualBlasterMode: Boolean = state.value.manualBlasterMode,
        saveToEEPROM: Boolean = true,
    ) {
        viewModelScope.launch {
            store.dispatch(
                SwitchSettingsBlasterModeAction.EditData(
                    buttonHoldTime,
                    saberMinAngle,
                    manualBlasterMode,
                    saveToEEPROM,
                )
            )
        }
    }

    fun revertState() {
        viewModelScope.launch { store.dispatch(SwitchSettingsBlasterModeAction.RevertData) }
    }

    enum class EventType : BaseEventType {
        SWITCH_SETTINGS, INFO, REVERT;

        /**
         * Of the three events, only REVERT needs a connection.
         */
        override fun requiresConnection(): Boolean = when (this) {
            SWITCH_SETTINGS, INFO -> false
            else -> true
        }
    }

}
