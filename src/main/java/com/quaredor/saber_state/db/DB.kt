/*
 * Room database over the two saber-state tables, using Converters for its JSON columns and sharing
 * one instance per process through the companion's invoke.
 */
package com.quaredor.saber_state.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quaredor.saber_state.models.d3.SaberStateD3
import com.quaredor.saber_state.models.d4.SaberStateD4

@Database(
    entities = [
        SaberStateD3::class,
        SaberStateD4::class
    ],
    version = 49,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class DB : RoomDatabase() {
    abstract fun saberStateD3Dao(): SaberStateD3Dao
    abstract fun saberStateD4Dao(): SaberStateD4Dao

    companion object {
        @Volatile
        private var instance: DB? = null
        private val LOCK = Any()

        operator fun invoke(context: Context): DB {
            // Double-checked locking: the second null test inside the lock stops two threads from
            // each building a database.
            return instance ?: synchronized(LOCK) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * A version bump with no migration makes Room drop and recreate the tables, so stored
         * saber states are lost.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, DB::class.java, "quaredor.db").fallbackToDestructiveMigration().build()
    }
}
