/*
 * Binds GestureForcePullViewModel to GestureForcePullScreen: the view model's StateFlow is
 * collected as Compose state, and each edit callback forwards to a view-model setter.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_pull

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
fun GestureForcePullRoute(
    viewModel: GestureForcePullViewModel,
    onBack: () -> Unit = {},
) {
    GestureForcePullScreen(
        state = viewModel.state.collectAsState().value,
        onBack = onBack,
        onActivateWithChange = viewModel::setActivateWith,
        onDeactivateWithChange = viewModel::setDeactivateWith,
        onSensitivityChange = viewModel::setSensitivity,
        applySettings = viewModel::applySettings,
    )
}
