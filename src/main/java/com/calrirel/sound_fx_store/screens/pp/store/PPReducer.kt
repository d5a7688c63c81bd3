package com.calrirel.sound_fx_store.screens.pp.store

import com.calrirel.redux.Reducer

/**
 * Keeps the screen's state in step with fetched results.
 */
class PPReducer : Reducer<PPState, PPAction> {
    override fun reduce(
        currentState: PPState,
        action: PPAction,
    ): PPState {
        // For any action other than SetPP, the reducer returns the incoming state unchanged.
        var newState = currentState

        when (action) {
            is PPAction.SetPP -> {
                // Both fields are replaced together, so the text and its date always come from the
                // same response.
                newState =
                    newState.copy(
                        pp = action.pp,
                        lastUpdated = action.lastUpdated,
                    )
            }
            else -> {}
        }

        return newState
    }
}
