/*
 * Keeps the packed colour and the three channel fields of the state in step. A channel action
 * stores its value and rebuilds the colour from it plus the other two stored channels, while a
 * colour action splits the colour into rounded 0-255 channels. A title action changes nothing
 * else.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker.store

import androidx.compose.ui.graphics.Color
import com.quaredor.d4_styles_local_source.models.rgb
import com.calrirel.redux.Reducer
import kotlin.math.roundToInt

class ColourPickerReducer : Reducer<ColourPickerState, ColourPickerAction> {
    override fun reduce(
        currentState: ColourPickerState,
        action: ColourPickerAction
    ): ColourPickerState {
        return when (action) {
            is ColourPickerAction.SetBlue -> {
                // A null channel stays null in the state but counts as 0 in the colour, so red
                // 255, green null and blue 10 gives rgb(255, 0, 10).
                currentState.copy(
                    blue = action.blue,
                    colour = rgb(
                        (currentState.red ?: 0),
                        (currentState.green ?: 0),
                        (action.blue ?: 0)
                    )
                )
            }
            is ColourPickerAction.SetColour -> {
                // Split the packed colour into 0-255 channel values
                val componentColour = Color(action.colour)
                // Color's channels are floats from 0 to 1 and alpha is dropped, so 0xFF336699
                // gives red 51, green 102 and blue 153.
                currentState.copy(
                    colour = action.colour,
                    red = (componentColour.red * 255).roundToInt(),
                    green = (componentColour.green * 255).roundToInt(),
                    blue = (componentColour.blue * 255).roundToInt(),
                )
            }
            is ColourPickerAction.SetGreen -> {
                currentState.copy(
                    green = action.green,
                    colour = rgb(
                        (currentState.red ?: 0),
                        (action.green ?: 0),
                        (currentState.blue ?: 0)
                    )
                )
            }
            is ColourPickerAction.SetRed -> {
                currentState.copy(
                    red = action.red,
                    colour = rgb(
                        (action.red ?: 0),
                        (currentState.green ?: 0),
                        (currentState.blue ?: 0)
                    )
                )
            }
            is ColourPickerAction.SetTitle -> {
                currentState.copy(title = action.title)
            }
        }
    }
}
