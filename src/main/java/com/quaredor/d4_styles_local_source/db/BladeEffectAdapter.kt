/*
 * Rebuilds a stored BladeEffect from JSON. Gson cannot create the abstract type itself, so this
 * reads the object's "name", finds the CoreEffects catalogue entry with that name, and has the
 * context fill an instance of that entry's class from the same JSON.
 */
package com.quaredor.d4_styles_local_source.db

import com.quaredor.d4_styles_local_source.models.BladeEffect
import com.quaredor.d4_styles_local_source.models.CoreEffects
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BladeEffectAdapter: JsonDeserializer<BladeEffect> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BladeEffect {

        val obj = json?.asJsonObject
        // A null element or a missing name ends here with an exception, so a null effect is never
        // returned.
        val type = obj?.get("name")?.asString ?: throw Exception("No type found")

        // The when has only an else branch, so every name goes through the catalogue lookup. The
        // first entry with that name, in this category order, decides the class.
        return when (type) {
            else -> {
                // Find the known effect with this name to get its concrete class
                val t = listOf(
                    CoreEffects.BaseBlade.effects,
                    CoreEffects.PreOn.effects,
                    CoreEffects.Lockup.effects,
                    CoreEffects.Stab.effects,
                    CoreEffects.Blaster.effects,
                    CoreEffects.Clash.effects,
                    CoreEffects.Force.effects,
                    CoreEffects.Ignition.effects,
                    CoreEffects.Retraction.effects,
                    CoreEffects.TipDrag.effects,
                    CoreEffects.PostOff.effects,

                ).flatten()
                    .firstOrNull() { it.name == type } ?: throw Exception("No type found")
                // Only the class comes from the catalogue entry; every field value comes from the
                // JSON. A null context makes the cast throw.
                context?.deserialize<BladeEffect>(obj, t.javaClass) as BladeEffect
            }
        }
    }
}
