/*
 * Collects the view model's state and renders PPScreen with its current value, wiring back clicks
 * to navigateBack.
 */
package com.calrirel.sound_fx_store.screens.pp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
fun PPRoute(
    viewModel: PPViewModel,
    navigateBack: () -> Unit
) {

    PPScreen(
        state = viewModel.state.collectAsState().value,
        onBackClick = navigateBack
    )
}
