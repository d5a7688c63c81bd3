/*
 * Builds the next gesture-swing state from the current one and an action, copying in the values
 * carried by the four setter actions.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing.store

import com.calrirel.redux.Reducer

class GestureSwingReducer : Reducer<GestureSwingState, GestureSwingAction> {
    override fun reduce(currentState: GestureSwingState, action: GestureSwingAction): GestureSwingState {
        // GetSettings and ApplySettings fall to else and return the same state; for example,
        // SetSwingSpeed(5) changes only swingSpeed to 5 and keeps the other two fields.
        return when (action) {
            is GestureSwingAction.SetSettings -> currentState.copy(
                activateWithSwing = action.activateWithSwing,
                swingSpeed = action.swingSpeed,
                showBladeEffect = action.showBladeEffect
            )
            is GestureSwingAction.SetActivateWith -> currentState.copy(
                activateWithSwing = action.activateWith
            )
            is GestureSwingAction.SetSwingSpeed -> currentState.copy(
                swingSpeed = action.swingSpeed
            )
            is GestureSwingAction.SetShowBladeEffect -> currentState.copy(
                showBladeEffect = action.showBladeEffect
            )
            else -> currentState
        }
    }
}
