/*
 * Declares the Room database that holds SaberState rows and registers Converters for their
 * non-primitive columns. Callers get it as DB(context), which builds it once and then reuses it.
 */
package com.quaredor.unity_d3.general.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quaredor.unity_d3.models.SaberState

@Database(
    entities = [SaberState::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class DB : RoomDatabase() {
    abstract fun saberStateDao(): SaberStateDao

    // Double-checked locking keeps a single database instance for the whole app.
    companion object {
        @Volatile
        private var instance: DB? = null

        private val LOCK = Any()

        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        private fun buildDatabase(context: Context): DB {
            // If the schema version is raised without a migration, Room drops and recreates the
            // tables, so stored rows are lost.
            return Room.databaseBuilder(context, DB::class.java, "electrum.db")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
