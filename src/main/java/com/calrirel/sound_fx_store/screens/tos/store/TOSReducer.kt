package com.calrirel.sound_fx_store.screens.tos.store

import com.calrirel.redux.Reducer

/**
 * Term of Services Reducer class, that produces a new state based on the action, based from the [Reducer] class.
 */
class TOSReducer : Reducer<TOSState, TOSAction> {

    override fun reduce(currentState: TOSState, action: TOSAction): TOSState {
        var newState = currentState
        // Only SetTOS changes state; every other action returns the current state unchanged.
        when (action) {
            is TOSAction.SetTOS -> newState =
                newState.copy(tos = action.tos, lastUpdated = action.lastUpdated)
            else -> {}
        }
        return newState
    }
}
