/*
 * Connects BlasterModeViewModel to BlasterModeScreen: the view model's state is collected as
 * Compose state, and screen callbacks go straight to the view model's setters and applySettings.
 */
package com.quaredor.d4_kinetic_engine.screens.blaster_mode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun BlasterModeRoute(viewModel: BlasterModeViewModel, onBack: () -> Unit = { }) {

    // Each new state emission recomposes the screen with the latest values.
    val state by viewModel.state.collectAsState()

    BlasterModeScreen(
        state = state,
        onBack = onBack,
        onBlasterModeEnabledChanged = viewModel::setBlasterModeEnabled,
        onButtonHoldTimeChanged = viewModel::setButtonHoldTime,
        onSaberMinAngleChanged = viewModel::setSaberMinAngle,
        applySettings = viewModel::applySettings
    )
}
