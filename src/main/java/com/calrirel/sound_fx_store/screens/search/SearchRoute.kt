package com.calrirel.sound_fx_store.screens.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * Recomposes SearchScreen on each state emission; each text typed is a search, Cancel goes back
 * and a found font opens its page.
 */
@Composable
fun SearchRoute(
    viewModel: SearchViewModel,
    navigateBack: () -> Unit,
    navigateSoundFont: (String) -> Unit,
) {
    // region --- State ---
    val state by viewModel.state.collectAsState()
    // endregion

    // region --- Content ---
    SearchScreen(state, navigateBack, viewModel::search, navigateSoundFont)
    // endregion
}
