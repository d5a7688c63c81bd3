/*
 * Binds the view model to the stateless spin screen, passing its state down and its setters up as
 * callbacks.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_spin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
fun GestureSpinRoute(
    viewModel: GestureSpinViewModel,
    onBack: () -> Unit = {},
) {
    // The value is read from collectAsState during composition, so each new state the view model
    // emits recomposes the screen.
    GestureSpinScreen(
        state = viewModel.state.collectAsState().value,
        onBack = onBack,
        onActivateWithChange = viewModel::setActivateWith,
        onSensitivityChange = viewModel::setSensitivity,
        applySettings = viewModel::applySettings
    )
}
