/*
 * Tells Dagger how to build the equalizer screen's Store from a fresh default state, a new
 * reducer, and a middleware list. That list holds a new LoggingMiddleware followed by the injected
 * screen middleware. The provider has no scope annotation, so Dagger calls it again for each
 * request and each one gets a new Store.
 */
package com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.di

import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsAction
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsReducer
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsState
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.middleware.SoundSettingsEQEffectsMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class SoundSettingsEQEffectsModule {
    @Provides
    fun provideSoundSettingsEQEffectsStore(
        soundSettingsEQEffectsMiddleware: SoundSettingsEQEffectsMiddleware
    ): Store<SoundSettingsEQEffectsState, SoundSettingsEQEffectsAction> {
        return Store(
            SoundSettingsEQEffectsState(),
            SoundSettingsEQEffectsReducer(),
            listOf(LoggingMiddleware(), soundSettingsEQEffectsMiddleware)
        )
    }
}
