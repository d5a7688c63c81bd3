package com.calrirel.sound_fx_store.screens.search.store

import com.calrirel.redux.Reducer

class SearchReducer : Reducer<SearchState, SearchAction> {
    override fun reduce(
        currentState: SearchState,
        action: SearchAction,
    ): SearchState {
        return when (action) {
            is SearchAction.Search -> currentState.copy(searchQuery = action.searchTerm)
            // An answer for text that has since changed is dropped, so a slower earlier request
            // cannot replace the results of the text shown.
            is SearchAction.GotSearchResults ->
                if (action.searchTerm == currentState.searchQuery) currentState.copy(searchResults = action.results)
                else currentState
            else -> currentState
        }
    }
}
