/*
 * Builds the Dagger binding for the overall EQ effects store, which starts from an empty default
 * state. The store reduces actions with OverallEQEffectsReducer and runs them through a logging
 * middleware and the injected screen middleware.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects.di

import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.OverallEQEffectsAction
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.OverallEQEffectsReducer
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.OverallEQEffectsState
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.middleware.OverallEQEffectsMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class OverallEQEffectsModule {
    /**
     * The provider is unscoped, so Dagger calls it again for each injection and creates a separate
     * Store each time. LoggingMiddleware is listed before the screen middleware.
     */
    @Provides
    fun provideOverallEQEffectsStore(
        middleware: OverallEQEffectsMiddleware
    ): Store<OverallEQEffectsState, OverallEQEffectsAction> = Store(
        initialState = OverallEQEffectsState(),
        reducer = OverallEQEffectsReducer(),
        middlewares = listOf(
            LoggingMiddleware(),
            middleware
        )
    )
}
