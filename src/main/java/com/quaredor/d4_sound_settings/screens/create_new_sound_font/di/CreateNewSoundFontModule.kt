/*
 * Provides Dagger with the store for the sound-font creation screen. The store is built from a
 * default state, the screen's reducer and a middleware list. That list puts logging ahead of the
 * screen middleware, which Dagger injects together with its own dependencies.
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font.di

import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.CreateNewSoundFontAction
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.CreateNewSoundFontReducer
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.CreateNewSoundFontState
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.middleware.CreateNewSoundFontMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store

import dagger.Module
import dagger.Provides

@Module
class CreateNewSoundFontModule {

  /**
   * This binding has no scope annotation, so Dagger calls the method and builds a new Store each
   * time one is injected.
   */
  @Provides
  fun provideCreateNewSoundFontStore(
    middleware: CreateNewSoundFontMiddleware,
  ): Store<CreateNewSoundFontState, CreateNewSoundFontAction> {
    return Store(
      initialState = CreateNewSoundFontState(),
      reducer = CreateNewSoundFontReducer(),
      middlewares = listOf(
        LoggingMiddleware(),
        middleware
      )
    )
  }

}
