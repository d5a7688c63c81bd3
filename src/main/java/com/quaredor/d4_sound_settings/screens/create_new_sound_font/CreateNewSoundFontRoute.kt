/*
 * Connects the view model to the stateless screen, passing along its current state and the back
 * callback.
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun CreateNewSoundFontRoute(
    viewModel: CreateNewSoundFontViewModel,
    onBack: () -> Unit,
) {
    // Collecting as Compose state makes this route recompose on each new emission.
    val state by viewModel.state
        .collectAsState()

    CreateNewSoundFontScreen(
        state = state,
        onBack = onBack,
    )
}
