/*
 * Renders TOSScreen with the view model's latest state and recomposes whenever that state changes.
 */
package com.calrirel.sound_fx_store.screens.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
fun TOSRoute(
    viewModel: TOSViewModel,
    navigateBack: () -> Unit,
) {
    TOSScreen(viewModel.state.collectAsState().value, navigateBack)
}
