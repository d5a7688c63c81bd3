/*
 * Keeps combined kinetic engine settings in a redux-style store and exposes the store's state flow
 * directly to the screen. Settings are requested once when the view model is created. Edits and
 * reverts each become an action dispatched in a coroutine on viewModelScope. Each event type
 * declares whether it needs a device connection.
 */
package com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsAction
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsAction.EditCombinedSettings
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsAction.RequestCombinedSettings
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsAction.RevertSettings
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class KineticEngineCombinedSettingsViewModel @Inject constructor(private val store : Store<KineticEngineCombinedSettingsState, KineticEngineCombinedSettingsAction>) : EditingViewModel<KineticEngineCombinedSettingsViewModel.EventType>() {

    /**
     * This is the store's own flow, so any state the store produces after a dispatch reaches the
     * layout with no copying here.
     */
    val state: StateFlow<KineticEngineCombinedSettingsState> = store.state

    /**
     * Runs once per view-model instance, so a configuration change that keeps this view model does
     * not request the settings again.
     */
    init { viewModelScope.launch { store.dispatch(RequestCombinedSettings) } }

    // Edit device settings, unspecified values keep their current state

    fun editKineticCombinedSettings(
        autoLockup      : Boolean   = state.value.autoLockup,
        clashOnSpin     : Boolean   = state.value.clashOnSpin,
        clashSensitivity: Int       = state.value.clashSensitivity
        ) { viewModelScope.launch { store.dispatch(EditCombinedSettings(autoLockup, clashOnSpin, clashSensitivity)) } }

    /*  Event                   Reason */
    enum class EventType : BaseEventType {
        KINETIC_ENGINE,             // Needs screen
        INFO,                       // Needs screen
        REVERT;                     // Revert machine last state

        /**
         * Only the two navigation events return false. REVERT falls into the else branch and
         * returns true.
         */
        override fun requiresConnection(): Boolean = when (this) {
            KINETIC_ENGINE, INFO -> false
            else -> true
        }
    }

    /**
     * oldSettings is read when the coroutine runs. If it is null, nothing is dispatched. Otherwise
     * those saved settings are sent to the store as a RevertSettings action.
     */
    fun revertState() { viewModelScope.launch { state.value.oldSettings?.let { store.dispatch(RevertSettings(it)) } } }
}
