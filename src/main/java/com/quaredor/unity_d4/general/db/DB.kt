/*
 * Room database for SaberState rows, with Converters registered for its map columns. It is reached
 * as one shared instance through DB(context), whose saberStateDao() gives the data access object.
 */
package com.quaredor.unity_d4.general.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quaredor.unity_d4.models.SaberState

/**
 * With fallbackToDestructiveMigration, raising this version without a migration drops and
 * recreates SaberState, so stored states are lost.
 */
@Database(entities = [SaberState::class], version = 3)
@TypeConverters(Converters::class)
abstract class DB : RoomDatabase() {
    abstract fun saberStateDao(): SaberStateDao

    companion object {
        @Volatile
        private var instance: DB? = null
        private val LOCK = Any()

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check inside synchronized stops two threads from both building one.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also {
                instance = it
            }
        }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, DB::class.java, "electrum_d4.db")
                .fallbackToDestructiveMigration()
                .build()
    }
}
