/*
 * Dagger module that builds the screen's store from a default state, the reducer and two
 * middlewares. The provider has no scope annotation, so Dagger builds a new store each time one is
 * requested.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.di

import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.GestureForcePullAction
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.GestureForcePullReducer
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.GestureForcePullState
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.middleware.GestureForcePullMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class GestureForcePullModule {

    /**
     * Dagger injects GestureForcePullMiddleware. LoggingMiddleware is listed ahead of it and is
     * built fresh on each provision.
     */
    @Provides
    fun provideGestureForcePullStore(middleware: GestureForcePullMiddleware):
            Store<GestureForcePullState, GestureForcePullAction> =
        Store(initialState = GestureForcePullState(),
            reducer = GestureForcePullReducer(),
            middlewares = listOf(LoggingMiddleware(), middleware))
}
