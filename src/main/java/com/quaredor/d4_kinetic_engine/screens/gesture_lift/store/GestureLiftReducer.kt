/*
 * Computes the next GestureLiftState for each action by copying the current state with the
 * action's values. It only returns copies or the current state, and it does not dispatch anything.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_lift.store

import com.calrirel.redux.Reducer

class GestureLiftReducer : Reducer<GestureLiftState, GestureLiftAction> {

    override fun reduce(
        currentState: GestureLiftState,
        action: GestureLiftAction
    ): GestureLiftState {

        return when (action) {

            // region Loading
            is GestureLiftAction.GotSettings -> {
                // All five fields are replaced at once, so a sensitivity set earlier by
                // SetSensitivity is overwritten when GotSettings arrives after it.
                currentState.copy(
                    activateWith = action.activateWith,
                    deactivateWith = action.deactivateWith,
                    sensitivity = action.sensitivity,
                    selectSound = action.selectSound,
                    playEffect = action.playEffect)
            }
            // endregion Loading

            is GestureLiftAction.SetActivateWith -> {
                currentState.copy(activateWith = action.activateWith)
            }

            is GestureLiftAction.SetDeactivateWith -> {
                currentState.copy(deactivateWith = action.deactivateWith)
            }

            is GestureLiftAction.SetSensitivity -> {
                currentState.copy(sensitivity = action.sensitivity)
            }

            else -> {
                // LoadSettings and ApplySettings reach this branch, and the same state instance is
                // returned unchanged.
                currentState
            }
        }
    }
}
