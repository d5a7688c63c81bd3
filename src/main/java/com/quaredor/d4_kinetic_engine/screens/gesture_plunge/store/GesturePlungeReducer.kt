/*
 * Computes the next gesture plunge state by returning a copy of the current one with the action's
 * values applied. The incoming state object is never reassigned or changed in place.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store

import com.calrirel.redux.Reducer

class GesturePlungeReducer : Reducer<GesturePlungeState, GesturePlungeAction> {
    override fun reduce(
        currentState: GesturePlungeState,
        action: GesturePlungeAction,
    ): GesturePlungeState {
        var newState = currentState
        when (action) {
            is GesturePlungeAction.SetSettings -> {
                // All five fields are replaced together, so a field left at its default in the
                // action resets that setting in the state.
                newState = newState.copy(
                    activateWith = action.activateWith,
                    deactivateWith = action.deactivateWith,
                    sensitivity = action.sensitivity,
                    selectSound = action.selectSound,
                    playEffect = action.playEffect,
                )
            }

            is GesturePlungeAction.SetActivateWith -> {
                newState = newState.copy(activateWith = action.activateWith)
            }

            is GesturePlungeAction.SetDeactivateWith -> {
                newState = newState.copy(deactivateWith = action.deactivateWith)
            }

            is GesturePlungeAction.SetSensitivity -> {
                // The value is stored as given, with no range check. For example, a state with
                // sensitivity 3 given SetSensitivity(7) becomes 7, and all other fields are kept.
                newState = newState.copy(sensitivity = action.sensitivity)
            }

            else -> {}
        }
        // GetSettings, ApplySettings, and any new action without its own branch reach the empty
        // else branch and get currentState back unchanged.
        return newState
    }
}
