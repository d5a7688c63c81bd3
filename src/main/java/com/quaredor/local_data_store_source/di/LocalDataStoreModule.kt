package com.quaredor.local_data_store_source.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.local_data_store_source.LocalDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * One DataStore per process and file: the delegate keeps the instance it built first.
 */
private val Context.localDataStore: DataStore<Preferences> by preferencesDataStore(name = "local_data_store")

@Module
object LocalDataStoreModule {
    /**
     * Unscoped, but every LocalDataStore made here reads and writes the same DataStore.
     */
    @Provides
    fun provideLocalDataStore(@ApplicationContext context: Context): DataStoreService {
        return LocalDataStore(context.localDataStore)
    }
}
