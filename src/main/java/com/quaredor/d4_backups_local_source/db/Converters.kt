/*
 * Lets Room store Backup.Data in a single text column by turning it into JSON with Gson and
 * parsing it back on read; each conversion builds a fresh Gson.
 */
package com.quaredor.d4_backups_local_source.db

import androidx.room.TypeConverter
import com.quaredor.d4_backups_local_source.models.Backup
import com.google.gson.Gson

class Converters {

    @TypeConverter
    fun fromDataToString(value: Backup.Data): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun fromStringToData(value: String): Backup.Data {
        val gson = Gson()
        return gson.fromJson(value, Backup.Data::class.java)
    }
}
