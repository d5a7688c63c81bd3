/*
 * Renders the step where the user names a backup of the current profile and then asks for it to be
 * generated. The screen is stateless: it reads everything from the passed SettingsBackupState and
 * reports the back tap, name edits and the generate tap through callbacks, leaving all changes to
 * the caller. A single Column stacks a back row, the title, the profile label and the name field,
 * with a weighted spacer pushing the generate button to the bottom. It reads backupGenerationState
 * as the Name variant in two places, so it may only be shown while the state holds that variant.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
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

import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupState
import com.calrirel.base.ui.theme.electrumYellow
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Every parameter has a default, so the screen can be called with no arguments; the default
 * lambdas do nothing.
 */
@Composable
fun GenerateBackupScreen(
    state: SettingsBackupState = SettingsBackupState(),
    onNavigateBack: () -> Unit = {},
    onNameChange: (String) -> Unit = {},
    generateBackup: () -> Unit = {}
){
    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        // Back Button
        Row(
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp, end = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clickable is applied before padding, so the 8dp padding lies inside the tap target
            // and the whole padded area of icon plus label responds.
            Row(
                modifier = Modifier
                    .clickable {
                        // The screen does not navigate itself; leaving this step is entirely up to
                        // the caller's handler.
                        onNavigateBack()
                    }
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Unspecified tint keeps the drawable's own colours instead of applying the
                // content colour, and the description is null while the Back text beside it labels
                // the row.
                Icon(
                    painter = painterResource(id = R.drawable.arrow_left_yellow),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = Color.Unspecified
                )
                Text(
                    text = "Back",
                    style = TextStyle.Default.copy(
                        color = colorResource(id = R.color.yellow),
                        fontSize = 17.sp
                    )
                )
            }

            // The weighted spacer takes all remaining width in the row, keeping the back control
            // at the start.
            Spacer(Modifier.weight(1f))

        }

        // Title
        Text(
            text = "Name Your Backup",
            modifier = Modifier
                .padding(
                    start = 18.dp,
                    bottom = 8.dp
                ),
            style = TextStyle.Default.copy(
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = FontFamily(
                    Font(R.font.oswald_semi_bold, FontWeight.SemiBold)
                )

            )
        )

        // The two padding modifiers add up to 18dp on each side and 7dp below the row.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 18.dp
                )
                .padding(
                    bottom = 7.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "Editing Profile: ",
                style = TextStyle(
                    color = MaterialTheme.colors.primary,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(R.font.oswald_bold)
                    )
                )
            )

            // The profile name is shown exactly as it is stored in state, with no fallback when it
            // is empty.
            Text(
                text = state.currentProfile,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(R.font.oswald_bold)
                    )
                )
            )
        }

        // The hard cast throws a ClassCastException if backupGenerationState holds any other
        // GenerationState variant, so the caller must switch screens before that state changes.
        val backupGenerationState = (state.backupGenerationState as SettingsBackupState.GenerationState.Name)


        // The field is controlled: its text always comes from state, so a keystroke appears only
        // once onNameChange has stored the new name and the screen recomposes.
        OutlinedTextField(
            value = backupGenerationState.name,
            onValueChange = { onNameChange(it) },
            modifier = Modifier
                .padding(
                    top = 42.dp,
                    start = 15.dp,
                    end = 15.dp
                )
                .fillMaxWidth(),
            readOnly = false,
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 19.sp,
                fontFamily = FontFamily(
                    Font(com.quaredor.d4_blade_editor.R.font.inter_regular)
                )
            ),
            placeholder = {
                Text(text = "Backup Name")
            },
            singleLine = true,
            isError = false,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = Color.White,
                backgroundColor = listItemBackgroundGrey,
                cursorColor = MaterialTheme.colors.primary,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent
            )
        )

        // In the Column, the weighted spacer consumes all leftover height, which pins the button
        // to the bottom edge.
        Spacer(Modifier.weight(1f))

        // Enabled repeats the same cast and checks only the length, so an empty name disables the
        // button while a single space (length 1) enables it; buttonColors gives this outlined
        // button a filled yellow background.
        OutlinedButton(
            onClick = { generateBackup() },
            modifier = Modifier
                .padding(
                    horizontal = 18.dp,
                    vertical = 8.dp
                )
                .fillMaxWidth()
                .height(50.dp),
            enabled = (
                    state
                        .backupGenerationState as SettingsBackupState.GenerationState.Name
                    ).name.length > 0,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = electrumYellow
            )
        ){
            // The button's inner content comes from generateBackupScreenButtonContent, called
            // within the button's content lambda.
            generateBackupScreenButtonContent()
        }

    }
}
