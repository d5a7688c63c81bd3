/*
 * Supplies Dagger with the create-account store, built from a default state, the reducer, and a
 * middleware list with logging ahead of the injected BLE middleware.
 */
package com.calrirel.sound_fx_store.screens.create_account.di

import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.create_account.store.CreateAccountAction
import com.calrirel.sound_fx_store.screens.create_account.store.CreateAccountReducer
import com.calrirel.sound_fx_store.screens.create_account.store.CreateAccountState
import com.calrirel.sound_fx_store.screens.create_account.store.middleware.CreateAccountBLEMiddleware
import dagger.Module
import dagger.Provides

@Module
class CreateAccountModule {

    /**
     * The method is unscoped, so Dagger calls it for each injection request, and every requester
     * gets its own store with its own state.
     */
    @Provides
    fun provideCreateAccountStore(
        createAccountBLEMiddleware: CreateAccountBLEMiddleware
    ): Store<CreateAccountState, CreateAccountAction> {
        return Store(
            CreateAccountState(),
            CreateAccountReducer(),
            listOf(
                LoggingMiddleware(),
                createAccountBLEMiddleware
            )
        )
    }
}
