/*
 * Dagger module that supplies the create-password screen's Store, built from an empty
 * CreatePasswordState, a CreatePasswordReducer and a middleware list. The BLE middleware is
 * injected, while LoggingMiddleware and the reducer are constructed here.
 */
package com.calrirel.sound_fx_store.screens.create_password.di

import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.create_password.store.CreatePasswordAction
import com.calrirel.sound_fx_store.screens.create_password.store.CreatePasswordReducer
import com.calrirel.sound_fx_store.screens.create_password.store.CreatePasswordState
import com.calrirel.sound_fx_store.screens.create_password.store.middleware.CreatePasswordBLEMiddleware

import dagger.Module
import dagger.Provides

@Module
class CreatePasswordModule {
    /**
     * This binding has no scope annotation, so Dagger builds a new Store for each injection. The
     * middleware is a singleton, so each of these Stores gets the same instance.
     */
    @Provides
    fun provideCreatePasswordStore(
        createPasswordBLEMiddleware: CreatePasswordBLEMiddleware
    ): Store<CreatePasswordState, CreatePasswordAction> {
        return Store(
            initialState = CreatePasswordState(),
            reducer = CreatePasswordReducer(),
            middlewares = listOf(
                LoggingMiddleware(),
                createPasswordBLEMiddleware
            )
        )
    }
}
