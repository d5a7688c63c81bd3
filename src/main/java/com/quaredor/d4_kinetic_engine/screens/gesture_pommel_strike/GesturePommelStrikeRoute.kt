/*
 * Connects the view model to the screen: it collects the view model's state as Compose state and
 * forwards each UI callback to the matching view model method.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
fun GesturePommelStrikeRoute(viewModel: GesturePommelStrikeViewModel, onBack: () -> Unit = {}) {
    // Reading value below makes this composable recompose on every new emission.
    val state = viewModel.state.collectAsState()

    GesturePommelStrikeScreen(
        state = state.value,
        onBack = onBack,

        onActivateWithChange = viewModel::setActivateWith,
        onDeactivateWithChange = viewModel::setDeactivateWith,
        onSensitivityChange = viewModel::setSensitivity,
        applySettings = viewModel::applySettings
    )
}
