/*
 * Single Room database holding the SaberStyle table with the JSON converters attached. Callers get
 * it by invoking the companion, which builds it at most once per process and returns the cached
 * instance after that.
 */
package com.quaredor.d4_styles_local_source.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quaredor.d4_styles_local_source.models.SaberStyle

@Database(entities = [SaberStyle::class], version = 1,exportSchema = true)
@androidx.room.TypeConverters(value = [Converters::class])
abstract class DB: RoomDatabase() {

    abstract fun saberStyleDao(): SaberStyleDao
    companion object {
        @Volatile
        private var instance: DB? = null
        private val LOCK = Any()
        /**
         * Double-checked locking: the volatile read skips the lock once the database exists, and
         * the second check inside the lock stops two racing first callers from building it twice.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK){
            instance ?: buildDatabase(context).also {
                instance = it
            }
        }

        /**
         * On a schema version change, Room drops and recreates the tables, losing stored styles.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(context,
            DB::class.java,
            "quaredor_styles.db")
            .fallbackToDestructiveMigration()
            .build()
    }


}
