/*
 * Computes the next KineticEngineState from the current state and an action by returning a
 * modified copy, so the input state is never mutated.
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store

import com.calrirel.redux.Reducer

class KineticEngineReducer : Reducer<KineticEngineState, KineticEngineAction> {
    override fun reduce(currentState: KineticEngineState, action: KineticEngineAction): KineticEngineState {
        val newState = when (action) {
            is KineticEngineAction.SetCurrentProfile -> {
                currentState.copy(currentProfile = action.profile)
            }

            is KineticEngineAction.SetSettings -> {
                // All four settings are overwritten together, so a field meant to stay the same
                // must be passed with its current value.
                currentState.copy(
                    swingStartDetection = action.swingStartDetection,
                    smoothSwingSensitivity = action.smoothSwingSensitivity,
                    clashSensitivity = action.clashSensitivity,
                    autoLockUp = action.autoLockUp
                )
            }

            is KineticEngineAction.SetSmoothSwingSensitivity -> {
                // Example: a state with clashSensitivity 3 and smoothSwingSensitivity 2 becomes
                // smoothSwingSensitivity 7 after SetSmoothSwingSensitivity(7), while
                // clashSensitivity stays 3.
                currentState.copy(smoothSwingSensitivity = action.sensitivity)
            }

            is KineticEngineAction.SetClashSensitivity -> {
                currentState.copy(clashSensitivity = action.sensitivity)
            }

            is KineticEngineAction.SetAutoLockUp -> {
                currentState.copy(autoLockUp = action.autoLockUp)
            }

            else -> {
                // LoadSettings, ApplySettings and GetCurrentProfile land here and get back the
                // same state instance.
                currentState
            }

        }
        return newState
    }
}
