/*
 * Builds the screen's store from a default state, the reducer and two middlewares. The provider
 * has no scope annotation, so Dagger creates a new Store for each injection.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_stab.di

import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.GestureStabAction
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.GestureStabReducer
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.GestureStabState
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.middleware.GestureStabMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class GestureStabModule {
    @Provides
    fun provideGestureStabStore(
        middleware: GestureStabMiddleware,
    ): Store<GestureStabState, GestureStabAction> =
        Store(
            GestureStabState(),
            GestureStabReducer(),
            listOf(LoggingMiddleware(), middleware),
        )
}
