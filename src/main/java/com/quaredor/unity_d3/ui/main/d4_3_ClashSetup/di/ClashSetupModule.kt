/*
 * Provides the Dagger binding for the clash setup store. It joins a default state, the reducer and
 * a middleware list, so the view model gets a ready store by injection.
 */
package com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.di

import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupAction
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupReducer
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupState
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.middleware.ClashSetupMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class ClashSetupModule {

    /**
     * This method has no scope annotation, so Dagger builds a new store with fresh default state
     * for each injection. LoggingMiddleware comes before the injected clash setup middleware in
     * the list.
     */
    @Provides
    fun provideClashSetupStore(
        clashSetupMiddleware: ClashSetupMiddleware
    ): Store<ClashSetupState, ClashSetupAction> = Store(
        ClashSetupState(),
        ClashSetupReducer(),
        listOf(
            LoggingMiddleware(),
            clashSetupMiddleware
        )
    )
}
