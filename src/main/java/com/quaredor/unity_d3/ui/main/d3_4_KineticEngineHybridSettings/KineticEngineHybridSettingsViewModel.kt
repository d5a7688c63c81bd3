/*
 * Wraps a redux-style store for the hybrid settings screen. The store's state is exposed as it is,
 * and each user action becomes an action dispatched inside viewModelScope. The current settings
 * are requested as soon as the view model is created.
 */
package com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsAction
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class KineticEngineHybridSettingsViewModel @Inject constructor(
    private val store: Store<KineticEngineHybridSettingsState, KineticEngineHybridSettingsAction>
) : EditingViewModel<KineticEngineHybridSettingsViewModel.EventType>() {

    val state: StateFlow<KineticEngineHybridSettingsState> = store.state

    init {
        // Runs once per view model instance, so a configuration change does not request the
        // settings again.
        viewModelScope.launch { store.dispatch(KineticEngineHybridSettingsAction.RequestHybridSettings) }
    }

    fun revertState() {
        viewModelScope.launch {
            // When no old settings have been kept, nothing is dispatched and the revert is
            // silently skipped.
            state.value.oldSettings?.let { store.dispatch(KineticEngineHybridSettingsAction.RevertSettings(it)) }
        }
    }

    /**
     * The default value is read from the current state at call time, so a call with no argument
     * resends the interval already shown.
     */
    fun editKineticHybridSettings(
        classicAdInterval: Int = state.value.classicAdInterval
    ) {
        viewModelScope.launch {
            store.dispatch(KineticEngineHybridSettingsAction.EditHybridSettings(classicAdInterval))
        }
    }

    enum class EventType : BaseEventType {
        KINETIC_ENGINE, INFO, REVERT;
        /**
         * Only REVERT needs a live connection; leaving the screen and opening the info page work
         * offline.
         */
        override fun requiresConnection() =  when(this) {
            KINETIC_ENGINE, INFO -> false
            else -> true
        }
    }
}
