/*
 * Shows the colour picker for one named colour parameter and wires its events to the view model.
 * When auto-apply is set, each picked or restored colour is also pushed through the shared
 * callback. Both back paths clear that callback before leaving, so later colour changes elsewhere
 * are not auto-applied to this parameter.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState

@Composable
fun ColourPickerRoute(
    viewModel: ColourPickerViewModel,
    colourParameterName: String,
    colour: Int,
    onNavigateBack: () -> Unit = {},
    onColourSelected: (Int) -> Unit = {}
) {
    val stateLoad = viewModel.state.collectAsState()

    // Keyed on colour, so the starting colour and title are applied when a new colour argument
    // arrives, not on every recomposition.
    LaunchedEffect(colour) {
        viewModel.onColourChanged(colour)
        viewModel.setTitle(colourParameterName)
    }

    BackHandler {
        AutoApplyService.removeAutoApply()
        onNavigateBack()
    }

    ColourPickerScreen(
        stateLoad.value,
        {
            AutoApplyService.removeAutoApply()
            onNavigateBack()
        },
        { colour ->
            viewModel.onColourChanged(colour)
            AutoApplyService.autoApply?.invoke(colourParameterName, colour)
        },
        viewModel::onRedChanged,
        viewModel::onGreenChanged,
        viewModel::onBlueChanged,
        onColourSelected,
        {
            // This uses the route's incoming colour rather than a value from the event, so it
            // restores the starting colour and auto-applies it.
            viewModel.onColourChanged(colour)
            AutoApplyService.autoApply?.invoke(colourParameterName, colour)
        }
    )
}
