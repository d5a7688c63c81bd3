/*
 * Binds GestureStabScreen to GestureStabViewModel by passing the view model's setters and
 * applySettings as screen callbacks, so edits on the screen go straight to the view model.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_stab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
fun GestureStabRoute(
    viewModel: GestureStabViewModel,
    onBack: () -> Unit = {}
) {
    // The screen recomposes whenever the view model's state emits a new value.
    val state = viewModel.state.collectAsState().value

    GestureStabScreen(
        state = state,
        onBack = onBack,
        onActivateWithChange = viewModel::setActivateWith,
        onDeactivateWithChange = viewModel::setDeactivateWith,
        onSensitivityChange = viewModel::setSensitivity,
        applySettings = viewModel::applySettings
    )
}
