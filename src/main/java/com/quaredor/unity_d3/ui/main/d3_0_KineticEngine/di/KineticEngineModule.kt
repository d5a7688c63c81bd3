/*
 * Tells Dagger how to build the kinetic engine's Redux-style store from an empty
 * KineticEngineState, the KineticEngineReducer and a middleware list. The injected
 * KineticEngineBLEMiddleware is the only outside dependency.
 */
package com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.di

import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineAction
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineReducer
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineState
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.middleware.KineticEngineBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class KineticEngineModule {

    /**
     * No scope annotation is present, so Dagger calls this for every injection request and each
     * consumer gets a fresh store with empty state.
     */
    @Provides
    fun provideKineticEngineStore(
        kineticEngineBLEMiddleware: KineticEngineBLEMiddleware
    ): Store<KineticEngineState, KineticEngineAction> {

        return Store(
            KineticEngineState(),
            KineticEngineReducer(),
            listOf(
                LoggingMiddleware(),
                kineticEngineBLEMiddleware
            )
        )
    }
}
