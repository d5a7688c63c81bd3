/*
 * Builds the settings screen's Redux store for Dagger injection: an empty default state, the
 * reducer that applies fetched, edited and reverted values, and a middleware list in which logging
 * comes before the injected BLE middleware.
 */
package com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.di

import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsAction
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsReducer
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsState
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.middleware.KineticEngineCombinedSettingsBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class KineticEngineCombinedSettingsModule {

    @Provides
    fun provideKineticEngineCombinedSettingsStore(kineticEngineCombinedSettingsBLEMiddleware: KineticEngineCombinedSettingsBLEMiddleware): Store<KineticEngineCombinedSettingsState, KineticEngineCombinedSettingsAction> {
        // This provider has no scope annotation, so Dagger calls it for each injection and every
        // injection point receives its own Store and state.
        return Store(
            KineticEngineCombinedSettingsState(),
            KineticEngineCombinedSettingsReducer(),
            listOf(
                LoggingMiddleware(),
                kineticEngineCombinedSettingsBLEMiddleware
            )
        )
    }

}
