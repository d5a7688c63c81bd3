/*
 * Connects the blade preview view model to its screen, passing collected state and forwarding each
 * effect action by method reference. Both back paths stop the preview before navigating away.
 */
package com.quaredor.d4_blade_editor.screens.blade_preview

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
fun BladePreviewRoute(
    viewModel: BladePreviewViewModel,
    onNavigateBack: () -> Unit
) {
    // collectAsState turns the view model's state stream into Compose state, so each emission
    // recomposes the screen.
    val state = viewModel.state.collectAsState()

    // stop the preview before leaving on device back press
    BackHandler {
        viewModel.stopPreview()
        onNavigateBack()
    }

    BladePreviewScreen(
        state = state.value,
        onNavigateBack = {
            viewModel.stopPreview()
            onNavigateBack()
        },
        powerOnOff = viewModel::powerOnOff,
        lockup = viewModel::lockup,
        stab = viewModel::stab,
        blaster = viewModel::blaster,
        clash = viewModel::clash,
        force = viewModel::force,
        drag = viewModel::drag
    )
}
