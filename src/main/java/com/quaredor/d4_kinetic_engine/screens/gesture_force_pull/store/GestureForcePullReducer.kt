/*
 * Maps the current state and an action to the next state. It builds each new state with copy, so
 * fields the action does not name keep their values.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store

import com.calrirel.redux.Reducer

class GestureForcePullReducer : Reducer<GestureForcePullState, GestureForcePullAction> {
    override fun reduce(currentState: GestureForcePullState, action: GestureForcePullAction): GestureForcePullState {
        // LoadSettings and ApplySettings fall to the else branch and get currentState back
        // unchanged.
        return when (action) {
            is GestureForcePullAction.GotSettings -> {
                // Replaces all five settings at once. For example, a state with sensitivity 3 that
                // receives GotSettings with sensitivity 7 ends up with sensitivity 7, and its
                // other four fields are taken from the action.
                currentState.copy(activateWith = action.activateWith, deactivateWith = action.deactivateWith,
                    sensitivity = action.sensitivity, selectSound = action.selectSound, playEffect = action.playEffect)
            }

            is GestureForcePullAction.SetActivateWith -> { currentState.copy(activateWith = action.activateWith) }
            is GestureForcePullAction.SetDeactivateWith -> { currentState.copy(deactivateWith = action.deactivateWith) }
            is GestureForcePullAction.SetSensitivity -> { currentState.copy(sensitivity = action.sensitivity)}
            else -> currentState
        }
    }
}
