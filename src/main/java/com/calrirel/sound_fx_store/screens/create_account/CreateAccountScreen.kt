/*
 * Builds the create-account screen as a column: a back header, a title, a prompt, an email field,
 * agreement text with two tappable links, and a Continue button pinned to the bottom. The screen
 * keeps no state of its own. It reads `state.email` and `state.emailIsValid`, and each user action
 * leaves through a callback, so the caller must feed an updated `CreateAccountState` back in for
 * edits to show. `getAnnotatedAgreementText` tags the link ranges with "URL" annotations, and
 * `AgreementText` maps a tap offset to one of those tags to pick the callback. Every callback
 * defaults to a no-op, so the preview needs only a state.
 */
package com.calrirel.sound_fx_store.screens.create_account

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
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrirel.base.ui.theme.ListItemBackgroundGrey
import com.calrirel.sound_fx_store.R
import com.calrirel.sound_fx_store.screens.create_account.store.CreateAccountState

/**
 * Stateless screen driven entirely by `state`. Typing and Continue both report outward, and the
 * caller decides what the new email and its validity are.
 */
@Composable
fun CreateAccountScreen(
    state: CreateAccountState,
    onBackClick: () -> Unit = {},
    onEmailChange: (email: String) -> Unit = {},
    onContinueClick: (email: String) -> Unit = {},
    onClickTOS: () -> Unit = {},
    onClickPrivacyPolicy: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(onBackClick)
        Text(
            text = "Create Account",
            modifier = Modifier
                .padding(start = 18.dp, bottom = 12.dp),
            style = TextStyle.Default.copy(
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = FontFamily(Font(  R.font.oswald_semi_bold, FontWeight.SemiBold, ))
            ),
        )
        Text(
            text = "To Complete your purchase, please enter your email to create an account\n",
            modifier = Modifier
                .padding(top = 41.dp)
                .padding(horizontal = 16.dp),
        )
        Text(
            text = "Email",
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp),
        )
        // The field shows only `state.email`, and `onValueChange` forwards each edit without
        // storing it. If the caller does not write the edit back into the state, the typed
        // character disappears on the next recomposition.
        OutlinedTextField(
            value = state.email,
            onValueChange = { onEmailChange(it) },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = Color.White,
                backgroundColor = ListItemBackgroundGrey,
                cursorColor = MaterialTheme.colors.primary,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
            )
        )
        AgreementText(
            modifier = Modifier
                .padding(top = 76.dp)
                .padding(horizontal = 35.dp)
                .fillMaxWidth(),
            onClickTOS = { onClickTOS() },
            onClickPP = { onClickPrivacyPolicy() },
        )
        // A weighted spacer takes all leftover height in the column, which pushes the button to
        // the bottom edge however short the content above it is.
        Spacer(Modifier.weight(1f))
        // The button stays disabled until the caller sets `emailIsValid`. When it is clicked, it
        // sends the email held in the state at that moment, not a local copy.
        Button(
            onClick = { onContinueClick(state.email) },
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 11.dp)
                .fillMaxWidth()
                .height(50.dp),
            enabled = state.emailIsValid,
            shape = RoundedCornerShape(10.dp),
        ) {
            Text(text = "Continue")
        }
    }
}

/**
 * Renders the agreement sentence as one clickable text. The routing relies on the annotation items
 * produced by `getAnnotatedAgreementText`.
 */
@Composable
fun AgreementText(
    modifier: Modifier = Modifier,
    onClickTOS: () -> Unit,
    onClickPP: () -> Unit,
) {
    val annotatedAgreementText = getAnnotatedAgreementText()
    val style = TextStyle.Default.copy(
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
    ClickableText(
        text = annotatedAgreementText,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            val annotation = annotatedAgreementText.getStringAnnotations(
                tag = "URL",
                start = offset,
                end = offset,
            ).firstOrNull() ?: return@ClickableText
            when (annotation.item) {
                "TOS" -> onClickTOS()
                "PP" -> onClickPP()
                else -> return@ClickableText
            }
        },
    )
}

/**
 * Marked composable because it reads `MaterialTheme.colors`. It is rebuilt on each recomposition
 * of `AgreementText`, and that instance is the one whose annotations the click handler queries.
 */
@Composable
fun getAnnotatedAgreementText(): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colors.onBackground,
            )
        ) {
            append("By continuing you agree with our ")
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colors.primary,
                )
            ) {
                // `start` is taken before the append and `end` is the length after it, so the
                // annotation covers exactly the link words. The lead-in sentence is 33 characters
                // long, so "Terms of Service" spans offsets 33 to 49. A tap at offset 40 therefore
                // resolves to "TOS".
                val start = length
                append("Terms of Service")
                addStringAnnotation(
                    tag = "URL",
                    annotation = "TOS",
                    start = start,
                    end = length,
                )
            }
            append(" and ")
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colors.primary,
                )
            ) {
                // Same capture pattern as above. After " and " ends at 54, "Privacy Policy." spans
                // 54 to 69, and the trailing period is part of the tappable range.
                val start = length
                append("Privacy Policy.")
                addStringAnnotation(
                    tag = "URL",
                    annotation = "PP",
                    start = start,
                    end = length,
                )
            }
        }
    }
}

/**
 * Back control in a full-width row. The inner row holds both the arrow and the "Back" label, so
 * tapping either one triggers `onBackClick`.
 */
@Composable
fun Header(
    onBackClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(
                start = 4.dp,
                top = 9.dp,
                end = 4.dp,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .clickable(onClick = onBackClick)
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.arrow_left_yellow),
                contentDescription = null,
                modifier = Modifier,
                tint = Color.Unspecified,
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

/**
 * Renders the screen with a default-constructed state and the no-op callbacks, so nothing in the
 * preview reacts to input.
 */
@Preview
@Composable
fun CreateAccountScreenPreview() {
    CreateAccountScreen(state = CreateAccountState())
}
