/*
 * Names the two style tabs, and toString returns each tab's readable label.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor.models

enum class StylesTab(private val readableName: String) {
    CUSTOM("Custom Styles"),
    PRESET("Preset Styles");

    override fun toString() = readableName
}
