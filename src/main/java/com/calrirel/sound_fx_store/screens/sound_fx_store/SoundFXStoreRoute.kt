/*
 * Connects the store view model to its screen: it collects state, checks authentication once on
 * entry, fetches purchases whenever login turns true, and forwards state and navigation callbacks
 * to the screen.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun SoundFXStoreRoute(
    viewModel: SoundFXStoreViewModel,
    navigateBack: () -> Unit,
    navigateSearch: () -> Unit,
    navigateLogin: () -> Unit,
    navigateSoundFont: (String) -> Unit
) {
    val state by viewModel.state.collectAsState()

    LaunchedEffect(Unit) {
        viewModel.checkAuthenticated()
    }

    // Keyed on isLoggedIn, so this reruns each time that value changes and fetches purchases only
    // when it is true.
    LaunchedEffect(state.isLoggedIn) {
        if (state.isLoggedIn) {
            viewModel.getPurchases()
        }
    }

    SoundFXStoreScreen(
        state,
        navigateBack,
        navigateSearch,
        navigateLogin,
        navigateSoundFont
    )
}
