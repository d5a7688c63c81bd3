/*
 * Tells Dagger how to build the gesture-swing Store: it starts from a default GestureSwingState,
 * reduces with GestureSwingReducer and lists the injected middleware after LoggingMiddleware.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing.di

import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.GestureSwingAction
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.GestureSwingReducer
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.GestureSwingState
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.middleware.GestureSwingMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class GestureSwingModule {

    /**
     * Unscoped, so Dagger builds a new Store, with fresh state, for every request.
     */
    @Provides
    fun provideGestureSwingStore(middleware: GestureSwingMiddleware): Store<GestureSwingState, GestureSwingAction> {
        return Store(
            GestureSwingState(),
            GestureSwingReducer(),
            listOf(LoggingMiddleware(), middleware)
        )
    }
}
