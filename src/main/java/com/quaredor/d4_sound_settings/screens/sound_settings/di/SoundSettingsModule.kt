/*
 * Builds the Dagger-provided store for the sound settings screen, starting from a default state
 * and pairing the reducer with two middlewares.
 */
package com.quaredor.d4_sound_settings.screens.sound_settings.di

import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsAction
import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsReducer
import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsState
import com.quaredor.d4_sound_settings.screens.sound_settings.store.middleware.SoundSettingsMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class SoundSettingsModule {
    @Provides
    fun provideSoundSettingsStore(
        middleware: SoundSettingsMiddleware,
    ): Store<SoundSettingsState, SoundSettingsAction> = Store(
        initialState = SoundSettingsState(),
        reducer = SoundSettingsReducer(),
        middlewares = listOf(
            LoggingMiddleware(),
            middleware,
        )
    )
}
