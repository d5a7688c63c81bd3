/*
 * Builds the verify-account Redux store for Dagger. The store starts from a default
 * VerifyAccountState, uses VerifyAccountReducer, and gets two middlewares: the logging one first,
 * then the injected BLE middleware.
 */
package com.calrirel.sound_fx_store.screens.verify_account.di

import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountAction
import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountReducer
import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountState
import com.calrirel.sound_fx_store.screens.verify_account.store.middleware.VerifyAccountBLEMiddleware
import dagger.Module
import dagger.Provides

@Module
class VerifyAccountModule {

    /**
     * This method has no scope annotation, so Dagger calls it on every request and each injection
     * gets a new store with fresh state.
     */
    @Provides
    fun provideVerifyAccountStore(
        verifyAccountBLEMiddleware: VerifyAccountBLEMiddleware): Store<VerifyAccountState, VerifyAccountAction> =
        Store(
            VerifyAccountState(),
            VerifyAccountReducer(),
            listOf(
                LoggingMiddleware(),
                verifyAccountBLEMiddleware)
        )
}
