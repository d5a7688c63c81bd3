/*
 * Shows one sound font's page. It recomposes SoundFontScreen on each state emission, checks
 * authentication once when first composed, and passes back, login and sample taps through.
 */
package com.calrirel.sound_fx_store.screens.sound_font

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun SoundFontRoute(
    viewModel: SoundFontViewModel,
    onBackClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    // region --- State ---
    val state by viewModel.state.collectAsState()
    // endregion

    // region --- Effects ---
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs when the route enters composition, not on each
        // recomposition.
        viewModel.checkAuthentication()
    }
    // endregion

    // region --- Content ---
    SoundFontScreen(
        state = state,
        onBackClick = onBackClick,
        onLoginClick = onLoginClick,
        playSample = viewModel::playSample,
    )
    // endregion
}
