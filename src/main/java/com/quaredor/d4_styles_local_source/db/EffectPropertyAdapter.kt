/*
 * Chooses the concrete EffectProperty class from the JSON "type" field and lets the context fill
 * its fields. Only "colour" and "number" are accepted; any other value, or a missing type, throws.
 * Every stored property must therefore carry one of these two tags.
 */
package com.quaredor.d4_styles_local_source.db

import com.quaredor.d4_styles_local_source.models.EffectProperty
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class EffectPropertyAdapter : JsonDeserializer<EffectProperty> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): EffectProperty {

        val obj = json?.asJsonObject
        val type = obj?.get("type")?.asString ?: throw Exception("No type found")

        return when (type) {
            "colour" -> context?.deserialize<EffectProperty.Colour>(obj, EffectProperty.Colour::class.java) as EffectProperty
            "number" -> context?.deserialize<EffectProperty.Number>(obj, EffectProperty.Number::class.java) as EffectProperty
            else -> throw Exception("No type found")
        }
    }
}
