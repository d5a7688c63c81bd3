/*
 * Computes the next state for each action by copying the current state with the action's values.
 * GetSettings and ApplySettings fall through and return the input unchanged.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_stab.store

import com.calrirel.redux.Reducer

class GestureStabReducer : Reducer<GestureStabState, GestureStabAction> {

    override fun reduce(
        currentState: GestureStabState,
        action: GestureStabAction
    ): GestureStabState {
        // Starting from the current state means unmatched actions return the very same object
        // passed in.
        var newState = currentState

        when (action) {
            is GestureStabAction.SetActivateWith -> {
                newState = newState.copy(activateWith = action.activateWith)
            }
            is GestureStabAction.SetDeactivateWith -> {
                newState = newState.copy(deactivateWith = action.deactivateWith)
            }
            is GestureStabAction.SetSensitivity -> {
                // The value is stored as given with no range check, so -5 stays -5.
                newState = newState.copy(sensitivity = action.sensitivity)
            }
            is GestureStabAction.SetSettings -> {
                // Overwrites every field, including selectSound and playEffect, which no
                // single-field action sets. For example, SetSettings(sensitivity = 3) gives
                // activateWith false, deactivateWith false and sensitivity 3.
                newState = newState.copy(
                    activateWith = action.activateWith,
                    deactivateWith = action.deactivateWith,
                    sensitivity = action.sensitivity,
                    selectSound = action.selectSound,
                    playEffect = action.playEffect
                )
            }
            // Other actions are handled by middleware and leave the state unchanged
            else -> {}
        }

        return newState
    }
}
