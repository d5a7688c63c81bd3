/*
 * Converts the JSON-backed Room columns of the saber-state entities to and from strings with Gson:
 * Data, offline change lists, and maps of profiles and sound fonts. Every map column goes through
 * the same two generic helpers. Offline change lists need a hand-built reader, because the class
 * of each payload depends on the command object stored beside it.
 */
package com.quaredor.saber_state.db

import androidx.room.TypeConverter
import com.quaredor.saber_state.models.d3.SoundFont
import com.quaredor.saber_state.models.d3.UserProfile
import com.quaredor.saber_state.models.d4.SaberStateD4.Data
import com.quaredor.saber_state.models.d4.SaberStateD4.OfflineChange
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.calrirel.diatium4.Command

class Converters {
    /**
     * Because the function is inline with reified K and V, the TypeToken records the full Map<K,
     * V> type. Gson then turns JSON's string keys back into K (for Int keys, "3" becomes 3) and
     * builds real V objects.
     */
    private inline fun <reified K, reified V> fromString(value: String): Map<K, V> {
        val mapType = object : TypeToken<Map<K, V>>() {}.type
        return Gson().fromJson(value, mapType)
    }

    private fun <K, V> fromMap(map: Map<K, V>): String {
        val gson = Gson()
        val jsonString = gson.toJson(map)
        return jsonString
    }

    @TypeConverter
    fun stringToData(string: String): Data {
        return Gson().fromJson(string, Data::class.java)
    }

    @TypeConverter
    fun dataToString(data: Data): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToPayloadList(string: String): List<OfflineChange<Command.Payload>> {
        // Custom deserializer for the list
        val gson = Gson()
        val jsonArray = gson.fromJson(string, JsonArray::class.java)
        val payloadList = jsonArray.map { element ->
            val jsonObject = element.asJsonObject
            val commandObject = jsonObject.get("command").asJsonObject
            val payloadObject = jsonObject.get("payload").asJsonObject

            // Find the corresponding command class based on the numeric value
            val commandValue = commandObject.get("command").asFloat.toInt()
            // Only sealed subclasses declared as objects can match, because objectInstance is null
            // for ordinary classes. One entry with an unknown code throws and makes the whole list
            // fail to load.
            val commandClass = Command::class.sealedSubclasses.firstOrNull {
                it.objectInstance?.command?.toByte()?.toInt() == commandValue
            } ?: throw Exception("No command found for code $commandValue")

            // Deserialize the command using the found class
            val commandInstance = gson.fromJson(commandObject, commandClass.java)

            // Deserialize the payload using the payloadClass from the command instance
            val payloadInstance = gson.fromJson(payloadObject, commandInstance.payloadClass.java)

            OfflineChange(command = commandInstance, payload = payloadInstance)
        }

        return payloadList
    }


    @TypeConverter
    fun payloadListToString(payloadList: List<OfflineChange<out Command.Payload>>): String {
        val gson = Gson()
        val jsonString = gson.toJson(payloadList)
        return jsonString
    }

    @TypeConverter
    fun stringToUserProfileMap(string: String): Map<Int, UserProfile> {
        return fromString(string)
    }

    @TypeConverter
    fun userProfileMapToString(map: Map<Int, UserProfile>): String {
        return fromMap(map)
    }

    @TypeConverter
    fun stringToUserProfileMapD4(string: String): Map<Int, com.quaredor.saber_state.models.d4.UserProfile> {
        return fromString(string)
    }

    @TypeConverter
    fun userProfileMapToStringD4(map: Map<Int, com.quaredor.saber_state.models.d4.UserProfile>): String {
        return fromMap(map)
    }

    @TypeConverter
    fun soundFontMapToString(map: Map<Int, SoundFont>): String {
        return fromMap(map)
    }

    @TypeConverter
    fun stringToSoundFontMap(string: String): Map<Int, SoundFont> {
        return fromString(string)
    }

    @TypeConverter
    fun soundFontMapToStringD4(map: Map<Int, com.quaredor.saber_state.models.d4.SoundFont>): String {
        return fromMap(map)
    }

    @TypeConverter
    fun stringToSoundFontMapD4(string: String): Map<Int, com.quaredor.saber_state.models.d4.SoundFont> {
        return fromString(string)
    }
}
