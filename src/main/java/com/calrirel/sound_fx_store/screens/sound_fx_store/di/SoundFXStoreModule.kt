/*
 * Dagger module that builds the screen's store from a default empty state, the screen reducer and
 * two middlewares.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store.di

import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.SoundFXStoreAction
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.SoundFXStoreReducer
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.SoundFXStoreState
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.middleware.SoundFXStoreMiddleware
import dagger.Module
import dagger.Provides

@Module
class SoundFXStoreModule {

    @Provides
    fun provideSoundFXStoreStore(
        soundFXStoreMiddleware: SoundFXStoreMiddleware
    ) : Store<SoundFXStoreState, SoundFXStoreAction> {
        // The method is unscoped, so each injection gets a new Store. The logging middleware is
        // listed before the screen middleware, and Store receives them in that order.
        return Store(
            initialState = SoundFXStoreState(),
            reducer = SoundFXStoreReducer(),
            middlewares = listOf(LoggingMiddleware<SoundFXStoreState, SoundFXStoreAction>(), soundFXStoreMiddleware)
        )
    }

}
