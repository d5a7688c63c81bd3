/*
 * Connects a blade-setup screen to a redux-style store. Each public method launches a coroutine in
 * viewModelScope and dispatches a BladeSetupAction, and the screen reads the store's StateFlow
 * through getState. Edits copy the store's current state value and send the whole copy back in
 * SaveBladeSetup, so each edit builds on whatever the store holds at that moment. Blade settings
 * are requested once, when the view model is created.
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup

import androidx.lifecycle.viewModelScope
import com.quaredor.saber_state.models.d3.PixelProfile
import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupAction
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BladeSetupViewModel @Inject constructor(private val store: Store<BladeSetupState, BladeSetupAction>) : EditingViewModel<BladeSetupViewModel.EventType>() {
    enum class EventType : BaseEventType {
        BLADE_SETTINGS,
        INFO,
        REVERT,
        ADD_PIXEL_PROFILE,
        BLADE_COLOUR,
        FLICKER_COLOUR,
        CLOSE_PICKER,
        SAVE;

        override fun requiresConnection(): Boolean {
            return when(this) {
                // Only these three events may go ahead without a connection; every other event,
                // SAVE and REVERT included, reports that it needs one.
                BLADE_SETTINGS, INFO, CLOSE_PICKER -> false
                else -> true
            }
        }
    }

    private val state: StateFlow<BladeSetupState> = store.state

    init {
        viewModelScope.launch {
            // Runs once per view model instance, on creation.
            store.dispatch(BladeSetupAction.GetBladeSettings)
        }
    }

    fun getState() : StateFlow<BladeSetupState> {
        return state
    }

    fun removePixelProfile(profile: PixelProfile) {
        viewModelScope.launch {
            store.dispatch(BladeSetupAction.RemovePixelProfile(profile))
        }
    }

    fun setPixelProfile(profile: PixelProfile) {
        viewModelScope.launch {
            // The snapshot is read inside the coroutine, so the copy starts from the state the
            // store holds when the coroutine runs.
            val currentState = store.state.value
            // Derive the blade's options from the chosen profile
            val editState = currentState.copy(
                pixelProfile = profile,
                showEffectSpeed = when (profile) {
                    PixelProfile.SOLID -> false
                    else -> true
                },
                showFlickerSettings = when (profile) {
                    PixelProfile.FLICKER, PixelProfile.UNSTABLE, PixelProfile.FLAME, PixelProfile.RAIN_BLADE, PixelProfile.ROLLING_PULSE -> true
                    else -> false
                },
                showFlickerColor = when (profile) {
                    PixelProfile.SOLID, PixelProfile.FLICKER, PixelProfile.UNSTABLE, PixelProfile.FLAME, PixelProfile.RAIN_BLADE, PixelProfile.ROLLING_PULSE -> true
                    else -> false
                },
                showBladeColor = when (profile) {
                    // FLICKER alone shows the blade colour, so FLICKER turns on all four flags
                    // while SOLID turns on only showFlickerColor.
                    PixelProfile.FLICKER -> true
                    else -> false
                },
            )
            // The profile and its derived flags go to the store together in one save.
            store.dispatch(BladeSetupAction.SaveBladeSetup(editState))
        }
    }


    fun showPixelProfiles(show: Boolean) {
        viewModelScope.launch {
            store.dispatch(BladeSetupAction.ShowPixelProfiles(show))
        }
    }

    fun setColor(color: Int) {
        viewModelScope.launch {
            // Only color changes; every other field is carried over from the current snapshot.
            store.dispatch(BladeSetupAction.SaveBladeSetup(
                store.state.value.copy(
                    color = color,
                )))

        }
    }
    fun setFlickerColor(color: Int) {
        viewModelScope.launch {
            store.dispatch(BladeSetupAction.SaveBladeSetup(
                store.state.value.copy(
                    flickerColor = color,
                )))

        }
    }

    fun revertState() {
        viewModelScope.launch {
            // The snapshot for the following save is read only after RevertState has been
            // dispatched.
            store.dispatch(BladeSetupAction.RevertState)
            store.dispatch(BladeSetupAction.SaveBladeSetup(store.state.value))
        }
    }

    fun saveBladeSetup() {
        viewModelScope.launch {
            // Sends the state exactly as the store holds it, with no changes.
            store.dispatch(BladeSetupAction.SaveBladeSetup(store.state.value))
        }
    }
}
