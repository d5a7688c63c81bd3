/*
 * Builds the gesture-lift Store from a default GestureLiftState, the screen's reducer and two
 * middlewares, with LoggingMiddleware listed before the injected GestureLiftMiddleware.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_lift.di

import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.GestureLiftAction
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.GestureLiftReducer
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.GestureLiftState
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.middleware.GestureLiftMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class GestureLiftModule {

    /**
     * This provider has no scope annotation, so Dagger runs it for each request and each injection
     * site gets its own Store and state.
     */
    @Provides
    fun provideGestureLiftStore(
        middleware: GestureLiftMiddleware
    ): Store<GestureLiftState, GestureLiftAction> {
        return Store(
            initialState = GestureLiftState(),
            reducer = GestureLiftReducer(),
            middlewares = listOf(
                LoggingMiddleware(),
                middleware
            )
        )
    }
}
