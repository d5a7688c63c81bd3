/*
 * Converts model values that Room cannot store directly into JSON text columns and back. Pixel
 * profile lists go through org.json and keep only each profile's name. The integer-keyed saber
 * maps go through Gson. Each pair of functions is an inverse that Room calls on write and on read.
 */
package com.quaredor.unity_d3.general.db

import androidx.room.TypeConverter
import com.quaredor.unity_d3.models.PixelProfile
import com.quaredor.unity_d3.models.PixelProfiles
import com.quaredor.unity_d3.models.Saber
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

class Converters {

    @TypeConverter
    fun pixelProfilesToString(profiles: PixelProfiles): String {
        val listToLoad = profiles.profiles
        // Only the name is stored, so a read rebuilds each entry through PixelProfile.byName; the
        // list's toString gives JSON array text such as [{"name":"X"}].
        val mappedList = listToLoad.map { JSONObject().put("name", it.name) }
        return mappedList.toString()
    }

    @TypeConverter
    fun stringToPixelProfiles(s: String): PixelProfiles {
        val jsonArr = JSONArray(s)
        val arrayList = ArrayList<PixelProfile>()
        for (i in 0 until jsonArr.length()) {
            val jsonObj = jsonArr.getJSONObject(i)
            val jsonDesString = jsonObj.getString("name")
            arrayList.add(PixelProfile.byName(jsonDesString))
        }
        return PixelProfiles(arrayList)
    }

    @TypeConverter
    fun newUserProfileMapToString(map: Map<Int, Saber.NewUserProfile>): String {
        return fromMap(map)
    }

    @TypeConverter
    fun stringToNewUserProfileMap(string: String): Map<Int, Saber.NewUserProfile> {
        return fromString(string)
    }

    @TypeConverter
    fun soundFontMapToString(map: Map<Int, Saber.SoundFont>): String {
        return fromMap(map)
    }

    @TypeConverter
    fun stringToSoundFontMap(string: String): Map<Int, Saber.SoundFont> {
        return fromString(string)
    }

    private inline fun <reified K, reified V> fromString(value: String): Map<K, V> {
        // Reified K and V let the token keep the real map types. Gson writes an Int key 1 as the
        // string "1" and needs this type to parse it back as an Int.
        val mapType = object : TypeToken<Map<K, V>>() {}.type
        return Gson().fromJson(value, mapType)
    }

    private inline fun <reified K, reified V> fromMap(map: Map<K, V>): String {
        return Gson().toJson(map)
    }
}
