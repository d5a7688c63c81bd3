/*
 * Connects the twist gesture screen to its view model: state flows down from the view model's
 * stream, and each user change goes back up through a matching view-model method reference.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun GestureTwistRoute(
    viewModel: GestureTwistViewModel,
    onBack: () -> Unit = {}
) {
    // Collecting as Compose state makes the screen recompose on each new emission; the delegate
    // reads the current value.
    val state by viewModel.state.collectAsState()

    GestureTwistScreen(
        state = state,
        onBack = onBack,
        onActivateWithChange = viewModel::setActivateWithTwist,
        onDeactivateWithChange = viewModel::setDeactivateWithTwist,
        onSensitivityChange = viewModel::setSensitivity,
        onPlayMusicTrackWithTwistChange = viewModel::setPlayMusicTrackWithTwist,
        onNavigateAuxiliaryMenuChange = viewModel::setNavigateAuxiliaryMenu,
        applySettings = viewModel::applySettings
    )
}
