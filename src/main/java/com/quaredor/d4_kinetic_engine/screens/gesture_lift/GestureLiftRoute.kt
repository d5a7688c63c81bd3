/*
 * Wires GestureLiftViewModel to GestureLiftScreen by collecting the view model's state into
 * Compose state and passing view-model method references as the screen's callbacks.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_lift

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
fun GestureLiftRoute(
    viewModel: GestureLiftViewModel,
    onBack: () -> Unit = {},
) {
    // Reading state.value below recomposes this route whenever the collected state changes.
    val state = viewModel.state.collectAsState()
    GestureLiftScreen(
        state = state.value,
        onBack = onBack,
        onActivateWithChange = viewModel::setActivateWith,
        onDeactivateWithChange = viewModel::setDeactivateWith,
        onSensitivityChange = viewModel::setSensitivity,
        applySettings = viewModel::applySettings,
    )
}
