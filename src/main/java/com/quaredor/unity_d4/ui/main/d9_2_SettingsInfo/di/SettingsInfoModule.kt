/*
 * Builds the store for the settings info screen. It starts from a default SettingsInfoState,
 * reduces with SettingsInfoReducer and hands actions to a logging middleware and the injected BLE
 * middleware.
 */
package com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.di

import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoAction
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoReducer
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoState
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.middleware.SettingsInfoBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store

import dagger.Module
import dagger.Provides

@Module
class SettingsInfoModule {
    /**
     * This method has no scope annotation, so Dagger calls it on each request and each injection
     * point gets its own Store.
     */
    @Provides
    fun provideSettingsInfoStore(
        settingsInfoBLEMiddleware: SettingsInfoBLEMiddleware,
    ): Store<SettingsInfoState, SettingsInfoAction> {
        // LoggingMiddleware comes ahead of the BLE middleware in the list, so reordering it
        // changes which one the store is given first.
        return Store(
            initialState = SettingsInfoState(),
            reducer = SettingsInfoReducer(),
            middlewares = listOf(
                LoggingMiddleware(),
                settingsInfoBLEMiddleware,
            )
        )
    }
}
