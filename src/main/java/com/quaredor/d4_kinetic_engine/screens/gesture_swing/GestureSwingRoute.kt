/*
 * Binds the swing-gesture screen to its view model: the screen recomposes with each value
 * collected from the view model's state, and the view model's methods serve as its change and
 * apply callbacks.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
fun GestureSwingRoute(
    viewModel: GestureSwingViewModel,
    onBack: () -> Unit = {}
) {
    GestureSwingScreen(
        state = viewModel.state.collectAsState().value,
        onBack = onBack,
        onActivateWithChange = viewModel::setActivateWith,
        onSwingSpeedChange = viewModel::setSwingSpeed,
        onShowBladeEffectChange = viewModel::setShowBladeEffect,
        applySettings = viewModel::applySettings
    )
}
