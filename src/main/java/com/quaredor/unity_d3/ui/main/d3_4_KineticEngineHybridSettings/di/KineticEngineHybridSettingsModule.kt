/*
 * Builds the Store for the kinetic hybrid settings screen from the default initial state, the
 * reducer and two middlewares. Dagger calls this provider and passes in the BLE middleware
 * instance.
 */
package com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.di

import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsAction
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsReducer
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsState
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.middleware.KineticEngineHybridSettingsBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store

import dagger.Module
import dagger.Provides

@Module
class KineticEngineHybridSettingsModule {

  /**
   * Unscoped, so Dagger builds a new Store for each request. LoggingMiddleware comes before the
   * BLE middleware in the list handed to Store.
   */
  @Provides
  fun provideKineticEngineHybridSettingsStore(kineticEngineHybridSettingsBLEMiddleware: KineticEngineHybridSettingsBLEMiddleware):
          Store<KineticEngineHybridSettingsState, KineticEngineHybridSettingsAction> {
    return Store(
        KineticEngineHybridSettingsState(),
        KineticEngineHybridSettingsReducer(),
        listOf(LoggingMiddleware(),
            kineticEngineHybridSettingsBLEMiddleware)
    )
  }
}
