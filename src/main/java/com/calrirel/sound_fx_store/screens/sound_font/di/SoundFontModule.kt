/*
 * Builds the sound font screen's Redux store for Dagger from a fresh default SoundFontState, the
 * SoundFontReducer and two middlewares, with the BLE middleware itself injected by Dagger.
 */
package com.calrirel.sound_fx_store.screens.sound_font.di

import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.sound_font.store.SoundFontAction
import com.calrirel.sound_fx_store.screens.sound_font.store.SoundFontReducer
import com.calrirel.sound_fx_store.screens.sound_font.store.SoundFontState
import com.calrirel.sound_fx_store.screens.sound_font.store.middleware.SoundFontBLEMiddleware
import dagger.Module
import dagger.Provides

@Module
class SoundFontModule {
    /**
     * There is no scope annotation, so Dagger runs this method each time the binding is requested,
     * and every request gets a new store with its own fresh state.
     */
    @Provides
    fun provideSoundFontStore(soundFontBLEMiddleware: SoundFontBLEMiddleware) : Store<SoundFontState, SoundFontAction>{
        return Store(
            initialState = SoundFontState(),
            reducer = SoundFontReducer(),
            middlewares = listOf(
                LoggingMiddleware(),
                soundFontBLEMiddleware
            )
        )
    }
}
