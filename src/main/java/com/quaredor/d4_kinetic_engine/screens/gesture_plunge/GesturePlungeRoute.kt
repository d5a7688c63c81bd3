/*
 * Binds the view model to the plunge screen: state is collected from its flow, and each change
 * callback forwards to the matching view model setter.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_plunge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable fun GesturePlungeRoute(
    viewModel: GesturePlungeViewModel,
    onBack: () -> Unit = {}
) {
    // Reading value during composition makes this screen recompose each time the collected state
    // emits.
    GesturePlungeScreen(
        state = viewModel.state.collectAsState().value,
        onBack = onBack,
        onActivateWithChange = viewModel::setActivateWith,
        onDeactivateWithChange = viewModel::setDeactivateWith,
        onSensitivityChange = viewModel::setSensitivity,
        applySettings = viewModel::applySettings,
    )
}
