package com.calrirel.sound_fx_store.screens.search.store

import com.calrirel.redux.Reducer

class SearchReducer : Reducer<SearchState, SearchAction> {
    override fun reduce(
        currentState: SearchState,
        action: SearchAction,
    ): SearchState {
        // Every action returns the current state unchanged.
        return when (action) {
            else -> currentState
        }
    }
}
