/*
 * Renders the account-verification step as a stateless Compose screen. Every value it shows comes
 * from VerifyAccountState, and every user action goes out through a callback, so the caller owns
 * the state and applies its changes. Each edit in the code field is reported through
 * onVerificationCodeChanged, and the field shows only what state.verificationCode hands back. The
 * Create Account button turns on at six characters, and Re-Send Code follows canResendCode. A
 * non-null error appears in a snackbar, and codeVerified opens a dialog whose dismissal calls
 * onAccountCreated. AccountCreatedDialog and Header are helpers driven only by callbacks.
 */
package com.calrirel.sound_fx_store.screens.verify_account

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.calrirel.base.ui.theme.borderGrey
import com.calrirel.base.ui.theme.listItemBackgroundGrey
import com.calrirel.sound_fx_store.R
import com.calrirel.sound_fx_store.screens.create_password.Header
import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountState

/**
 * Every parameter has a default, so the screen can be composed with no arguments; in that case all
 * actions are no-ops.
 */
@Composable
fun VerifyAccountScreen(
    state: VerifyAccountState = VerifyAccountState(),
    onVerificationCodeChanged: (String) -> Unit = {},
    onCreateAccountClicked: () -> Unit = {},
    onResendCodeClicked: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onAccountCreated: () -> Unit = {}
) {
    // Remembered so the same snackbar host survives recompositions; the LaunchedEffect after the
    // Scaffold shows errors through it.
    val scaffoldState = rememberScaffoldState()
    Scaffold(scaffoldState = scaffoldState) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header(onBackClick)
            Text(
                text = "Verify Account",
                modifier = Modifier
                    .padding(
                        start = 18.dp,
                        bottom = 12.dp
                    ),
                style = TextStyle.Default.copy(
                    color = Color.White,
                    fontSize = 34.sp,
                    fontFamily = FontFamily(
                        Font(
                            R.font.oswald_semi_bold,
                            FontWeight.SemiBold
                        )
                    ),
                )
            )
            Text(
                text = "Enter the code you received in your email, if you haven’t received it in 5 minutes, press Re-Send Code",
                modifier = Modifier
                    .padding(
                        start = 18.dp,
                        top = 31.dp
                    ),
                style = TextStyle.Default.copy(
                    color = Color.White,
                    fontSize = 18.sp
                )

            )
            Text(
                text = "Verification Code",
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 16.dp, vertical = 6.dp)
            )
            // The field is controlled, so its text is always read back from state; if the caller
            // does not store what onVerificationCodeChanged receives, typed characters never
            // appear. The Decimal keyboard type only picks the on-screen keypad and does not
            // filter what gets entered.
            OutlinedTextField(
                value = state.verificationCode,
                onValueChange = { onVerificationCodeChanged(it) },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                placeholder = {
                    Text(text = "Enter code")
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = Color.White,
                    backgroundColor = listItemBackgroundGrey,
                    cursorColor = MaterialTheme.colors.primary,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                )
            )
            // clickable comes after padding, so the padded area is part of the touch target. While
            // canResendCode is false, clicks are disabled and the text turns gray to match.
            Text(
                text = "Re-Send Code",
                modifier = Modifier
                    .padding(top = 30.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.End)
                    .clickable(
                        enabled = state.canResendCode,
                        onClick = { onResendCodeClicked() }
                    ),
                style = TextStyle.Default.copy(
                    color = if (state.canResendCode) MaterialTheme.colors.primary else Color.Gray,
                    fontSize = 17.sp
                )
            )
            // weight(1f) takes all height left in the Column, which pushes the button to the
            // bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // Enabled only when the code is exactly six characters long: "12345" and "1234567"
            // both leave it disabled. Length counts characters, not digits.
            Button(
                onClick = { onCreateAccountClicked() },
                modifier = Modifier
                    .padding(horizontal = 15.dp, vertical = 11.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                enabled = state.verificationCode.length == 6,
                shape = RoundedCornerShape(10.dp)
            ) {
                Text(text = "Create Account")
            }
        }
    }
    // Keyed on state.error, so the effect restarts only when the error value changes and returns
    // early for null. Setting the same string again does not show a second snackbar, because the
    // key is unchanged. showSnackbar suspends until the snackbar is dismissed; a new error cancels
    // that wait and shows the new message.
    LaunchedEffect(state.error) {
        val error = state.error ?: return@LaunchedEffect
        scaffoldState.snackbarHostState.showSnackbar(error)
    }
    // The dialog stays on screen as long as codeVerified is true. Dismissing it calls
    // onAccountCreated but does not clear the flag here, so the caller must change the state or
    // navigate away for it to close.
    if (state.codeVerified) {
        AccountCreatedDialog(onDismiss = { onAccountCreated() })
    }
}

@Composable
fun AccountCreatedDialog(onDismiss: () -> Unit = {}) {
    // A tap outside the dialog, the back press, and the OK button all go to the same onDismiss.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Surface(
            shape = RoundedCornerShape(10.dp),
            color = listItemBackgroundGrey,
            border = BorderStroke(
                width = 2.dp,
                color = borderGrey
            ),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Account Created",
                    style = TextStyle.Default.copy(
                        color = Color.White,
                        fontSize = 18.sp
                    )
                )
                Button(onClick = onDismiss) {
                    Text(text = "OK")
                }
            }
        }
    }
}

@Composable
fun Header(onBackClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(
                start = 4.dp,
                top = 9.dp,
                end = 4.dp
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click handler sits on this inner Row, so only the arrow, the text and their 8dp
        // padding respond, not the full-width outer row.
        Row(
            modifier = Modifier
                .clickable(onClick = onBackClick)
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // An Unspecified tint keeps the drawable's own colors. contentDescription is null
            // because the adjacent "Back" text carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.arrow_left_yellow),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Text(
                text = "Back",
                style = TextStyle.Default.copy(
                    color = MaterialTheme.colors.primary,
                    fontSize = 17.sp
                )
            )
        }
    }
}
