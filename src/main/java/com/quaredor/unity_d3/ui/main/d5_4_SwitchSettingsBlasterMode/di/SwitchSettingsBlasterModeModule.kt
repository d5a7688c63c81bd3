/*
 * Supplies the blaster-mode screen's store, seeded with a default state and wired to the reducer
 * and two middlewares, with the feature middleware injected by Dagger.
 */
package com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.di

import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeAction
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeReducer
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeState
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.middleware.SwitchSettingsBlasterModeMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class SwitchSettingsBlasterModeModule {

    /**
     * Unscoped, so Dagger builds a new store with fresh default state on each injection rather
     * than sharing one.
     */
    @Provides
    fun provideSwitchSettingsBlasterModeStore(switchSettingsBlasterModeMiddleware: SwitchSettingsBlasterModeMiddleware): Store<SwitchSettingsBlasterModeState, SwitchSettingsBlasterModeAction> {
        return Store(
            initialState = SwitchSettingsBlasterModeState(),
            reducer = SwitchSettingsBlasterModeReducer(),
            middlewares = listOf(
                LoggingMiddleware(),
                switchSettingsBlasterModeMiddleware,
            )
        )
    }


}
