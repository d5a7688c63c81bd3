/*
 * Builds the settings Store for injection from a default initial state, a reducer that returns
 * that state unchanged, and two middlewares.
 */
package com.quaredor.unity_d3.ui.main.d9_0_Settings.di

import com.quaredor.unity_d3.ui.main.d9_0_Settings.store.SettingsAction
import com.quaredor.unity_d3.ui.main.d9_0_Settings.store.SettingsReducer
import com.quaredor.unity_d3.ui.main.d9_0_Settings.store.SettingsState
import com.quaredor.unity_d3.ui.main.d9_0_Settings.store.middleware.SettingsBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

/**
 * [Module] providing the settings [Store].
 */

@Module
class SettingsModule {
    @Provides
    fun provideSettingsStore(settingsBLEMiddleware: SettingsBLEMiddleware): Store<SettingsState, SettingsAction> {
        // Unscoped, so each injection gets a new Store, while the singleton BLE middleware is
        // shared between them; logging is listed before it.
        return Store(
            SettingsState(),
            SettingsReducer(),
            listOf(LoggingMiddleware(), settingsBLEMiddleware)
        )
    }
}
