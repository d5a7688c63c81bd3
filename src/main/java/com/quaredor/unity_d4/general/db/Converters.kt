/*
 * Room type converters that turn maps of user profiles and sound fonts into JSON text with Gson
 * and back. Each annotated pair delegates to one shared generic helper per direction.
 */
package com.quaredor.unity_d4.general.db

import androidx.room.TypeConverter
import com.quaredor.unity_d4.models.Saber
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    @TypeConverter
    fun newUserProfileMapToString(map: Map<Int, Saber.NewUserProfile>): String = fromMap(map)

    @TypeConverter
    fun stringToNewUserProfileMap(string: String): Map<Int, Saber.NewUserProfile> = fromString(string)

    @TypeConverter
    fun soundFontMapToString(map: Map<Int, Saber.SoundFont>): String = fromMap(map)

    @TypeConverter
    fun stringToSoundFontMap(string: String): Map<Int, Saber.SoundFont> = fromString(string)


    /**
     * Reified types let the anonymous TypeToken keep the full Map<K, V> type, so Gson rebuilds Int
     * keys and typed values instead of generic maps.
     */
    private inline fun <reified K, reified V> fromString(value: String): Map<K, V> {
        val mapType = object : TypeToken<Map<K, V>>() {}.type
        return Gson().fromJson(value, mapType)
    }

    private fun <K, V> fromMap(map: Map<K, V>): String {
        return Gson().toJson(map)
    }
}
