package com.calrirel.sound_fx_store.screens.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * Recomposes SearchScreen on each state emission; the screen gets no callbacks.
 */
@Composable
fun SearchRoute(
    viewModel: SearchViewModel,
) {
    // region --- State ---
    val state by viewModel.state.collectAsState()
    // endregion

    // region --- Content ---
    SearchScreen(state)
    // endregion
}
