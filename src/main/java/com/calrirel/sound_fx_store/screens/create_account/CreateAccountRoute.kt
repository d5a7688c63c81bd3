/*
 * Binds the view model's state and email handler to CreateAccountScreen and passes the caller's
 * navigation callbacks through unchanged.
 */
package com.calrirel.sound_fx_store.screens.create_account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun CreateAccountRoute(
    viewModel: CreateAccountViewModel,
    navigateBack: () -> Unit,
    navigateCreatePassword: (String) -> Unit,
    navigateTOS: () -> Unit,
    navigatePP: () -> Unit,
) {
    // collectAsState recomposes this route each time the store emits a new state.
    val state by viewModel.state.collectAsState()
    CreateAccountScreen(
        state,
        navigateBack,
        viewModel::onEmailChange,
        navigateCreatePassword,
        navigateTOS,
        navigatePP
    )
}
