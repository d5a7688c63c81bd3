/*
 * Dagger module that builds the Store for the pommel-strike screen. It starts the store from a
 * default state and wires in its reducer and middlewares. The screen-specific middleware is itself
 * injected by Dagger.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.di

import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.GesturePommelStrikeAction
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.GesturePommelStrikeReducer
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.GesturePommelStrikeState
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.middleware.GesturePommelStrikeMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class GesturePommelStrikeModule {
   /**
    * Unscoped provider, so Dagger builds a new Store each time one is injected.
    */
   @Provides
   fun provideGesturePommelStrikeStore(
      middleware: GesturePommelStrikeMiddleware
   ): Store<GesturePommelStrikeState, GesturePommelStrikeAction> {
      return Store(
         initialState = GesturePommelStrikeState(),
         reducer = GesturePommelStrikeReducer(),
         middlewares = listOf(
            LoggingMiddleware(),
            middleware
         )
      )
   }
}
