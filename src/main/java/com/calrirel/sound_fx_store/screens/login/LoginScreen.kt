/*
 * Draws a login form in Jetpack Compose from a LoginState passed in by the caller. User edits and
 * clicks change nothing here: they are forwarded to the caller's lambdas, so the caller must pass
 * back an updated state after each callback, or the fields will not show what was typed.
 * LoginScreen puts a Header with back and create-account actions, the email and password fields,
 * and a login button pinned to the bottom inside a Scaffold. That Scaffold's snackbar host shows
 * state.error. The only local state is whether the password is visible, which is kept across
 * recompositions with remember.
 */
package com.calrirel.sound_fx_store.screens.login

import androidx.compose.foundation.clickable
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
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrirel.base.ui.theme.listItemBackgroundGrey
import com.calrirel.sound_fx_store.R
import com.calrirel.sound_fx_store.screens.login.store.LoginState

/**
 * Every callback defaults to a no-op, so the screen can be built from a state alone, as the
 * preview does.
 */
@Composable
fun LoginScreen(
    state: LoginState,
    onBackClick: () -> Unit = {},
    onCreateAccountClick: () -> Unit = {},
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onLoginClick: () -> Unit = {},
) {
    // Remembered so that the same snackbar host is used on every recomposition; the LaunchedEffect
    // at the end of this function shows errors through it.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        scaffoldState = scaffoldState,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Header(onBackClick = onBackClick, onCreateAccountClick = onCreateAccountClick)
            Text(
                text = "Login",
                modifier = Modifier
                    .padding(start = 18.dp, bottom = 12.dp),
                style = TextStyle.Default.copy(
                    color = Color.White,
                    fontSize = 34.sp,
                    fontFamily = FontFamily(Font(R.font.oswald_semi_bold, weight = FontWeight.SemiBold)),
                ),
            )
            // The trailing newline makes this text two lines tall, which adds blank space under
            // the subtitle.
            Text(
                text = "Login to your account\n",
                modifier = Modifier
                    .padding(top = 41.dp)
                    .padding(horizontal = 16.dp)
            )

            Text(
                text = "Email",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp)
            )

            // This field is controlled: it shows only state.email, and edits reach the screen only
            // when the caller sends back a new state. Unlike the password field, it stays enabled
            // while state.isLoading is true.
            OutlinedTextField(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                value = state.email,
                onValueChange = onEmailChange,
                placeholder = {
                    Text(text = "Enter your email")
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                ),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = Color.White,
                    backgroundColor = listItemBackgroundGrey,
                    cursorColor = MaterialTheme.colors.primary,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                ),
            )
            Text(
                text = "Password",
                modifier = Modifier
                    .padding(top = 38.dp)
                    .padding(horizontal = 16.dp, vertical = 6.dp)
            )

            // Declared inside the Column content and held with remember, so it lasts across
            // recompositions but resets to hidden when the screen leaves composition.
            var showPassword: Boolean by remember {
                mutableStateOf(false)
            }
            // The password is masked by PasswordVisualTransformation unless showPassword is true,
            // and the field is disabled while state.isLoading is true.
            OutlinedTextField(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                value = state.password,
                onValueChange = onPasswordChange,
                enabled = !state.isLoading,
                placeholder = {
                    Text(text = "Enter your password")
                },
                visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                ),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = Color.White,
                    backgroundColor = listItemBackgroundGrey,
                    cursorColor = MaterialTheme.colors.primary,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                ),
                trailingIcon = {
                    Icon(
                        modifier = Modifier
                            .clickable {
                                // Flipping this state recomposes the field, which swaps the visual
                                // transformation and the eye icon together.
                                showPassword = !showPassword
                            },
                        painter = painterResource(if (showPassword) R.drawable.ic_eye_open else R.drawable.ic_eye_closed),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            )
            // A weight of 1 inside the Column takes all remaining height, which pushes the login
            // button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            val loginButtonEnabled = state.email.isNotEmpty() && state.password.isNotEmpty() && !state.isLoading
            Button(
                modifier = Modifier
                    .padding(horizontal = 15.dp, vertical = 11.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                onClick = onLoginClick,
                enabled = loginButtonEnabled,
                shape = RoundedCornerShape(10.dp),
            ) {
                Text(
                    text = "Login",
                )
            }
        }
    }
    // Keyed on state.error, so the effect runs again only when the error value changes. If the
    // same error stays in the state, it is not shown twice. A new key cancels the previous
    // coroutine, which ends its showSnackbar call.
    LaunchedEffect(state.error) {
        if (state.error != null) {
            // The elvis return gives showSnackbar a non-null String without a !! assertion;
            // showSnackbar suspends until the snackbar is dismissed or times out.
            scaffoldState.snackbarHostState.showSnackbar(
                message = state.error ?: return@LaunchedEffect,
            )
        }
    }
}

/**
 * Top bar with a back action (arrow and "Home") at the start and a "Create Account" action at the
 * end.
 */
@Composable
fun Header(
    onBackClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 4.dp, end = 4.dp, top = 9.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clickable comes before padding, so the 8dp padding is part of the touch target.
        Row(
            modifier = Modifier
                .clickable(onClick = onBackClick)
                .padding(8.dp),
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.arrow_left_yellow),
                contentDescription = null,
                modifier = Modifier,
                tint = Color.Unspecified
            )
            Text(
                text = "Home",
                style = TextStyle.Default.copy(
                    color = MaterialTheme.colors.primary,
                    fontSize = 17.sp,
                ),
            )
        }
        // Takes the free width in the Row, which pushes "Create Account" to the end.
        Spacer(modifier = Modifier.weight(1F))
        Text(
            text = "Create Account",
            modifier = Modifier
                .clickable(onClick = onCreateAccountClick)
                .padding(8.dp),
            style = TextStyle.Default.copy(
                color = MaterialTheme.colors.primary,
                fontSize = 17.sp,
            ),
        )
    }
}

/**
 * Renders with LoginState's default values and no-op callbacks, so nothing in the preview responds
 * to input.
 */
@Preview
@Composable
fun LoginScreenPreview() {
    LoginScreen(
        LoginState(
        ),
    )
}
