package com.calrirel.sound_fx_store.screens.search.store.middleware

import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.search.store.SearchAction
import com.calrirel.sound_fx_store.screens.search.store.SearchState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every search Store gets this one instance and its saberService.
 */
@Singleton
class SearchBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
) : Middleware<SearchState, SearchAction> {
    // region --- Public Functions ---
    override suspend fun process(
        action: SearchAction,
        currentState: SearchState,
        store: Store<SearchState, SearchAction>,
    ) {
        // No action starts work here; every branch ends in Unit and dispatches nothing.
        when (action) {
            else -> Unit
        }
    }
    // endregion
}
