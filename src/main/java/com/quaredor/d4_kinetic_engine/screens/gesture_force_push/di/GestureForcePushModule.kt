/*
 * Dagger module that builds the screen's store. It starts the store from a default
 * GestureForcePushState and gives it the reducer. It also passes a middleware list with logging
 * first and then the screen's own middleware, which Dagger injects.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push.di

import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushAction
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushReducer
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushState
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.middleware.GestureForcePushMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class GestureForcePushModule {

    /**
     * No scope annotation is present, so every injection of this Store type gets a new instance
     * with its own state.
     */
    @Provides
    fun provideGestureForcePushStore(middleware: GestureForcePushMiddleware): Store<GestureForcePushState, GestureForcePushAction> {
        return Store(
            initialState = GestureForcePushState(),
            reducer = GestureForcePushReducer(),
            listOf(
                LoggingMiddleware(),
                middleware
            )
        )
    }
}
