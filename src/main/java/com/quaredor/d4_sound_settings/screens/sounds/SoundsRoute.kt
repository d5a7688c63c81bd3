/*
 * Connects the view model to the UI by collecting its state flow as Compose state.
 */
package com.quaredor.d4_sound_settings.screens.sounds

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable fun SoundsRoute(viewModel: SoundsViewModel) {
  // Each new value the flow emits recomposes SoundsScreen with the latest state.
  val state by viewModel.state.collectAsState()
  SoundsScreen(state = state)
}
