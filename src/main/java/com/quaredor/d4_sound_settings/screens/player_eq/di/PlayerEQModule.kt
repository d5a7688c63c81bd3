/*
 * Provides the player EQ screen's redux Store to Dagger, built from a default PlayerEQState, a
 * PlayerEQReducer and two middlewares.
 */
package com.quaredor.d4_sound_settings.screens.player_eq.di

import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQAction
import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQReducer
import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQState
import com.quaredor.d4_sound_settings.screens.player_eq.store.middleware.PlayerEQMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class PlayerEQModule {

    /**
     * LoggingMiddleware is listed ahead of the injected PlayerEQMiddleware. With no scope
     * annotation, Dagger calls this method on every injection request, so each request gets a new
     * Store with its own state.
     */
    @Provides
    fun providePlayerEQStore(middleware: PlayerEQMiddleware): Store<PlayerEQState, PlayerEQAction> =
        Store(
            PlayerEQState(),
            PlayerEQReducer(),
            listOf(LoggingMiddleware(), middleware),
        )
}
