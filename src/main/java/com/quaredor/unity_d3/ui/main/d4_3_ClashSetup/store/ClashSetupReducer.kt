/*
 * Turns clash setup actions into new state. A reply read from the saber sets the colour and
 * duration and snapshots them. Edits and saves replace only those two fields, and a revert returns
 * to the snapshot. GetClashSetup has no branch, so it leaves the state unchanged.
 */
package com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store

import com.quaredor.unity_d3.general.Colour
import com.calrirel.redux.Reducer

class ClashSetupReducer : Reducer<ClashSetupState, ClashSetupAction> {

    override fun reduce(
        currentState: ClashSetupState,
        action: ClashSetupAction
    ): ClashSetupState {
        return when (action) {
            is ClashSetupAction.GotClashSetup -> {
                // The three colour channels become one colour Int. tempState still holds the
                // previous oldState, so each new snapshot nests the one before it.
                val tempState = currentState.copy(
                    color = Colour.parseColor(
                        action.payload.clashColorRed,
                        action.payload.clashColorGreen,
                        action.payload.clashColorBlue
                    ),
                    clashDuration = action.payload.clashDuration
                )
                // Remember the loaded settings so the screen can revert to them
                tempState.copy(oldState = tempState)
            }
            is ClashSetupAction.ClashColour -> currentState.copy(color = action.colour)
            is ClashSetupAction.ClashDuration -> currentState.copy(clashDuration = action.duration)
            is ClashSetupAction.SaveClashSetup -> currentState.copy(
                color = action.state.color,
                clashDuration = action.state.clashDuration
            )
            // Without a loaded snapshot, reverting leaves the state as it is.
            is ClashSetupAction.RevertState -> currentState.oldState?.let { it.copy(oldState = it) } ?: currentState
            else -> currentState
        }
    }
}
