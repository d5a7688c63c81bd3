/*
 * Hilt module that wires the local style store. The application context yields the shared DB, the
 * DB yields its DAO, and the DAO backs a StylesService handed out wherever a StylesRepository is
 * injected.
 */
package com.quaredor.d4_styles_local_source.di

import android.content.Context
import com.quaredor.d4_styles_local_source.StylesRepository
import com.quaredor.d4_styles_local_source.StylesService
import com.quaredor.d4_styles_local_source.db.DB
import com.quaredor.d4_styles_local_source.db.SaberStyleDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class D4StylesLocalSourceModule() {
    @Provides
    fun provideDB(@ApplicationContext context: Context): DB {
        return DB(context)
    }

    @Provides
    fun provideSaberStyleDao(
        db: DB
    ): SaberStyleDao {
        return db.saberStyleDao()
    }

    @Provides
    fun provideStylesRepository(dao: SaberStyleDao): StylesRepository {
        return StylesService(
            dao
        )
    }
}
