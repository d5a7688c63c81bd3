/*
 * Dagger module that builds the screen's redux Store. The Store starts from a default
 * KineticEngineState, reduces with KineticEngineReducer, and passes actions through a middleware
 * list that holds a LoggingMiddleware followed by the injected KineticEngineMiddleware.
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine.di

import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.KineticEngineAction
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.KineticEngineReducer
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.KineticEngineState
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.middleware.KineticEngineMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class KineticEngineModule {
    /**
     * The method has no scope annotation, so Dagger creates a new Store with fresh default state
     * on every injection request.
     */
    @Provides
    fun provideKineticEngineStore(middleware: KineticEngineMiddleware): Store<KineticEngineState, KineticEngineAction> {
        return Store(
            initialState = KineticEngineState(),
            reducer = KineticEngineReducer(),
            middlewares = listOf(
                LoggingMiddleware(),
                middleware
            )
        )
    }
}
