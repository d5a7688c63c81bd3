/*
 * Supplies Hilt with two objects for the connect-saber screen. The first is the Store, which
 * starts from a default ConnectSaberState, reduces actions with ConnectSaberReducer and uses
 * LoggingMiddleware followed by the injected ConnectSaberMiddleware. The second is a
 * FileAccessService built on the application context.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.di

import android.content.Context

import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberAction
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberReducer
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.FileAccessService
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.middleware.ConnectSaberMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class ConnectSaberModule {

    /**
     * There is no scope annotation, so Dagger builds a new Store, with its own fresh state, for
     * every injection request.
     */
    @Provides
    fun provideConnectSaberStore(
        connectSaberMiddleware: ConnectSaberMiddleware
    ) : Store<ConnectSaberState, ConnectSaberAction> {
        return Store(
            initialState = ConnectSaberState(),
            reducer = ConnectSaberReducer(),
            middlewares = listOf(LoggingMiddleware(), connectSaberMiddleware)
        )
    }

    /**
     * Takes the application context, which outlives any single screen, rather than an activity
     * context.
     */
    @Provides
    fun provideFileAccessService(
        @ApplicationContext context: Context
    ) = FileAccessService(context)
}
