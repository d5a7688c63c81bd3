package com.quaredor.d4_blade_editor.screens.blade_preview

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
fun BladePreviewRoute(
    viewModel: BladePreviewViewModel,
    onNavigateBack: () -> Unit
) {
    // Each new state emitted by the view model recomposes this route.
    val state = viewModel.state.collectAsState()

    // stop the preview before leaving on device back press
    BackHandler {
        viewModel.stopPreview()
        onNavigateBack()
    }

    // The on-screen back button repeats the BackHandler order, so both exits stop the preview
    // before leaving.
    BladePreviewScreen(
        state = state.value,
        onBackPressed = {
            viewModel.stopPreview()
            onNavigateBack()
        },
        onPowerOnOffPressed = viewModel::powerOnOff,
        onLockupPressed = viewModel::lockup,
        onStabPressed = viewModel::stab,
        onBlasterPressed = viewModel::blaster,
        onClashPressed = viewModel::clash,
        onForcePressed = viewModel::force,
        onDragPressed = viewModel::drag
    )
}
