/*
 * Supplies a Dagger binding for the sound-font screen's Store, seeded with a default
 * SoundFontState, reduced by SoundFontReducer, and given LoggingMiddleware plus the injected
 * SoundFontMiddleware.
 */
package com.quaredor.d4_sound_settings.screens.sound_font.di

import com.quaredor.d4_sound_settings.screens.sound_font.store.SoundFontAction
import com.quaredor.d4_sound_settings.screens.sound_font.store.SoundFontReducer
import com.quaredor.d4_sound_settings.screens.sound_font.store.SoundFontState
import com.quaredor.d4_sound_settings.screens.sound_font.store.middleware.SoundFontMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class SoundFontModule {
    /**
     * Without a scope annotation, Dagger calls this for each injection request, so each one gets a
     * separate Store.
     */
    @Provides
    fun provideSoundFontStore(middleware: SoundFontMiddleware): Store<SoundFontState, SoundFontAction> {
        return Store(
            initialState = SoundFontState(),
            reducer = SoundFontReducer(),
            middlewares = listOf(LoggingMiddleware(), middleware)
        )
    }
}
