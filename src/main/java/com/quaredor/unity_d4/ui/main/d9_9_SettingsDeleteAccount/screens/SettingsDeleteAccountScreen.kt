/*
 * Draws the delete-account settings screen: a back link, a title, a warning text and a red button
 * pinned to the bottom. The button only opens a local confirmation dialog, and the deletion
 * request goes out through onDeleteAccount only after the user confirms there. The outcome comes
 * back through state.accountDeletionState, which is read on every recomposition to show a dialog
 * for Deleted or Error and nothing for any other value. Navigation and recovery are left to the
 * caller's onBack and reset callbacks, so the only state the screen keeps is the confirmation
 * flag.
 */
package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.screens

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
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaredor.compose_extensions.AlertDialog
import com.quaredor.compose_extensions.DialogButton
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountState
import com.calrirel.base.ui.theme.borderGrey
import com.calrirel.base.ui.theme.deleteRed
import com.calrirel.base.ui.theme.electrumYellow

/**
 * Every parameter has a default, so the screen can be called with no arguments; the default
 * callbacks do nothing.
 */
@Composable
fun SettingsDeleteAccountScreen(
    state: SettingsDeleteAccountState = SettingsDeleteAccountState(),
    onBack: () -> Unit = {},
    onDeleteAccount: () -> Unit = {},
    reset: () -> Unit = {},
) {
    // Held with remember, so it survives recomposition but not leaving the composition; it is the
    // only thing that decides whether the confirmation dialog is shown.
    var showDeletionConfirmation by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp, end = 4.dp)
                .fillMaxWidth()
        ) {
            // clickable comes before padding, so the 8dp padding counts as part of the tap area
            // for the icon and label together.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .clickable(
                        onClick = onBack
                    )
                    .padding(8.dp)
            ) {
                // An Unspecified tint draws the drawable in its own colors instead of recoloring
                // it with the content color.
                Icon(
                    painter = painterResource(id = R.drawable.arrow_left_yellow),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = Color.Unspecified
                )

                Text(
                    text = "Back",
                    style = TextStyle.Default.copy(
                        color = colorResource(R.color.yellow),
                        fontSize = 17.sp
                    )
                )
            }

            // Takes up the rest of the row's width, which keeps the back link at the start.
            Spacer(
                modifier = Modifier.weight(1f)
            )
        }

        Text(
            text = "Delete Account",
            style = TextStyle.Default.copy(
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = FontFamily(Font(R.font.oswald_semi_bold, FontWeight.SemiBold))
            ),
            modifier = Modifier
                .padding(start = 18.dp, bottom = 8.dp)
        )

        Text(
            text = "Are you sure you want to delete your Electrum account? Your profile will be no longer accessible from the app or the web version.",
            style = TextStyle.Default.copy(
                color = Color.White,
                fontSize = 16.sp
            ),
            modifier = Modifier
                .padding(start = 22.dp, top = 69.dp, end = 22.dp)
        )

        // Weight 1f takes all the height left in the column, which pushes the button down to the
        // bottom edge whatever the screen height.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        // This only raises the confirmation flag; no deletion starts from this button directly.
        OutlinedButton(
            onClick = {
                showDeletionConfirmation = true
            },
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = deleteRed,
                contentColor = Color.White
            ),
            shape = RoundedCornerShape(10.dp),
            modifier = Modifier
                .padding(start = 15.dp, end = 15.dp, bottom = 45.dp)
                .height(50.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = "Delete Account",
                color = Color.White,
                style = TextStyle.Default.copy(
                    fontFamily = FontFamily(Font(R.font.oswald_medium)),
                    fontWeight = FontWeight.Medium,
                    fontSize = 20.sp
                )
            )
        }
    }

    // Close, Delete Account and dismissing all clear the flag. Delete Account clears it before
    // calling onDeleteAccount, so the confirmation is already hidden when the caller's result
    // arrives.
    if (showDeletionConfirmation) {
        AlertDialog(
            title = "ARE YOU SURE?",
            message = "Are you sure you want to delete your Electrum account? Your profile will be no longer accessible from the app or the web version.",
            buttons = listOf(
                DialogButton(
                    text = "Close",
                    color = borderGrey,
                    onClick = {
                        showDeletionConfirmation = false
                    }
                ),
                DialogButton(
                    text = "Delete Account",
                    color = electrumYellow,
                    onClick = {
                        showDeletionConfirmation = false
                        onDeleteAccount.invoke()
                    }
                )
            ),
            onDismiss = {
                showDeletionConfirmation = false
            }
        )
    }

    // These dialogs depend only on the caller's state, not on the local flag. Each one stays up
    // for as long as that state keeps the same value.
    state.accountDeletionState.let {
        if (it is SettingsDeleteAccountState.AccountDeletionState.Deleted) {
            // This dialog has no buttons. Dismissing it is the only way out, and that calls onBack
            // rather than changing any state here.
            AlertDialog(
                title = "Account Deleted",
                message = "Your account has been successfully deleted.",
                buttons = emptyList(),
                onDismiss = {
                    onBack.invoke()
                }
            )
        } else if (it is SettingsDeleteAccountState.AccountDeletionState.Error) {
            // Close and dismiss both call reset. This dialog keeps showing until the state passed
            // in is no longer Error.
            AlertDialog(
                title = "Error",
                message = it.message,
                buttons = listOf(
                    DialogButton(
                        text = "Close",
                        color = electrumYellow,
                        onClick = reset
                    )
                ),
                onDismiss = reset
            )
        }
    }
}
