/*
 * Dagger module that builds the blaster-mode store from a default BlasterModeState, a
 * BlasterModeReducer and the two middlewares.
 */
package com.quaredor.d4_kinetic_engine.screens.blaster_mode.di

import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.BlasterModeAction
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.BlasterModeReducer
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.BlasterModeState
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.middleware.BlasterModeMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class BlasterModeModule {

    /**
     * There is no scope annotation, so each injection point gets a new Store that starts from
     * default state.
     */
    @Provides
    fun provideBlasterModeStore(middleware: BlasterModeMiddleware): Store<BlasterModeState, BlasterModeAction> =
        Store(
            initialState = BlasterModeState(),
            reducer = BlasterModeReducer(),
            middlewares = listOf(
                LoggingMiddleware(),
                middleware
            )
        )
}
