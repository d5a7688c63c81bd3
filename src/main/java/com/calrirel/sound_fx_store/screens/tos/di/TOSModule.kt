/*
 * Builds the terms-of-service store for Dagger, starting from an empty TOSState, reducing with
 * TOSReducer, and passing actions to a logging middleware and the injected remote-fetch
 * middleware, listed in that order.
 */
package com.calrirel.sound_fx_store.screens.tos.di

import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.tos.store.TOSAction
import com.calrirel.sound_fx_store.screens.tos.store.TOSReducer
import com.calrirel.sound_fx_store.screens.tos.store.TOSState
import com.calrirel.sound_fx_store.screens.tos.store.middleware.TOSBLEMiddleware

import dagger.Module
import dagger.Provides

/**
 * Term of services dependency injection
 */
@Module
class TOSModule {

    @Provides
    fun provideTOSStore(
        tosBLEMiddleware: TOSBLEMiddleware
    ): Store<TOSState, TOSAction> =
        Store(
            TOSState(),
            TOSReducer(),
            listOf<Middleware<TOSState, TOSAction>>(
                LoggingMiddleware(),
                tosBLEMiddleware
            )
        )
}
