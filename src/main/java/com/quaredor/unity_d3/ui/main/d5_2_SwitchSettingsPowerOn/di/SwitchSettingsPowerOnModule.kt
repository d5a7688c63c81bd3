/*
 * Dagger module that builds the power-on settings store from an empty SwitchSettingsPowerOnState,
 * the reducer and two middlewares.
 */
package com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.di

import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnAction
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnReducer
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnState
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.middleware.SwitchSettingsPowerOnMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class SwitchSettingsPowerOnModule {

    /**
     * The method has no scope annotation, so Dagger builds a fresh Store with default state for
     * each injection. The list puts LoggingMiddleware ahead of the injected feature middleware.
     */
    @Provides
    fun provideSwitchSettingsPowerOnStore(
        switchSettingsPowerOnMiddleware: SwitchSettingsPowerOnMiddleware
    ): Store<SwitchSettingsPowerOnState, SwitchSettingsPowerOnAction> = Store(
        initialState = SwitchSettingsPowerOnState(),
        reducer = SwitchSettingsPowerOnReducer(),
        middlewares = listOf(
            LoggingMiddleware(),
            switchSettingsPowerOnMiddleware
        )
    )
}
