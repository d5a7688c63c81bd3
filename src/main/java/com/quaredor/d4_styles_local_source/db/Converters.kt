/*
 * Room type converters that store effect lists and integer lists as JSON text and read them back.
 * Writing uses a plain Gson. Reading an effect list registers both polymorphic adapters, so
 * abstract BladeEffect elements and their EffectProperty entries come back as concrete classes.
 */
package com.quaredor.d4_styles_local_source.db

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.room.TypeConverter
import com.quaredor.d4_styles_local_source.models.BladeEffect
import com.quaredor.d4_styles_local_source.models.EffectProperty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    @TypeConverter
    fun bladeEffectsListToString(list: SnapshotStateList<BladeEffect?>): String {
        val gson = Gson() // Convert BladeEffect objects to a JSON string
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToBladeEffectsList(string: String): SnapshotStateList<BladeEffect?> {
        // The TypeToken keeps the generic element type, so Gson knows each element is a
        // BladeEffect and sends it to BladeEffectAdapter.
        val listType = object : TypeToken<SnapshotStateList<BladeEffect?>?>() {}.type
        // Only this read path registers the adapters; the integer converters need none.
        return Gson().newBuilder()
            .registerTypeAdapter(BladeEffect::class.java, BladeEffectAdapter())
            .registerTypeAdapter(EffectProperty::class.java, EffectPropertyAdapter())
            .create().fromJson<SnapshotStateList<BladeEffect?>>(string, listType)
    }

    @TypeConverter
    fun intListToString(list: List<Int?>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToIntList(string: String): List<Int?> {
        val listType = object : TypeToken<List<Int?>?>() {}.type
        return Gson().fromJson<List<Int?>>(string, listType)
    }
}
