/*
 * Actions the colour picker reducer handles: a whole packed colour, one nullable value for each of
 * the red, green and blue channels, and a title.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker.store

import com.calrirel.redux.Action

sealed class ColourPickerAction : Action {
    data class SetColour(val colour: Int): ColourPickerAction()
    data class SetRed(val red: Int?): ColourPickerAction()
    data class SetGreen(val green: Int?): ColourPickerAction()
    data class SetBlue(val blue: Int?): ColourPickerAction()
    data class SetTitle(val title: String): ColourPickerAction()
}
