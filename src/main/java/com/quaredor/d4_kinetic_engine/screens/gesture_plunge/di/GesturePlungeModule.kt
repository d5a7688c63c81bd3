/*
 * Provides the gesture plunge store to Hilt within the ViewModel component. Each Store starts from
 * a default GesturePlungeState, reduces with a new GesturePlungeReducer, and is given a logging
 * middleware plus the injected GesturePlungeMiddleware.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_plunge.di

import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.GesturePlungeAction
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.GesturePlungeReducer
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.GesturePlungeState
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.middleware.GesturePlungeMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class GesturePlungeModule {
    /**
     * The provider is unscoped, so every injection builds a separate Store with its own state.
     */
    @Provides
    fun provideGesturePlungeStore(
        middleware: GesturePlungeMiddleware,
    ): Store<GesturePlungeState, GesturePlungeAction> {

        // The logging middleware sits ahead of the feature middleware in the list handed to Store.
        return Store(
            initialState = GesturePlungeState(),
            reducer = GesturePlungeReducer(),
            middlewares = listOf(
                LoggingMiddleware<GesturePlungeState, GesturePlungeAction>(),
                middleware,
            ),
        )
    }

}
