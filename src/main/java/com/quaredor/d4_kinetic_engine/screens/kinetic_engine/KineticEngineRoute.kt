/*
 * Connects the kinetic engine view model to its screen composable. It collects the store-backed
 * state flow and passes the navigation lambdas and view-model method references down as the
 * screen's callbacks.
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun KineticEngineRoute(
    viewModel: KineticEngineViewModel,
    navigateBack: () -> Unit,
    navigateToBlasterMode: () -> Unit,
    navigateToGestureControls: () -> Unit
) {
    // collectAsState recomposes this function whenever the StateFlow emits, so the screen receives
    // the current state.
    val state by viewModel.state.collectAsState()
    KineticEngineScreen(
        state = state,
        onNavigateHome = navigateBack,
        onNavigateGestures = navigateToGestureControls,
        onNavigateBlasterMode = navigateToBlasterMode,
        updateSmoothSwingSensitivity = viewModel::setSmoothSwingSensitivity,
        updateClashSensitivity = viewModel::setClashSensitivity,
        updateAutoLockUp = viewModel::setAutoLockUp,
        applySettings = viewModel::applySettings
    )
}
