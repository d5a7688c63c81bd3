/*
 * Renders the page through the shared page template with a fixed title and back label. The
 * template also gets the current profile from the state and the caller's back callback.
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font

import androidx.compose.runtime.Composable
import com.quaredor.compose_extensions.PageTemplate
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.CreateNewSoundFontState

@Composable
fun CreateNewSoundFontScreen(
    state: CreateNewSoundFontState = CreateNewSoundFontState(),
    onBack: () -> Unit = {},
) {
    PageTemplate(
        title = "Create New Sound Font",
        backLabel = "Sound Settings",
        onBack = onBack,
        currentProfile = state.currentProfile,
    ) {

    }
}
