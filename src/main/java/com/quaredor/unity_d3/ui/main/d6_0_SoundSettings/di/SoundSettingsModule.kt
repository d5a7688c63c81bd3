/*
 * Builds the sound settings store for Dagger injection, starting from an empty SoundSettingsState
 * with the reducer and two middlewares. The provider has no scope annotation, so each injection
 * gets a new Store.
 */
package com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.di

import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsAction
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsReducer
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsState
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.middleware.SoundSettingsMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store

import dagger.Module
import dagger.Provides

@Module
class SoundSettingsModule {
    @Provides
    fun providesSoundSettingsStore(
        soundSettingsMiddleware: SoundSettingsMiddleware
    ): Store<SoundSettingsState, SoundSettingsAction> = Store(
        SoundSettingsState(),
        SoundSettingsReducer(),
        listOf(
            LoggingMiddleware(),
            soundSettingsMiddleware
        )
    )
}
