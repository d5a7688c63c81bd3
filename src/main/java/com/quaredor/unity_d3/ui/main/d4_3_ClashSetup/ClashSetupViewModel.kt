/*
 * Forwards screen events to a Redux-style store as actions and exposes the store's state flow for
 * the screen to observe. Creating the view model dispatches a load request. The colour and
 * duration handlers each dispatch a change and then a save within one coroutine. Every dispatch
 * runs in viewModelScope, so pending work is cancelled when the view model is cleared.
 */
package com.quaredor.unity_d3.ui.main.d4_3_ClashSetup

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupAction
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ClashSetupViewModel @Inject constructor(
    private val store: Store<ClashSetupState, ClashSetupAction>
) : EditingViewModel<ClashSetupViewModel.EventType>() {

    val state: StateFlow<ClashSetupState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(ClashSetupAction.GetClashSetup)
        }
    }

    fun revertState() {
        viewModelScope.launch {
            store.dispatch(ClashSetupAction.RevertState)
        }
    }

    fun saveClashSetup() {
        viewModelScope.launch {
            store.dispatch(ClashSetupAction.SaveClashSetup(state.value))
        }
    }

    fun onClashColourPicked(colour: Int) {
        viewModelScope.launch {
            store.dispatch(ClashSetupAction.ClashColour(colour))
            // The save reads state.value only after the colour dispatch returns, so it carries the
            // new colour if the store has applied it by then; swapping the two lines would save
            // the old colour.
            store.dispatch(ClashSetupAction.SaveClashSetup(state.value))
        }
    }

    fun onClashDurationChanged(duration: Int) {
        viewModelScope.launch {
            store.dispatch(ClashSetupAction.ClashDuration(duration))
            store.dispatch(ClashSetupAction.SaveClashSetup(state.value))
        }
    }

    enum class EventType : BaseEventType {
        BLADE_SETTINGS,
        INFO,
        REVERT,
        CLASH_COLOUR,
        SAVE;

        /**
         * Only BLADE_SETTINGS and INFO can run without a connection. REVERT, CLASH_COLOUR and SAVE
         * fall to the else branch and need one.
         */
        override fun requiresConnection() = when (this) {
            BLADE_SETTINGS -> false
            INFO -> false
            else -> true
        }
    }
}
