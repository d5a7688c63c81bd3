/*
 * Dagger module that builds the base store from an empty BaseState, a BaseReducer and two
 * middlewares, logging first and then BLE. Being unscoped, it creates a new store on each
 * injection.
 */
package com.calrirel.base.di

import com.calrirel.base.store.BaseAction
import com.calrirel.base.store.BaseReducer
import com.calrirel.base.store.BaseState
import com.calrirel.base.store.middleware.BaseBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class BaseModule {

    @Provides
    fun provideBaseStore(baseBLEMiddleware: BaseBLEMiddleware): Store<BaseState, BaseAction> =
        Store(
            initialState = BaseState(),
            reducer = BaseReducer(),
            middlewares = listOf(
                LoggingMiddleware(),
                baseBLEMiddleware
            )
        )
}
