/*
 * Supplies, through Dagger, the store for the switch sensitivity screen. It pairs a default state
 * and the reducer with a middleware list that holds logging and then the injected screen
 * middleware. The provider carries no scope annotation, so each injection point asking for the
 * store gets a newly built one.
 */
package com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.di

import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityAction
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityReducer
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityState
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.middleware.SwitchSettingsSwitchSensitivityMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class SwitchSettingsSwitchSensitivityModule {
    @Provides
    fun provideSwitchSettingsSwitchSensitivityStore(
        middleware: SwitchSettingsSwitchSensitivityMiddleware
    ): Store<SwitchSettingsSwitchSensitivityState, SwitchSettingsSwitchSensitivityAction> {
        // The store starts from a default state, so oldSettings is null and all three numbers are
        // 0 until a GotSwitchSensitivity action is reduced.
        return Store(
            SwitchSettingsSwitchSensitivityState(),
            SwitchSettingsSwitchSensitivityReducer(),
            listOf(
                LoggingMiddleware(),
                middleware
            )
        )
    }
}
