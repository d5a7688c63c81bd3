/*
 * Supplies the store for the power-off settings screen, seeded with a default state, the reducer
 * and two middlewares.
 */
package com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.di

import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffAction
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffReducer
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffState
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.middleware.SwitchSettingsPowerOffMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store

import dagger.Module
import dagger.Provides

@Module
class SwitchSettingsPowerOffModule {
  @Provides
  fun provideSwitchSettingsPowerOffStore(
    switchSettingsPowerOffMiddleware: SwitchSettingsPowerOffMiddleware
  ): Store<SwitchSettingsPowerOffState, SwitchSettingsPowerOffAction> = Store(
    SwitchSettingsPowerOffState(),
    SwitchSettingsPowerOffReducer(),
    listOf(
      LoggingMiddleware(),
      switchSettingsPowerOffMiddleware
    )
  )
}
