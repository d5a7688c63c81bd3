/*
 * Builds the next gesture pommel strike state from the current state and an action, without
 * changing the input. Each setter action returns a copy with only its own fields replaced. Every
 * other action, including GetSettings and ApplySettings, returns the same state object.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store

import com.calrirel.redux.Reducer

class GesturePommelStrikeReducer: Reducer<GesturePommelStrikeState, GesturePommelStrikeAction> {
    override fun reduce(currentState: GesturePommelStrikeState, action: GesturePommelStrikeAction): GesturePommelStrikeState {
        // Starts as the incoming state, so any action not matched below returns it unchanged.
        var newState = currentState

        when (action) {
            is GesturePommelStrikeAction.SetSettings -> {
                newState = currentState.copy(
                    activateWith = action.activateWith,
                    deactivateWith = action.deactivateWith,
                    sensitivity = action.sensitivity,
                    selectSound = action.selectSound,
                    playEffect = action.playEffect
                )
            }
            is GesturePommelStrikeAction.SetActivateWith -> {
                // Example: a state with sensitivity 5 plus SetActivateWith(true) gives
                // activateWith true, and sensitivity stays 5.
                newState = currentState.copy(activateWith = action.activateWith)
            }
            is GesturePommelStrikeAction.SetDeactivateWith -> {
                newState = currentState.copy(deactivateWith = action.deactivateWith)
            }
            is GesturePommelStrikeAction.SetSensitivity -> {
                newState = currentState.copy(sensitivity = action.sensitivity)
            }
            else -> {}
        }

        return newState
    }
}
