/*
 * Wires EditStyleViewModel to EditStyleScreen: state is collected from the view model, outside
 * style and colour picks are fed in, and screen events become view model calls followed by
 * navigation callbacks. Before opening the colour picker it sets AutoApplyService.autoApply to
 * forward picks to selectColour. Back, preview and save each call stopPreview first.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.quaredor.d4_blade_editor.screens.colour_picker.AutoApplyService

@Composable
fun EditStyleRoute(
    viewModel: EditStyleViewModel,
    onNavigateBack: () -> Unit = {},
    onSelectStyle: (String) -> Unit = {},
    selectedStyle: String? = null,
    onSelectColour: (String, Int) -> Unit = { _, _ -> },
    selectedColour: Pair<String, Int>? = null,
    onPreview: () -> Unit = {},
    onSave: () -> Unit = {},
){
    val state by viewModel.state.collectAsState()

    // Keyed on the value, so the style is applied once per change; null means nothing was picked
    // and is skipped.
    LaunchedEffect(selectedStyle) {
        selectedStyle?.let {
            viewModel.selectStyle(it)
        }
    }
    LaunchedEffect(selectedColour) {
        selectedColour?.let {
            viewModel.selectColour(it.first, it.second)
        }
    }

    // Handles system back the same way as the screen's back button, halting any running preview
    // before leaving.
    BackHandler(enabled = true) {
        viewModel.stopPreview()
        onNavigateBack()
    }

    EditStyleScreen(
        state = state,
        onNavigateBack = {
            viewModel.stopPreview()
            onNavigateBack()
        },
        onTabSelected = { viewModel.onTabSelected(it) },
        onSelectStyle = { onSelectStyle(state.selectedTab.name) },
        onSelectColour = { property, value ->
            AutoApplyService.autoApply = {  type, value ->
                viewModel.selectColour(type, value)
            }
            onSelectColour(property, value)
        },
        onPreview = {
            viewModel.stopPreview()
            viewModel.onPreview()
            onPreview()
        },
        onPropertyChange = { property ->
            viewModel.onPropertyChange(property)
        },
        onEndChange = {
            viewModel.onEndChange()
        },
        onSave = {
            viewModel.stopPreview()
            viewModel.onSave()
            onSave()
        },
        replayPreview = { viewModel.replayPreview() }
    )
}
