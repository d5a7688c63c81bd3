/*
 * Builds the Redux store for the delete account screen, starting at the default state whose
 * deletion state is Idle and combining the reducer with a logging middleware and the injected
 * screen middleware.
 */
package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.di

import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountAction
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountReducer
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountState
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.middleware.SettingsDeleteAccountMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

/**
 * Dependency injection module for the settings delete account screen.
 *
 * Provides the Redux store instance with its middleware stack.
 */
@Module
class SettingsDeleteAccountModule {
    /**
     * Without a scope annotation, Dagger runs this method for every injection request, so each
     * request gets a new Store starting at Idle. LoggingMiddleware is listed before the injected
     * middleware. The reducer returns DeleteAccount's state unchanged, so any work that action
     * triggers comes from the middlewares.
     */
    @Provides
    fun provideSettingsDeleteAccountStore(
        middleware: SettingsDeleteAccountMiddleware
    ): Store<SettingsDeleteAccountState, SettingsDeleteAccountAction> =
        Store(
            initialState = SettingsDeleteAccountState(),
            reducer = SettingsDeleteAccountReducer(),
            middlewares =
                listOf(
                    LoggingMiddleware(),
                    middleware,
                ),
        )
}
