/*
 * Supplies the gesture-twist screen's store to Dagger: a Store seeded with a default
 * GestureTwistState, driven by GestureTwistReducer, with LoggingMiddleware listed ahead of the
 * screen's own injected middleware.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist.di

import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistAction
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistReducer
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistState
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.middleware.GestureTwistMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class GestureTwistModule {
    /**
     * This method has no scope annotation, so Dagger calls it for each injection and every store
     * it returns starts from default state.
     */
    @Provides
    fun provideGestureTwistStore(
        middleware: GestureTwistMiddleware
    ): Store<GestureTwistState, GestureTwistAction> =
        Store(
            GestureTwistState(),
            GestureTwistReducer(),
            listOf(LoggingMiddleware(), middleware)
        )
}
