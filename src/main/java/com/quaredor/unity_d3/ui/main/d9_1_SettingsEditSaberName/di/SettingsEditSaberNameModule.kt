/*
 * Builds the store for the saber-name editing screen through a Dagger provider. The store starts
 * from an empty state, uses the reducer, and gets a middleware list that puts logging ahead of the
 * injected BLE middleware.
 */
package com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.di

import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameAction
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameReducer
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.middleware.SettingsEditSaberNameBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store

import dagger.Module
import dagger.Provides

@Module
class SettingsEditSaberNameModule {

    /**
     * This provider has no scope, so Dagger runs it for every injection and each consumer gets its
     * own Store, starting with empty name and suffix.
     */
    @Provides
    fun provideSettingsEditSaberNameStore(settingsEditSaberNameBLEMiddleware: SettingsEditSaberNameBLEMiddleware): Store<SettingsEditSaberNameState, SettingsEditSaberNameAction> {
        return Store(
            SettingsEditSaberNameState(),
            SettingsEditSaberNameReducer(),
            listOf(
                LoggingMiddleware(),
                settingsEditSaberNameBLEMiddleware
            )
        )
    }
}
