/*
 * Connects SaberChangesViewModel to SaberChangesScreen: collected state drives rendering, user
 * actions go to view-model methods, and the navigation flags fire the callbacks held by
 * SaberChanges.
 */
package com.quaredor.d4_changes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun SaberChangesRoute(
    viewModel: SaberChangesViewModel,
) {
    val state by viewModel.state.collectAsState()

    // Keyed on the flag, so the callback runs when the flag changes to true, not on every
    // recomposition.
    LaunchedEffect(state.goToDashboard) {
        if (state.goToDashboard) {
            SaberChanges.goToDashboard()
        }
    }

    LaunchedEffect(state.goBack) {
        if (state.goBack) {
            SaberChanges.goBack()
        }
    }

    SaberChangesScreen(
        state = state,
        onBack = viewModel::disconnectAndGoBack,
        onApply = viewModel::applyChange,
        onApplyAll = viewModel::applyAllChanges,
        onContinue = viewModel::clearChanges,
        isPreview = false
    )
}
