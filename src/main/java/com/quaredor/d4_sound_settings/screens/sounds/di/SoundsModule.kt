/*
 * Dagger module that assembles the sounds store from default state, the sounds reducer and two
 * middlewares.
 */
package com.quaredor.d4_sound_settings.screens.sounds.di

import com.quaredor.d4_sound_settings.screens.sounds.store.SoundsAction
import com.quaredor.d4_sound_settings.screens.sounds.store.SoundsReducer
import com.quaredor.d4_sound_settings.screens.sounds.store.SoundsState
import com.quaredor.d4_sound_settings.screens.sounds.store.middleware.SoundsMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module class SoundsModule {
  /**
   * This provider has no scope annotation, so Dagger builds a new Store each time one is
   * requested. Because each Store is new, nothing is shared between injection points.
   */
  @Provides fun provideSoundsStore(
    middleware: SoundsMiddleware,
  ): Store<SoundsState, SoundsAction> =
    Store(
      initialState = SoundsState(),
      reducer = SoundsReducer(),
      middlewares = listOf(
        LoggingMiddleware(),
        middleware,
        ),
      )
}
