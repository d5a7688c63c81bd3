/*
 * Builds the settings-info store for dependency injection from an empty SettingsInfoState, the
 * reducer, a logging middleware and the injected BLE middleware.
 */
package com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.di

import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.SettingsInfoAction
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.SettingsInfoReducer
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.SettingsInfoState
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.middleware.SettingsInfoBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class SettingsInfoModule {

    @Provides
    fun provideSettingsInfoStore(
        settingsInfoBLEMiddleware: SettingsInfoBLEMiddleware
    ): Store<SettingsInfoState, SettingsInfoAction> {
        // With no scope annotation, each injection gets a new store with fresh state. The logging
        // middleware is listed before the BLE middleware.
        return Store(
            SettingsInfoState(),
            SettingsInfoReducer(),
            listOf(LoggingMiddleware(), settingsInfoBLEMiddleware)
        )
    }
}
