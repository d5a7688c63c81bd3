/*
 * Provides the login screen's store to Dagger: it starts from an empty LoginState, reduces actions
 * with LoginReducer, and registers LoggingMiddleware ahead of the injected LoginBLEMiddleware.
 */
package com.calrirel.sound_fx_store.screens.login.di

import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.login.store.LoginAction
import com.calrirel.sound_fx_store.screens.login.store.LoginReducer
import com.calrirel.sound_fx_store.screens.login.store.LoginState
import com.calrirel.sound_fx_store.screens.login.store.middleware.LoginBLEMiddleware
import dagger.Module
import dagger.Provides

@Module
class LoginModule {

    @Provides
    fun provideLoginStore(
        loginBLEMiddleware: LoginBLEMiddleware
    ): Store<LoginState, LoginAction> {
        return Store(
            initialState = LoginState(),
            reducer = LoginReducer(),
            listOf(
                LoggingMiddleware(),
                loginBLEMiddleware,
            )
        )
    }
}
