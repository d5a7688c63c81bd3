/*
 * Exposes the classic settings state held by a redux store and turns screen calls into store
 * actions. On creation it requests the settings, each edit sends both values together, and a
 * revert restores the old settings saved in the state. Each event type declares whether it
 * requires a connection.
 */
package com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.KineticEngineClassicSettingsAction
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.KineticEngineClassicSettingsState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class KineticEngineClassicSettingsViewModel @Inject constructor(
    private val store: Store<KineticEngineClassicSettingsState, KineticEngineClassicSettingsAction>
) : EditingViewModel<KineticEngineClassicSettingsViewModel.EventType>() {

    val state: StateFlow<KineticEngineClassicSettingsState> = store.state

    /**
     * The settings are requested as soon as the view model is created, so the state can be filled
     * before the user edits anything.
     */
    init {
        viewModelScope.launch {
            store.dispatch(KineticEngineClassicSettingsAction.RequestClassicSettings)
        }
    }

    /**
     * Both parameters default to their current state values, read at call time. For example,
     * passing only a sensitivity of 7 while the stored speed is 3 dispatches
     * EditClassicSettings(7, 3).
     */
    fun editKineticClassicSettings(
        smoothSwingSensitivity: Int = state.value.smoothSwingSensitivity,
        swingSwitchSpeed: Int = state.value.swingSwitchSpeed
    ) {
        viewModelScope.launch {
            store.dispatch(
                KineticEngineClassicSettingsAction.EditClassicSettings(
                    smoothSwingSensitivity, swingSwitchSpeed
                )
            )
        }
    }

    fun revertState() {
        viewModelScope.launch {
            // When no old settings are stored, nothing is dispatched.
            state.value.oldSettings?.let {
                store.dispatch(KineticEngineClassicSettingsAction.RevertSettings(it))
            }
        }
    }

    enum class EventType : BaseEventType {
        KINETIC_ENGINE, INFO, REVERT;

        /**
         * REVERT is the only event type that requires a connection.
         */
        override fun requiresConnection() = when (this) {
            KINETIC_ENGINE -> false
            INFO -> false
            REVERT -> true
        }
    }
}
