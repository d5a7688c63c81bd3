/*
 * Dagger module that builds the blade setup Redux store from a fresh BladeSetupState, a new
 * BladeSetupReducer, and a middleware list with LoggingMiddleware placed before the injected
 * BladeSetupMiddleware.
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.di

import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupAction
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupReducer
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupState
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.middleware.BladeSetupMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store

import dagger.Module
import dagger.Provides

@Module
class BladeSetupModule {
    /**
     * This method has no scope annotation, so Dagger runs it for every request and each requester
     * gets a separate Store with its own state.
     */
    @Provides
    fun provideBladeSetupStore(
        bladeSetupMiddleware: BladeSetupMiddleware
    ): Store<BladeSetupState, BladeSetupAction> {
        return Store(
            BladeSetupState(),
            BladeSetupReducer(),
            listOf(
                LoggingMiddleware(),
                bladeSetupMiddleware
            )
        )
    }
}
