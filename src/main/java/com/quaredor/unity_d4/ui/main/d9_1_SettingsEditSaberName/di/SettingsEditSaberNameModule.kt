/*
 * Builds the store for the edit-saber-name screen: it starts from an empty state, reduces actions
 * with the screen's reducer, and passes each action to the logging middleware and then the BLE
 * middleware, in that list order.
 */
package com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.di

import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameAction
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameReducer
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.middleware.SettingsEditSaberNameBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class SettingsEditSaberNameModule {

    /**
     * The store is unscoped, so each injection can get a new store, while the BLE middleware given
     * here is a singleton shared by all of them.
     */
    @Provides
    fun provideSettingsEditSaberNameStore(settingsEditSaberNameBLEMiddleware: SettingsEditSaberNameBLEMiddleware): Store<SettingsEditSaberNameState, SettingsEditSaberNameAction> =
        Store(
            initialState = SettingsEditSaberNameState(),
            reducer = SettingsEditSaberNameReducer(),
            middlewares = listOf(
                LoggingMiddleware(),
                settingsEditSaberNameBLEMiddleware
            )
        )

}
