/*
 * Reducer that builds each new BlasterModeState as a copy of the current one and never mutates its
 * input.
 */
package com.quaredor.d4_kinetic_engine.screens.blaster_mode.store

import com.calrirel.redux.Reducer

class BlasterModeReducer : Reducer<BlasterModeState, BlasterModeAction> {
    override fun reduce(
        currentState: BlasterModeState,
        action: BlasterModeAction
    ): BlasterModeState {

        // GetSettings and ApplySettings take the else branch and return the current state
        // unchanged.
        return when(action) {
            is BlasterModeAction.SetSettings -> {
                // SetSettings(true, 500, 30) on a state with blasterModeEnabled false gives
                // enabled true, hold time 500 and angle 30.
                currentState.copy(
                    blasterModeEnabled = action.blasterModeEnabled,
                    buttonHoldTime = action.buttonHoldTime,
                    saberMinAngle = action.saberMinAngle
                )
            }
            is BlasterModeAction.SetBlasterModeEnabled -> {
                // Single-field setters keep the other two fields, and values are stored as given
                // without range checks.
                currentState.copy(
                    blasterModeEnabled = action.blasterModeEnabled
                )
            }
            is BlasterModeAction.SetButtonHoldTime -> {
                currentState.copy(
                    buttonHoldTime = action.buttonHoldTime
                )
            }
            is BlasterModeAction.SetSaberMinAngle -> {
                currentState.copy(
                    saberMinAngle = action.saberMinAngle
                )
            }
            else -> currentState
        }
    }

}
