/*
 * Connects the save-style view model to its screen: store state is collected as Compose state, and
 * name edits and save taps are forwarded to the view model.
 */
package com.quaredor.d4_blade_editor.screens.save_style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun SaveStyleRoute(
  viewModel: SaveStyleViewModel,
  onNavigateBack: () -> Unit = {},
  onSave: () -> Unit = {}
) {
  val state by viewModel.state.collectAsState()
  // The onSave callback runs right after the save dispatch is launched and does not wait for it to
  // finish.
  SaveStyleScreen(state, onNavigateBack, { viewModel.onSave(); onSave() }, viewModel::onNameChanged)
}
