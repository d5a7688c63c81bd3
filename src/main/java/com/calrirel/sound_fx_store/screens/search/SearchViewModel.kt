package com.calrirel.sound_fx_store.screens.search

import androidx.lifecycle.ViewModel
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.search.store.SearchAction
import com.calrirel.sound_fx_store.screens.search.store.SearchState
import javax.inject.Inject

/**
 * Exposes the injected store's state as is; this view model adds no logic.
 */
class SearchViewModel @Inject constructor(
    val store: Store<SearchState, SearchAction>,
) : ViewModel() {
    // region --- Redux ---
    val state = store.state
    // endregion
}
