/*
 * Immutable colour picker state holding a title, an optional colour, and red, green and blue
 * channels that each default to 0xff.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker.store

import com.calrirel.redux.State

data class ColourPickerState(
    val title: String = "",
    val colour: Int? = null,

    val red: Int? = 0xff,
    val green: Int? = 0xff,
    val blue: Int? = 0xff,

    ) : State
