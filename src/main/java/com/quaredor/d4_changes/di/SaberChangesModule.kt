/*
 * Dagger module that builds the changes screen store from a default state, its reducer and a
 * middleware list.
 */
package com.quaredor.d4_changes.di

import com.quaredor.d4_changes.store.SaberChangesAction
import com.quaredor.d4_changes.store.SaberChangesReducer
import com.quaredor.d4_changes.store.SaberChangesState
import com.quaredor.d4_changes.store.middleware.SaberChangesMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class SaberChangesModule {

    /**
     * The method is unscoped, so Dagger builds a fresh store for each injection request.
     */
    @Provides
    fun provideSaberChangesStore(
        middleware: SaberChangesMiddleware
    ): Store<SaberChangesState, SaberChangesAction> {

        return Store(
            initialState = SaberChangesState(),
            reducer = SaberChangesReducer(),
            middlewares = listOf(
                LoggingMiddleware(),
                middleware,
            ),
        )
    }
}
