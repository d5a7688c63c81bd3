/*
 * Builds the settings Store from a default SettingsState, a SettingsReducer and two middlewares,
 * LoggingMiddleware followed by the injected SettingsBLEMiddleware.
 */
package com.quaredor.unity_d4.ui.main.d9_0_Settings.di

import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsAction
import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsReducer
import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsState
import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.middleware.SettingsBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class SettingsModule {

    /**
     * There is no scope annotation, so Dagger calls this method for each request and each injected
     * view model gets its own new Store.
     */
    @Provides
    fun provideSettingsStore(
        settingsBLEMiddleware: SettingsBLEMiddleware
    ): Store<SettingsState, SettingsAction> {
        return Store(
            SettingsState(),
            SettingsReducer(),
            listOf(
                LoggingMiddleware(),
                settingsBLEMiddleware
            )
        )
    }
}
