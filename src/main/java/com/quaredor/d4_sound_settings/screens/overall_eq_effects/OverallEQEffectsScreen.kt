/*
 * Renders a page that lists one navigation button for each ChannelIndex entry, and each button
 * passes its entry to navigateToPlayerEQ.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.quaredor.compose_extensions.NavButton
import com.quaredor.compose_extensions.PageTemplate
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.OverallEQEffectsState
import com.calrirel.diatium4.ChannelIndex

@Composable
fun OverallEQEffectsScreen(
    state: OverallEQEffectsState = OverallEQEffectsState(),
    onBack: () -> Unit = {},
    navigateToPlayerEQ: (ChannelIndex) -> Unit = {}
) {
    // The current profile from state goes into the page template next to the titles and the back
    // callback.
    PageTemplate("Overall Audio EQ Effects", "Sound Settings", onBack, state.currentProfile) {
        LazyColumn {
            // Buttons appear in the enum's declaration order, and each label is the entry's string
            // form.
            items(ChannelIndex.entries.toTypedArray()) {
                NavButton("$it") { navigateToPlayerEQ(it) }
            }
        }
    }
}
