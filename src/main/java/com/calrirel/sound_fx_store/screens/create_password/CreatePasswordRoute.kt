/*
 * Connects the create-password screen to its view model. State comes from the view model's flow as
 * Compose state, field edits go to the view model, and continue passes the email and password on
 * to navigation.
 */
package com.calrirel.sound_fx_store.screens.create_password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun CreatePasswordRoute(
    viewModel: CreatePasswordViewModel,
    navigateBack: () -> Unit,
    navigateVerifyAccount: (email: String, password: String) -> Unit
) {
    val state by viewModel.state.collectAsState()

    CreatePasswordScreen(
        state = state,
        onBackClick = navigateBack,
        onPasswordChange = viewModel::onPasswordChanged,
        onPasswordConfirmationChange = viewModel::onPasswordConfirmationChanged,
        onContinueClick = {
            navigateVerifyAccount(
                viewModel.email,
                it
            )
        }
    )
}
