/*
 * Draws the sounds page as a leaf page whose title comes from the state's sound name.
 */
package com.quaredor.d4_sound_settings.screens.sounds

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.quaredor.compose_extensions.LeafPageTemplate
import com.quaredor.d4_sound_settings.screens.sounds.store.SoundsState

/**
 * The default arguments let the preview render a sample sound and a no-op back action; SoundsRoute
 * passes only state.
 */
@Preview(showBackground = true)
@Composable fun SoundsScreen(
    state: SoundsState = SoundsState(
        soundName = "Power On",
    ),
    onBack: () -> Unit = { },
) {
  LeafPageTemplate(
      onBack = onBack,
      title = state.soundName,
      ) {

  }
}
