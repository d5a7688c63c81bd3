/*
 * Exposes smooth settings state from a redux-style store and turns UI requests into store actions.
 * On creation it dispatches a request for the current settings. An edit builds a complete
 * EditSmoothSettings action by taking any field it is not given from the latest state, and a
 * revert dispatches the saved oldSettings. Every dispatch runs in viewModelScope, so pending work
 * is cancelled when the view model is cleared.
 */
package com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsAction
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class KineticEngineSmoothSettingsViewModel @Inject constructor(
    private val store: Store<KineticEngineSmoothSettingsState, KineticEngineSmoothSettingsAction>
): EditingViewModel<KineticEngineSmoothSettingsViewModel.EventType>() {

    /**
     * This runs once per view model instance, so a configuration change that keeps the view model
     * does not request the settings again.
     */
    init {
        viewModelScope.launch {
            store.dispatch(KineticEngineSmoothSettingsAction.RequestSmoothSettings)
        }
    }

    enum class EventType : BaseEventType {
        KINETIC_ENGINE,
        INFO,
        REVERT;

        /**
         * Only REVERT returns true; the two navigation events report no need for a connection.
         */
        override fun requiresConnection(): Boolean {
            return when (this) {
                KINETIC_ENGINE -> false
                INFO -> false
                REVERT -> true
            }
        }
    }

    /**
     * The store's own flow is exposed, so the default arguments below read whatever value it holds
     * at the moment of the call.
     */
    val state: StateFlow<KineticEngineSmoothSettingsState> = store.state

    /**
     * Defaults are evaluated at call time, before the coroutine starts. For example, a call with
     * swingStartDetection = 40 dispatches 40 for that field, and the other seven values are copied
     * from state.value.
     */
    fun editKineticSmoothSettings(
        swingMaxBassBoost: Int = state.value.swingMaxBassBoost,
        swingBassInterval: Int = state.value.swingBassInterval,
        swingMaxMidBoost: Int = state.value.swingMaxMidBoost,
        swingMidInterval: Int = state.value.swingMidInterval,
        stutterMaxIntensity: Int = state.value.stutterMaxIntensity,
        stutterInterval: Int = state.value.stutterInterval,
        swingStartDetection: Int = state.value.swingStartDetection,
        swingSwitchSpeed: Int = state.value.swingSwitchSpeed
    ) {
        viewModelScope.launch {
            store.dispatch(KineticEngineSmoothSettingsAction.EditSmoothSettings(
                swingMaxBassBoost,
                swingBassInterval,
                swingMaxMidBoost,
                swingMidInterval,
                stutterMaxIntensity,
                stutterInterval,
                swingStartDetection,
                swingSwitchSpeed,
            ))
        }
    }

    fun revertState() {
        viewModelScope.launch {
            // oldSettings is read inside the coroutine. When it is null, nothing is dispatched and
            // the state stays unchanged.
            val oldSettings = state.value.oldSettings
            oldSettings?.let {
                store.dispatch(KineticEngineSmoothSettingsAction.RevertSettings(
                    it
                ))
            }
        }
    }

}
