/*
 * Connects LoginViewModel to the stateless LoginScreen. It collects the view model's state flow,
 * hands the state down, and forwards field edits and the login click back as view model calls.
 * When the success flag turns true, it calls onBackClick.
 */
package com.calrirel.sound_fx_store.screens.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun LoginRoute(
    viewModel: LoginViewModel,
    onBackClick: () -> Unit = {},
    onCreateAccountClick: () -> Unit = {}
) {
    val state by viewModel.state.collectAsState()

    // Keying the effect on this boolean restarts it only when the flag changes, not on every state
    // emission.
    val loginSuccess = state.isLoginSuccess

    // Leave the login screen once the login has succeeded.
    LaunchedEffect(loginSuccess) {
        if (state.isLoginSuccess) {
            onBackClick()
        }
    }

    LoginScreen(
        state = state,
        onBackClick = onBackClick,
        onCreateAccountClick = onCreateAccountClick,
        onEmailChange = { viewModel.onEmailChange(it) },
        onPasswordChange = { viewModel.onPasswordChange(it) },
        onLoginClick = { viewModel.onLoginClick() },
    )
}
