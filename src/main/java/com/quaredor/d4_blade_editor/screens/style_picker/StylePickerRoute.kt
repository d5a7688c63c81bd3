/*
 * Connects the picker view model to its screen, recomposing with each new state and passing both
 * navigation callbacks straight through.
 */
package com.quaredor.d4_blade_editor.screens.style_picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
fun StylePickerRoute(
    viewModel: StylePickerViewModel,
    onNavigateBack: () -> Unit,
    onStyleSelected: (String) -> Unit
) {
    val state = viewModel.state.collectAsState().value
    StylePickerScreen(state = state, onNavigateBack, onStyleSelected)
}
