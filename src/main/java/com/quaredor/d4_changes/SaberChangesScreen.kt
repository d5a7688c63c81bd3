/*
 * Shows a Compose screen listing pending saber changes, each with its own Apply button, plus
 * Continue and Apply All actions at the bottom. SaberChangesScreen draws one Change row per entry
 * in state.changes and gives each row a callback that passes that entry to onApply. A Continue tap
 * either calls onContinue(false) at once or first opens a confirmation dialog, depending on
 * state.confirmContinue and whether any change is still unapplied. Two remembered flags control
 * the dialogs: an intro dialog that shows on first composition, and the unsaved-changes
 * confirmation. The screen keeps no copy of the list, so applied status changes only when the
 * caller supplies a new state.
 */
package com.quaredor.d4_changes

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quaredor.compose_extensions.AlertDialog
import com.quaredor.compose_extensions.DialogButton
import com.quaredor.compose_extensions.PageTemplate
import com.quaredor.d4_changes.models.SaberChange
import com.quaredor.d4_changes.store.SaberChangesState
import com.calrirel.base.ui.theme.BackgroundGrey
import com.calrirel.base.ui.theme.BorderGrey
import com.calrirel.base.ui.theme.ElectrumYellow
import com.calrirel.base.ui.theme.ItemTitleWhite
import com.calrirel.base.ui.theme.ListItemBackgroundGrey
import com.calrirel.diatium4.Command

/**
 * Every parameter has a default so the preview can render without a caller. isPreview defaults to
 * true so the body still draws when the preview's state has no changes.
 */
@Preview
@Composable
fun SaberChangesScreen(
    state: SaberChangesState = SaberChangesState(emptyList()),
    onBack: () -> Unit = {},
    onApply: (SaberChange<Command.Payload>) -> Unit = {},
    onApplyAll: () -> Unit = {},
    onContinue: (Boolean) -> Unit = {},
    isPreview: Boolean = true,
) {
    // This starts as true, so the intro dialog opens on first composition. remember keeps the
    // dismissal across recompositions, but the flag resets if this composable leaves composition
    // and comes back.
    var showChangesFoundDialog by remember { mutableStateOf(true) }
    var showUnsavedChangesDialog by remember { mutableStateOf(false) }

    // With an empty list and isPreview false, nothing is drawn, and neither dialog can appear.
    if (state.changes.isNotEmpty() || isPreview) {
        PageTemplate(title = "SABER CHANGES", onBack = onBack) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = "Select which changes you would like to be made or select all",
                style = TextStyle(
                    color = BorderGrey,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular))
                )
            )
            // weight(1f) makes the list take the space left over after the header text and the
            // button row, so the buttons are not pushed off screen by a long list.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
            ) {
                // No key is given, so rows are identified by position. Each row's lambda captures
                // its own change, so tapping Apply reports that entry rather than the current
                // index.
                items(state.changes) { change ->
                    Change(change, applyChange = { onApply(change) })
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 25.dp)
            ) {
                // Confirmation is asked only when state.confirmContinue is true and at least one
                // change has isApplied false. For example, with three changes, one unapplied, and
                // confirmContinue true, the dialog opens. In every other case onContinue(false)
                // runs immediately, where false means the don't-ask-again box was never ticked.
                Button(
                    modifier = Modifier
                        .height(50.dp)
                        .weight(1f),
                    onClick = {
                        if (state.confirmContinue && state.changes.firstOrNull { !it.isApplied } != null) {
                            showUnsavedChangesDialog = true
                        } else {
                            onContinue(false)
                        }
                    },
                    shape = RoundedCornerShape(10.dp),
                    border = BorderStroke(2.dp, ElectrumYellow),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = BackgroundGrey,
                        contentColor = ElectrumYellow
                    )
                ) {
                    Text(
                        text = "Continue",
                        fontFamily = FontFamily(Font(R.font.roboto_regular)),
                        fontWeight = FontWeight(400),
                        fontSize = 20.sp
                    )
                }
                Spacer(Modifier.width(16.dp))
                // Apply All forwards the tap directly with no confirmation. Row buttons disable
                // only once a new state marks changes as applied.
                Button(
                    modifier = Modifier
                        .height(50.dp)
                        .weight(1f),
                    onClick = onApplyAll,
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ElectrumYellow
                    )
                ) {
                    Text(
                        text = "Apply All",
                        fontFamily = FontFamily(Font(R.font.roboto_regular)),
                        fontWeight = FontWeight(400),
                        fontSize = 20.sp
                    )
                }
            }
        }

        // The button and the outside dismissal both only clear the flag. No caller callback is
        // involved, so this dialog is purely informational.
        if (showChangesFoundDialog) {
            AlertDialog(
                title = "CHANGES FOUND",
                message = "We have found changes made to your saber while editing offline, please select which changes you would like applied to your saber",
                buttons = listOf(
                    DialogButton(
                        "Select Changes",
                        color = ElectrumYellow,
                        onClick = { showChangesFoundDialog = false }),
                ),
                onDismiss = { showChangesFoundDialog = false },
            )
        }

        if (showUnsavedChangesDialog) {
            // Because this is remembered inside the conditional, the checkbox value is dropped
            // whenever the dialog closes. It therefore starts unticked each time the dialog opens.
            var doNotAskAgainChecked by remember { mutableStateOf(false) }
            // Close and dismissal only hide the dialog. Continue hides it first and then passes
            // the checkbox value, so onContinue(true) is reached only through this path with the
            // box ticked.
            AlertDialog(
                title = "ARE YOU SURE",
                message = "Some of the changes were not applied, you will lose these changes if you continue",
                buttons = listOf(
                    DialogButton(
                        "Close",
                        color = BorderGrey,
                        onClick = { showUnsavedChangesDialog = false }),
                    DialogButton(
                        "Continue",
                        color = ElectrumYellow,
                        onClick = {
                            showUnsavedChangesDialog = false
                            onContinue(doNotAskAgainChecked)
                        }),
                ),
                onDismiss = { showUnsavedChangesDialog = false },
            ) {
                // The checkbox sits in the dialog's content slot and writes only the local
                // doNotAskAgainChecked. Nothing is reported to the caller until Continue is
                // pressed.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = doNotAskAgainChecked,
                        colors = CheckboxDefaults.colors(
                            checkedColor = ElectrumYellow,
                            uncheckedColor = ElectrumYellow,
                            checkmarkColor = Color.Black
                        ),
                        onCheckedChange = {
                            doNotAskAgainChecked = it
                        })
                    Text(
                        "Don't show me this again",
                        style = TextStyle(
                            fontFamily = FontFamily(Font(R.font.roboto_regular)),
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                            color = ElectrumYellow
                        )
                    )
                }
            }
        }
    }
}

/**
 * The defaults build a sample volume change so this row can be previewed without any caller.
 */
@Preview
@Composable
fun Change(
    change: SaberChange<*> = SaberChange(
        Command.EditVolume,
        Command.EditVolume.Payload(0),
        "Volume Changed",
        "Volume was changed 2023-01-09"
    ),
    applyChange: () -> Unit = {}
) {
    // Modifier order matters here. The first padding adds an 8dp gap above the row that stays
    // uncoloured, background fills only the area after that gap, and the last padding insets the
    // content inside the grey area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(ListItemBackgroundGrey)
            .padding(horizontal = 15.dp, vertical = 25.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left beside the fixed 86dp button. Long
        // titles or descriptions then wrap instead of squeezing the button.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                modifier = Modifier.padding(bottom = 12.dp),
                text = change.title,
                style = TextStyle(
                    color = ItemTitleWhite,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_bold))
                )
            )
            Text(
                modifier = Modifier,
                text = change.description,
                style = TextStyle(
                    color = BorderGrey,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular))
                )
            )
        }
        // The button is disabled once change.isApplied is true, which stops the same change from
        // being applied twice. It re-enables only if a later state reports the change as
        // unapplied.
        Button(
            modifier = Modifier
                .height(50.dp)
                .width(86.dp),
            enabled = !change.isApplied,
            onClick = applyChange,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ElectrumYellow
            )
        ) {
            // The label keeps the default font size, unlike the 20sp labels on the screen's bottom
            // buttons.
            Text(
                text = "Apply",
                fontFamily = FontFamily(Font(R.font.inter_regular)),
                fontWeight = FontWeight(400)
            )
        }
    }
}
