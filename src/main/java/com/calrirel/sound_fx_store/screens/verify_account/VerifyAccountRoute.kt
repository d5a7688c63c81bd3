/*
 * Connects the verify-account view model to its screen. Collected state drives recomposition, user
 * events are forwarded to view model methods, and navigation goes through the caller's lambdas.
 */
package com.calrirel.sound_fx_store.screens.verify_account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountState

@Composable
fun VerifyAccountRoute(
    viewModel: VerifyAccountViewModel,
    navigateBack: () -> Unit,
    navigateToLogin: () -> Unit
) {
    // Each new value from the state flow recomposes this route, and the delegate reads the latest
    // value.
    val state: VerifyAccountState by viewModel.state.collectAsState()
    // The screen's create-account button triggers code verification, and account creation
    // navigates to login.
    VerifyAccountScreen(
        state = state,
        onVerificationCodeChanged = viewModel::onVerificationCodeChanged,
        onCreateAccountClicked = viewModel::onVerifyCodeClicked,
        onResendCodeClicked = viewModel::onResendCodeClicked,
        onBackClick = navigateBack,
        onAccountCreated = navigateToLogin
    )
}
