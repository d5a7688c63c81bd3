/*
 * Builds the Redux store for the kinetic smooth settings screen. The store starts from a default
 * state and reduces actions with KineticEngineSmoothSettingsReducer. Actions also pass through two
 * middlewares, a logging one listed ahead of the injected BLE one.
 */
package com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.di

import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsAction
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsReducer
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsState
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.middleware.KineticEngineSmoothSettingsBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store

import dagger.Module
import dagger.Provides

@Module
class KineticEngineSmoothSettingsModule() {
    /**
     * Has no scope annotation, so Dagger calls it for every injection request, and each caller
     * gets a new store with its own state.
     */
    @Provides
    fun provideKineticEngineSmoothSettingsStore(
        kineticEngineSmoothSettingsBLEMiddleware: KineticEngineSmoothSettingsBLEMiddleware ): Store<KineticEngineSmoothSettingsState, KineticEngineSmoothSettingsAction> {
        return Store(
            KineticEngineSmoothSettingsState(),
            KineticEngineSmoothSettingsReducer(),
            listOf(
                LoggingMiddleware(),
                kineticEngineSmoothSettingsBLEMiddleware
            )
        )
    }
}//end KineticEngineSmoothSettingsModule
