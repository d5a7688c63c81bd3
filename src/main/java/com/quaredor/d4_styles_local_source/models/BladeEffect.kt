package com.quaredor.d4_styles_local_source.models

import androidx.compose.runtime.snapshots.SnapshotStateList

abstract class BladeEffect(
) {
    abstract val script: String
    abstract val name: String
    abstract val order: Int
    abstract var properties: SnapshotStateList<EffectProperty>

    /**
     * Replaces the property with a matching id and returns this; an unknown id changes nothing.
     */
    fun applyProperty(property: EffectProperty): BladeEffect {
        val value = properties.map {
            if (it.id == property.id) property
            else it
        }
        // The list is mutated in place rather than swapped, so holders of this SnapshotStateList
        // see the change.
        properties = properties.apply {
            clear()
            addAll(value)
        }
        return this
    }

    /**
     * A new effect of this kind holding these values in a properties list of its own, so that
     * editing one leaves the other as it was; an object (such as Rotoscope) is its one instance.
     */
    fun copy(): BladeEffect = (javaClass.kotlin.objectInstance ?: javaClass.getDeclaredConstructor().newInstance())
        .also { copy -> properties.forEach { copy.applyProperty(it) } }
}
