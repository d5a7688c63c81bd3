/*
 * Gives Dagger the screen's Store, built from a default GestureSpinState, a GestureSpinReducer and
 * a middleware list. The method has no scope annotation, so each injection request builds a new
 * Store with its own state.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_spin.di

import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.GestureSpinAction
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.GestureSpinReducer
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.GestureSpinState
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.middleware.GestureSpinMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class GestureSpinModule {

    @Provides
    fun provideGestureSpinStore(
        middleware: GestureSpinMiddleware,
    ): Store<GestureSpinState, GestureSpinAction> {
        return Store(
            GestureSpinState(),
            GestureSpinReducer(),
            listOf(LoggingMiddleware(), middleware)
        )
    }
}
