/*
 * Renders a password-creation form that holds no data of its own: both field texts and the three
 * checklist flags come in through CreatePasswordState, and every edit goes back out through a
 * callback. The caller has to feed the updated state back in before typing appears. The only local
 * state is whether each field shows its text in plain form. The checklist icons and the Continue
 * button read the same three flags, so the button is enabled exactly when every row shows a pass
 * icon. Header draws the back row at the top.
 */
package com.calrirel.sound_fx_store.screens.create_password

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
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrirel.base.ui.theme.ListItemBackgroundGrey
import com.calrirel.sound_fx_store.R
import com.calrirel.sound_fx_store.screens.create_password.store.CreatePasswordState

/**
 * Every parameter has a default, so the screen can be composed with no arguments. With the default
 * state and no-op callbacks the fields stay empty, because their text comes only from state.
 */
@Composable
fun CreatePasswordScreen(
    state: CreatePasswordState = CreatePasswordState(),
    onBackClick: () -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onPasswordConfirmationChange: (String) -> Unit = {},
    onContinueClick: (String) -> Unit = {},
) {
    // The Column fills the whole screen so that the weighted Spacer further down has leftover
    // height to take, which pushes the button to the bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(onBackClick)
        Text(
            modifier = Modifier.padding(start = 18.dp, bottom = 12.dp),
            text = "Create Password",
            style = TextStyle.Default.copy(
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = FontFamily(Font(R.font.oswald_semi_bold, FontWeight.SemiBold))
            )
        )
        Text(
            modifier = Modifier
                .padding(top = 38.dp)
                .padding(horizontal = 16.dp, vertical = 6.dp),
            text = "Password"
        )
        // remember keeps this flag across recompositions, but it is not part of
        // CreatePasswordState. It therefore starts hidden again whenever the screen re-enters
        // composition.
        var passwordRevealed by remember {
            mutableStateOf(false)
        }
        // The field is controlled. It displays state.password and forwards each raw edit to
        // onPasswordChange, so the text only changes once the caller supplies a new state.
        OutlinedTextField(
            value = state.password,
            onValueChange = onPasswordChange,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            readOnly = false,
            placeholder = {
                Text("Enter your password")
            },
            trailingIcon = {
                Icon(
                    modifier = Modifier.clickable {
                        // Flipping this one flag switches both the eye icon and the visual
                        // transformation below, because both read it.
                        passwordRevealed = !passwordRevealed
                    },
                    painter = painterResource(id = if (passwordRevealed) R.drawable.ic_eye_open else R.drawable.ic_eye_closed),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            },
            isError = false,
            visualTransformation = if (passwordRevealed) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password
            ),
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = Color.White,
                backgroundColor = ListItemBackgroundGrey,
                cursorColor = MaterialTheme.colors.primary,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent
            )
        )
        Text(
            modifier = Modifier
                .padding(top = 26.dp)
                .padding(horizontal = 16.dp, vertical = 6.dp),
            text = "Password"
        )
        // This is a separate flag from the first field's, so each field can be revealed or hidden
        // independently.
        var passwordConfirmationRevealed by remember {
            mutableStateOf(false)
        }
        // This field has the same setup as the first one, but it is bound to passwordConfirmation
        // and reports edits through onPasswordConfirmationChange.
        OutlinedTextField(
            value = state.passwordConfirmation,
            onValueChange = onPasswordConfirmationChange,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            readOnly = false,
            placeholder = {
                Text("Confirm your password")
            },
            trailingIcon = {
                Icon(
                    modifier = Modifier.clickable {
                        // This toggles only the confirmation field; the first field's reveal state
                        // is untouched.
                        passwordConfirmationRevealed = !passwordConfirmationRevealed
                    },
                    painter = painterResource(id = if (passwordConfirmationRevealed) R.drawable.ic_eye_open else R.drawable.ic_eye_closed),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            },
            isError = false,
            visualTransformation = if (passwordConfirmationRevealed) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password
            ),
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = Color.White,
                backgroundColor = ListItemBackgroundGrey,
                cursorColor = MaterialTheme.colors.primary,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent
            )
        )
        // The checklist rows do not examine the password text. Each one only maps a precomputed
        // flag from state to a pass or fail icon.
        Row(
            modifier = Modifier
                .padding(top = 26.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon shows ic_pass when state.atLeast8Characters is true and ic_fail otherwise,
            // for example ic_fail while the state still reports fewer than 8 characters.
            Icon(
                painter = painterResource(id = if (state.atLeast8Characters) R.drawable.ic_pass else R.drawable.ic_fail),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = "At least 8 characters",
                style = TextStyle.Default.copy(
                    color = Color.White,
                    fontSize = 14.sp,
                )
            )
        }
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This row reflects the single combined flag. It shows ic_fail unless state reports
            // every listed character kind as present.
            Icon(
                painter = painterResource(id = if (state.containsALetterNumberSpecialCharacterAndCapital) R.drawable.ic_pass else R.drawable.ic_fail),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = "Contains a lowercase letter, number, special character and capital letter",
                style = TextStyle.Default.copy(
                    color = Color.White,
                    fontSize = 14.sp,
                )
            )
        }
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This row depends only on state.passwordsMatch, so it stays in sync with whichever
            // field the user edited last, once the new state arrives.
            Icon(
                painter = painterResource(id = if (state.passwordsMatch) R.drawable.ic_pass else R.drawable.ic_fail),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = "Both passwords match",
                style = TextStyle.Default.copy(
                    color = Color.White,
                    fontSize = 14.sp,
                )
            )
        }
        // weight(1f) is available because the Spacer sits inside the Column. It absorbs all
        // remaining vertical space, keeping the Continue button at the bottom whatever the screen
        // height.
        Spacer(modifier = Modifier.weight(1f))
        // All three flags must hold at once. For example, if the length and character-kind checks
        // pass but passwordsMatch is false, canContinue is false and the button is disabled.
        val canContinue =
            state.atLeast8Characters && state.containsALetterNumberSpecialCharacterAndCapital && state.passwordsMatch
        // A disabled Button ignores taps, so onContinueClick only fires while canContinue held at
        // the latest composition. It receives state.password; the confirmation text is not passed
        // on.
        Button(
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 11.dp)
                .fillMaxWidth()
                .height(50.dp),
            onClick = {
                onContinueClick(state.password)
            },
            enabled = canContinue,
            shape = RoundedCornerShape(10.dp),
            content = {
                Text("Continue")
            }
        )
    }
}

/**
 * Draws the top row with a back arrow and a "Back" label, and calls onBackClick when that pair is
 * tapped.
 */
@Composable
fun Header(onBackClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(start = 4.dp, top = 9.dp, end = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable is applied before padding, so the 8dp padding lies inside the touch area.
        // Tapping the arrow, the text or the space around them all trigger onBackClick.
        Row(
            modifier = Modifier
                .clickable { onBackClick() }
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.arrow_left_yellow),
                contentDescription = null,
                tint = Color.Unspecified
            )
            // The label uses the theme's primary colour, the same colour the text fields use for
            // their cursor.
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
