/*
 * Builds the store for this screen from an empty PPState, PPReducer and two middlewares. Because
 * the provider is unscoped, Dagger builds a new Store on each injection. The singleton
 * PPBLEMiddleware is shared by every such Store.
 */
package com.calrirel.sound_fx_store.screens.pp.di

import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.pp.store.PPAction
import com.calrirel.sound_fx_store.screens.pp.store.PPReducer
import com.calrirel.sound_fx_store.screens.pp.store.PPState
import com.calrirel.sound_fx_store.screens.pp.store.middleware.PPBLEMiddleware
import dagger.Module
import dagger.Provides

@Module
class PPModule {
    @Provides
    fun providePPStore(ppBLEMiddleware: PPBLEMiddleware): Store<PPState, PPAction> =
        Store(
            initialState = PPState(),
            reducer = PPReducer(),
            middlewares =
                listOf(
                    LoggingMiddleware(),
                    ppBLEMiddleware,
                ),
        )
}
