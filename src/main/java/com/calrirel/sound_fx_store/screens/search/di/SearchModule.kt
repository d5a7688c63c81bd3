/*
 * Supplies the search screen's store to Dagger: a Store that starts from an empty SearchState, is
 * reduced by SearchReducer, and gets a LoggingMiddleware plus the injected search middleware.
 */
package com.calrirel.sound_fx_store.screens.search.di

import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.search.store.SearchAction
import com.calrirel.sound_fx_store.screens.search.store.SearchReducer
import com.calrirel.sound_fx_store.screens.search.store.SearchState
import com.calrirel.sound_fx_store.screens.search.store.middleware.SearchBLEMiddleware
import dagger.Module
import dagger.Provides

@Module
class SearchModule {
    @Provides
    fun provideSearchStore(
        searchBLEMiddleware: SearchBLEMiddleware,
    ): Store<SearchState, SearchAction> {
        return Store(
            initialState = SearchState(),
            reducer = SearchReducer(),
            middlewares = listOf(LoggingMiddleware(),
                searchBLEMiddleware)
        )
    }
}
