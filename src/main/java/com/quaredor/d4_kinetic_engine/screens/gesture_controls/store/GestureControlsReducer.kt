/*
 * Reduces gesture-controls actions. Only SetCurrentProfile changes state, and it replaces the
 * profile string wholesale.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_controls.store

import com.calrirel.redux.Reducer

class GestureControlsReducer : Reducer<GestureControlsState, GestureControlsAction> {
    override fun reduce(
        currentState: GestureControlsState,
        action: GestureControlsAction,
    ): GestureControlsState {
        return when (action) {
            is GestureControlsAction.SetCurrentProfile -> {
                currentState.copy(
                    currentProfile = action.profile
                )
            }

            else -> {
                // GetCurrentProfile returns the same state instance here, so only a later
                // SetCurrentProfile changes the profile.
                currentState
            }
        }
    }
}
