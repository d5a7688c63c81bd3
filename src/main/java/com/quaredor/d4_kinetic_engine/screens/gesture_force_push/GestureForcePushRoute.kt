/*
 * Connects the force-push view model to its screen by rendering the latest state and sending each
 * setting change or apply request back to the view model.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushState

@Composable
fun GestureForcePushRoute(
    viewModel: GestureForcePushViewModel,
    onBack: () -> Unit = {}
) {
    // Recomposes the screen whenever the view model's state flow emits a new value.
    val state: GestureForcePushState by viewModel.state.collectAsState()
    GestureForcePushScreen(
        state = state,
        onActivateWithChange = viewModel::setActivateWith,
        onDeactivateWithChange = viewModel::setDeactivateWith,
        onSensitivityChange = viewModel::setSensitivity,
        applySettings = { viewModel.applySettings() },
        onBack = onBack
    )
}
