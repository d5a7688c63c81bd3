/*
 * Builds the next state by copying the current one, so any field an action does not name keeps its
 * value. SetSettings overwrites three fields together, while each setter changes one.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_spin.store

import com.calrirel.redux.Reducer

class GestureSpinReducer : Reducer<GestureSpinState, GestureSpinAction> {
    override fun reduce(
        currentState: GestureSpinState,
        action: GestureSpinAction,
    ): GestureSpinState = when (action) {
        is GestureSpinAction.SetSettings -> {
            currentState.copy(
                activateWith = action.activateWith,
                sensitivity = action.sensitivity,
                selectSound = action.selectSound
            )
        }
        is GestureSpinAction.SetActivateWith -> {
            currentState.copy(activateWith = action.activateWith)
        }
        is GestureSpinAction.SetSensitivity -> {
            // The value is stored as given, with no range check, so -5 stays -5.
            currentState.copy(sensitivity = action.sensitivity)
        }
        else -> { currentState }
    }
}
