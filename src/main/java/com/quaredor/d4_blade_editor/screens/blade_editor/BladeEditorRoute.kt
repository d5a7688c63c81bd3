/*
 * Connects the blade editor view model to its screen: state is collected for recomposition, setup
 * and style refresh go through caller-supplied lifecycle hooks, and screen events go straight to
 * view-model methods.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun BladeEditorRoute(
    viewModel: BladeEditorViewModel,
    onNavigateHome: () -> Unit = {},
    onNavigateToEditStyle: (String?) -> Unit = {},
    onCreate: suspend (() -> Unit) -> Unit = {},
    onResume: suspend (() -> Unit) -> Unit = {},
) {
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, so this effect starts once when the route enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        onCreate { viewModel.setup() }
        // Both hooks run in sequence in one coroutine, so this is reached only after onCreate
        // returns.
        onResume { viewModel.refreshStyles() }
    }

    BladeEditorScreen(
        state = state,
        onNavigateHome = onNavigateHome,
        onNavigateToEditStyle = onNavigateToEditStyle,
        setBladeLength = viewModel::setBladeLength,
        applyBladeLength = viewModel::applyBladeLength,
        setStylesTab = viewModel::setStylesTab,
        setSelectedStyle = viewModel::setSelectedStyle,
        onDeselectStyle = viewModel::deleteStyle,
    )
}
