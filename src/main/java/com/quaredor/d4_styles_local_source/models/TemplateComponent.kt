/*
 * Template slots, each pairing a name with a fixed ComponentType: NumberComponent is Number and
 * ColorComponent is Color.
 */
package com.quaredor.d4_styles_local_source.models

sealed class TemplateComponent(open val name: String, val type: ComponentType) {
    data class NumberComponent(override val name: String) : TemplateComponent(name, ComponentType.Number)
    data class ColorComponent(override val name: String) : TemplateComponent(name, ComponentType.Color)
}
