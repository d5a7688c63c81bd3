/*
 * Room database holding the backups table, with one lazily built shared instance obtained by
 * calling DB(context).
 */
package com.quaredor.d4_backups_local_source.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quaredor.d4_backups_local_source.models.Backup

@Database(
    entities = [Backup::class],
    version = 1
)
@TypeConverters(Converters::class)
abstract class DB : RoomDatabase() {
    abstract fun backupDao(): BackupDao

    companion object {
        @Volatile
        private var instance: DB? = null
        private val LOCK = Any()

        /**
         * The volatile read skips the lock once the database exists, and the second check inside
         * the lock stops two threads from each building one.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also{ instance = it}
        }

        /**
         * A schema version change drops and recreates the tables, so stored backups are discarded
         * rather than migrated.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context,
            DB::class.java,
            "quaredor_backups.db"
        ).fallbackToDestructiveMigration().build()
    }


}
