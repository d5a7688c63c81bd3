/*
 * Builds the Store for the classic settings screen. It starts from a default state, runs actions
 * through the reducer, and lists a logging middleware and then the injected BLE middleware.
 */
package com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.di

import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.KineticEngineClassicSettingsAction
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.KineticEngineClassicSettingsReducer
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.KineticEngineClassicSettingsState
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.middleware.KineticEngineClassicSettingsBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class KineticEngineClassicSettingsModule {
    /**
     * There is no scope annotation here, so Dagger calls this for each injection site. Each site
     * gets its own Store with a fresh default state.
     */
    @Provides
    fun provideKineticEngineClassicSettingsStore(kineticEngineClassicSettingsBLEMiddleware: KineticEngineClassicSettingsBLEMiddleware): Store<KineticEngineClassicSettingsState, KineticEngineClassicSettingsAction> {
        val initialState = KineticEngineClassicSettingsState()
        val reducer = KineticEngineClassicSettingsReducer()

        return Store(
            initialState = initialState,
            reducer = reducer,
            middlewares = listOf(
                LoggingMiddleware(),
                kineticEngineClassicSettingsBLEMiddleware
            )
        )
    }
}
