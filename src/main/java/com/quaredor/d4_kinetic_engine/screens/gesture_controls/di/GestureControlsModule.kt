/*
 * Builds the gesture-controls Redux store for Dagger injection. The store starts from an
 * empty-profile state, reduces with GestureControlsReducer, and passes actions through
 * LoggingMiddleware and the injected feature middleware.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_controls.di

import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.GestureControlsAction
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.GestureControlsReducer
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.GestureControlsState
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.middleware.GestureControlsMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class GestureControlsModule {

    /**
     * There is no scope annotation, so Dagger runs this method for each injection, and each
     * requester gets its own store with separate state.
     */
    @Provides
    fun provideGestureControlsStore(
        gestureControlsMiddleware: GestureControlsMiddleware,
    ): Store<GestureControlsState, GestureControlsAction> {
        return Store(
            initialState = GestureControlsState(),
            reducer = GestureControlsReducer(),
            middlewares = listOf(LoggingMiddleware(), gestureControlsMiddleware),
        )
    }
}
