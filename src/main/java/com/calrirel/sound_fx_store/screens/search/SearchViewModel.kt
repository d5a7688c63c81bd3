package com.calrirel.sound_fx_store.screens.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.search.store.SearchAction
import com.calrirel.sound_fx_store.screens.search.store.SearchState
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Exposes the injected store's state as is, and hands the text typed to the store as a search.
 */
class SearchViewModel @Inject constructor(
    val store: Store<SearchState, SearchAction>,
) : ViewModel() {
    // region --- Redux ---
    val state = store.state
    // endregion

    fun search(searchTerm: String) {
        viewModelScope.launch {
            store.dispatch(SearchAction.Search(searchTerm))
        }
    }
}
