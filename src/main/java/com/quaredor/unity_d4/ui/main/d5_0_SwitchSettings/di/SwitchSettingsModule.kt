/*
 * Builds the Redux store for the switch-settings screen through Dagger. The store starts from a
 * default SwitchSettingsState, applies SwitchSettingsReducer, and takes a logging middleware
 * placed ahead of the screen's own injected middleware.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.di

import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsAction
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsReducer
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.middleware.SwitchSettingsMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class SwitchSettingsModule {
    /**
     * This binding has no scope annotation, so Dagger calls it again for each injection and every
     * consumer gets a separate Store with its own state.
     */
    @Provides
    fun provideSwitchSettingsStore(
        middleware: SwitchSettingsMiddleware
    ): Store<SwitchSettingsState, SwitchSettingsAction> {
        val initialState = SwitchSettingsState()
        return Store(
            initialState = initialState,
            reducer = SwitchSettingsReducer(),
            middlewares = listOf(LoggingMiddleware(), middleware)
        )
    }
}
