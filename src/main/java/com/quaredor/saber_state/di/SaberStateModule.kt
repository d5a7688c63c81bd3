/*
 * Dagger module that wires the database, its two DAOs and the repository, which is a
 * SaberStateService built over both DAOs.
 */
package com.quaredor.saber_state.di

import android.content.Context
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.SaberStateService
import com.quaredor.saber_state.db.DB
import com.quaredor.saber_state.db.SaberStateD3Dao
import com.quaredor.saber_state.db.SaberStateD4Dao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class SaberStateModule {
    /**
     * This provider is unscoped, so each request calls DB(context), but the companion hands back
     * the same database every time.
     */
    @Provides
    fun provideDB(@ApplicationContext context: Context): DB {
        return DB(context)
    }

    @Provides
    fun provideSaberStateD3Dao(db: DB): SaberStateD3Dao {
        return db.saberStateD3Dao()
    }

    @Provides
    fun provideSaberStateD4Dao(db: DB): SaberStateD4Dao {
        return db.saberStateD4Dao()
    }

    /**
     * Also unscoped, so each injection site receives its own new SaberStateService.
     */
    @Provides
    fun provideSaberStateRepository(d3Dao: SaberStateD3Dao, d4Dao: SaberStateD4Dao): SaberStateRepository {
        return SaberStateService(d3Dao, d4Dao)
    }
}
