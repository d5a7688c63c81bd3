/*
 * Exposes the kinetic engine state from a redux-style Store and turns UI requests into dispatched
 * actions. Each dispatch runs in viewModelScope, so it is cancelled when the view model is
 * cleared. Picker visibility is kept separately as LiveData that the activity toggles. EventType
 * lists the screen's events and which of them need a connection.
 */
package com.quaredor.unity_d3.ui.main.d3_0_KineticEngine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineAction
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineState
import com.calrirel.base.BaseEventType
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class KineticEngineViewModel @Inject constructor(
        private val store: Store<KineticEngineState, KineticEngineAction>
) : EditingViewModel<KineticEngineViewModel.EventType>() {

    /**
     * This is the store's StateFlow, so revertState can read its current value synchronously.
     */
    val state = store.state

    init {
        // Ask for the current motion profile as soon as the screen opens
        viewModelScope.launch {
            store.dispatch(KineticEngineAction.RequestKineticMotionProfile)
        }
    }

    /**
     * Starts as false, so the picker stays hidden until a MOTION_PROFILE event or a selection
     * changes it.
     */
    private val _showMotionProfileSelection = MutableLiveData(false)
    fun getShowMotionProfileSelection(): LiveData<Boolean> = _showMotionProfileSelection
    fun setShowMotionProfileSelection(v: Boolean) {
        // This assigns the LiveData value directly, so it must be called on the main thread.
        _showMotionProfileSelection.value = v
    }

    fun editKineticMotionProfile(motionProfileIndex: Diatium3.MotionProfileIndex) {
        viewModelScope.launch {
            store.dispatch(KineticEngineAction.EditKineticMotionProfile(motionProfileIndex))
        }
    }

    fun revertState() {
        viewModelScope.launch {
            // The old index is read when the coroutine runs; if it is null, no RevertState action
            // is dispatched.
            state.value.oldMotionProfileIndex?.let { oldMotionProfileIndex ->
                store.dispatch(KineticEngineAction.RevertState(oldMotionProfileIndex))
            }
        }
    }

    enum class EventType: BaseEventType {
        HOME,
        INFO,
        MOTION_PROFILE,
        CLOSE_PICKER,
        SMOOTH_SETTINGS,
        CLASSIC_SETTINGS,
        HYBRID_SETTINGS,
        COMBINED_SETTINGS,
        REVERT;

        /**
         * HOME and INFO report false, and the other seven events report true.
         */
        override fun requiresConnection() = when (this) {
            HOME, INFO -> false
            else -> true
        }
    }
}
