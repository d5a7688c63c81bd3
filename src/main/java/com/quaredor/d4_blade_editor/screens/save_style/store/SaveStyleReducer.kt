/*
 * Applies UpdateName by copying the state with the new name; every other action returns the
 * current state unchanged.
 */
package com.quaredor.d4_blade_editor.screens.save_style.store

import com.calrirel.redux.Reducer

class SaveStyleReducer : Reducer<SaveStyleState, SaveStyleAction> {

    override fun reduce(currentState: SaveStyleState, action: SaveStyleAction): SaveStyleState {
        return when (action) {
            is SaveStyleAction.UpdateName -> currentState.copy(name = action.name)
            else -> currentState
        }
    }

}
