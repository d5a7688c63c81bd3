/*
 * Supplies a Dagger binding for the settings backup Redux store, built from a default
 * SettingsBackupState and SettingsBackupReducer, with LoggingMiddleware listed ahead of the
 * injected SettingsBackupMiddleware.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.di

import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupAction
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupReducer
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupState
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware.SettingsBackupMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class SettingsBackupModule {
    /**
     * With no scope annotation, Dagger calls this for every injection request, so each consumer
     * gets a separate Store.
     */
    @Provides
    fun provideSettingsBackupStore(middleware: SettingsBackupMiddleware): Store<SettingsBackupState, SettingsBackupAction> =
        Store(SettingsBackupState(), SettingsBackupReducer(), listOf(LoggingMiddleware(), middleware))
}
