/*
 * Builds the next state from the current state and an action, using copy so only the named fields
 * change. GotSettings replaces all five settings, and each Set action replaces one. LoadSettings
 * and ApplySettings fall to the else branch and get the current state back.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store

import com.calrirel.redux.Reducer

class GestureForcePushReducer : Reducer<GestureForcePushState, GestureForcePushAction> {
    override fun reduce(
        currentState: GestureForcePushState,
        action: GestureForcePushAction,
    ): GestureForcePushState {
        // Each branch reassigns this var, and one return covers every case. The currentState
        // object itself is never altered.
        var state = currentState

        // For example, a state with sensitivity 3 and the action SetSensitivity(7) yields a copy
        // with sensitivity 7 and every other field unchanged.
        when (action) {
            is GestureForcePushAction.GotSettings ->
                state =
                    state.copy(
                        activateWith = action.activateWith,
                        deactivateWith = action.deactivateWith,
                        sensitivity = action.sensitivity,
                        selectSound = action.selectSound,
                        playEffect = action.playEffect,
                    )

            is GestureForcePushAction.SetActivateWith ->
                state =
                    state.copy(
                        activateWith = action.activateWith,
                    )
            is GestureForcePushAction.SetDeactivateWith ->
                state =
                    state.copy(
                        deactivateWith = action.deactivateWith,
                    )

            is GestureForcePushAction.SetSensitivity ->
                state =
                    state.copy(
                        sensitivity = action.sensitivity,
                    )

            else -> { }
        }

        // For LoadSettings and ApplySettings this is the very object passed in, not a copy.
        return state
    }
}
