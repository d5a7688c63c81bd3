/*
 * Shows the backup list for the current profile and turns taps into caller callbacks; it never
 * changes backup data itself. Everything shown comes from SettingsBackupState: the profile name,
 * the backup rows, and dialogs for generation, deletion and installation. The only local state is
 * the backup waiting for delete confirmation, so a row's delete icon opens a confirmation first
 * and only a confirmed delete reaches onDeleteBackup. The three state-driven dialog blocks are
 * checked separately, so more than one dialog can be composed at once. Each completion or error
 * dialog calls refreshBackups when closed or dismissed.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaredor.compose_extensions.AlertDialog
import com.quaredor.compose_extensions.DialogButton
import com.quaredor.compose_extensions.LoadingDialog
import com.quaredor.d4_backups_local_source.models.Backup
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupState
import com.calrirel.base.ui.theme.borderGrey
import com.calrirel.base.ui.theme.electrumYellow
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * With no arguments it shows two sample rows that share one id and name, and every callback does
 * nothing. Load taps go straight to onInstallBackup, but delete taps only open a local
 * confirmation dialog.
 */
@Composable
fun SettingsBackupScreen(
    state: SettingsBackupState = SettingsBackupState(
        backups = listOf(
            Backup("backupId", "backupName"),
            Backup("backupId", "backupName")
        )
    ),
    onNavigateHome: () -> Unit = {},
    onGenerateBackupClick: () -> Unit = {},
    refreshBackups: () -> Unit = {},
    onDeleteBackup: (backupId: String) -> Unit = {},
    onInstallBackup: (backupId: String) -> Unit = {}
) {
    // Holds the backup whose delete confirmation is open, and null closes the dialog. remember
    // keeps it across recompositions but not across a configuration change, because it is not
    // saveable state.
    var deletingBackup by remember { mutableStateOf<Backup?>(null) }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The weighted Spacer takes all the width the back control does not use, which keeps that
        // control at the start.
        Row(
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp, end = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clickable comes before padding, so the 8dp padding around the arrow and label is
            // part of the touch area.
            Row(
                modifier = Modifier
                    .clickable(onClick = onNavigateHome)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(R.drawable.arrow_left_yellow),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Text(
                    text = "Settings",
                    style = TextStyle.Default.copy(
                        color = colorResource(R.color.yellow),
                        fontSize = 17.sp,
                    )
                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }

        Text(
            modifier = Modifier.padding(start = 18.dp, bottom = 8.dp),
            text = "Backups",
            style = TextStyle.Default.copy(
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.oswald_semi_bold,
                        weight = FontWeight.SemiBold
                    )
                ),
            )
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .padding(bottom = 7.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "Editing Profile: ",
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.oswald_bold)),
                    fontSize = 14.sp,
                    color = MaterialTheme.colors.primary
                )
            )
            // The profile name is shown exactly as the state holds it, with no fallback when it is
            // empty.
            Text(
                text = state.currentProfile,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.oswald_bold)),
                    fontSize = 14.sp,
                    color = Color.White
                )
            )
        }

        // weight(1f) gives the list only the height left after the header, title, profile row and
        // button. The Create Backup button therefore stays at the bottom however many backups
        // there are.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rows are built by index with no explicit key, so each row is identified by its
            // position in state.backups.
            items(state.backups.size) { current ->
                val backup = state.backups[current]

                BackupListItem(
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 10.dp),
                    backup = backup,
                    onDeleteBackup = { deletingBackup = backup },
                    installBackup = onInstallBackup
                )
            }

            // The placeholder is added only when the list is empty. In that case items(0) emits
            // nothing, so the placeholder is the only item.
            if (state.backups.isEmpty()) {
                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 18.dp, vertical = 10.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            modifier = Modifier
                                .size(100.dp)
                                .padding(10.dp),
                            painter = painterResource(R.drawable.quaredor_toolbox),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )

                        Text(
                            text = "You haven't created any backups of this profile",
                            style = TextStyle.Default.copy(
                                color = Color.White,
                                fontSize = 18.sp,
                                textAlign = TextAlign.Center,
                                fontFamily = FontFamily(Font(R.font.inter_regular)),
                            )
                        )
                    }
                }
            }
        }

        // The button sits outside the LazyColumn, so it is always visible and never scrolls away.
        OutlinedButton(
            onClick = onGenerateBackupClick,
            modifier = Modifier
                .padding(horizontal = 18.dp, vertical = 8.dp)
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = electrumYellow)
        ) {
            Text(
                text = "Create Backup",
                style = TextStyle(
                    color = Color.Black,
                )
            )
        }
    }

    // Only Generating and Success draw anything here. The loading dialog gets no dismiss callback,
    // so it stays until the state moves on. The Success dialog stays while the state remains
    // Success, because this screen never resets that state itself.
    when (val generationState = state.backupGenerationState) {
        is SettingsBackupState.GenerationState.Generating -> {
            val progress = generationState.progress

            LoadingDialog(
                title = "Generating Backup",
                message = "Your saber backup is being created",
                progress = progress,
            )
        }
        is SettingsBackupState.GenerationState.Success -> {
            AlertDialog(
                title = "Backup Created",
                message = "Your saber backup has been made",
                buttons = listOf(
                    DialogButton(
                        text = "Close",
                        color = borderGrey,
                        onClick = refreshBackups,
                    )
                ),
                onDismiss = refreshBackups,
            )
        }
        else -> {}
    }

    // Deletion shows a dialog only on Success, and the name comes from the state rather than from
    // deletingBackup. That local value has already been cleared when the delete was confirmed.
    when (val deletionState = state.backupDeletionState) {
        is SettingsBackupState.DeletionState.Success -> {
            val backupName = deletionState.backupName

            AlertDialog(
                title = "Backup Deleted",
                message = "$backupName has been successfully deleted",
                buttons = listOf(
                    DialogButton(
                        text = "Close",
                        color = borderGrey,
                        onClick = refreshBackups,
                    )
                ),
                onDismiss = refreshBackups,
            )
        }
        else -> {}
    }

    // Installing shows progress, while Success and Error both show a closable dialog. The Error
    // dialog shows the state's message text as given, and any other installation state shows
    // nothing.
    when (val installationState = state.backupInstallationState) {
        is SettingsBackupState.InstallationState.Installing -> {
            val progress = installationState.progress

            LoadingDialog(
                title = "Installing Backup",
                message = "Your saber backup is being installed",
                progress = progress,
            )
        }
        is SettingsBackupState.InstallationState.Success -> {
            val backupName = installationState.backupName

            AlertDialog(
                title = "Backup Installed",
                message = "$backupName has been successfully installed",
                buttons = listOf(
                    DialogButton(
                        text = "Close",
                        color = borderGrey,
                        onClick = refreshBackups,
                    )
                ),
                onDismiss = refreshBackups,
            )
        }
        is SettingsBackupState.InstallationState.Error -> {
            val message = installationState.message

            AlertDialog(
                title = "Backup Installation Error",
                message = message,
                buttons = listOf(
                    DialogButton(
                        text = "Close",
                        color = borderGrey,
                        onClick = refreshBackups,
                    )
                ),
                onDismiss = refreshBackups,
            )
        }
        else -> {}
    }

    // The confirmation is composed last, after any state-driven dialogs above. Confirming sends
    // the backup id upward and then clears deletingBackup, so the dialog closes whatever the
    // caller does. Closing or dismissing only clears it.
    deletingBackup?.let {
        DeleteBackupDialog(
            backup = it,
            onDismiss = { deletingBackup = null },
            onDelete = {
                onDeleteBackup(it.backupId)
                deletingBackup = null
            }
        )
    }
}

/**
 * The Close button and an outside dismiss both run onDismiss. Only the Delete Backup button runs
 * onDelete. The title and message are fixed text.
 */
@Composable
private fun DeleteBackupDialog(
    backup: Backup = Backup("backupId", "backupName"),
    onDismiss: () -> Unit = {},
    onDelete: () -> Unit = {}
) {
    AlertDialog(
        title = "ARE YOU SURE?",
        message = "Are you sure you want to delete this Backup, this will delete the Backup from your Saber and you will not be able to access it again",
        buttons = listOf(
            DialogButton(
                text = "Close",
                color = borderGrey,
                onClick = onDismiss,
            ),
            DialogButton(
                text = "Delete Backup",
                color = electrumYellow,
                onClick = onDelete,
            )
        ),
        onDismiss = onDismiss,
    )
}

/**
 * The card has a fixed height of 128dp. After the 10dp bottom padding and the 50dp button, the
 * weighted name row gets the remaining 68dp, so a long name must fit within that height.
 */
@Composable
private fun BackupListItem(
    modifier: Modifier = Modifier,
    backup: Backup = Backup("backupId", "backupName"),
    onDeleteBackup: () -> Unit = {},
    installBackup: (backupId: String) -> Unit = {}
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(128.dp),
        shape = RoundedCornerShape(10.dp),
        color = listItemBackgroundGrey,
        border = BorderStroke(1.dp, borderGrey)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name has no line limit or overflow setting, so it can push the delete icon
                // toward the right edge of the row.
                Text(
                    text = backup.backupName,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 19.sp,
                        fontFamily = FontFamily(Font(R.font.inter_regular)),
                    )
                )
                // Here clickable comes after padding, so the 8dp start gap lies outside the touch
                // area. The callback takes no id because the screen already knows which backup
                // this row belongs to.
                Icon(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable(
                            onClick = onDeleteBackup
                        ),
                    painter = painterResource(R.drawable.icon_delete),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }

            // The backup id goes straight to installBackup. The screen passes onInstallBackup
            // through unchanged, so loading starts with no confirmation, unlike deletion.
            OutlinedButton(
                onClick = { installBackup(backup.backupId) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(10.dp),
                border = BorderStroke(2.dp, electrumYellow),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
            ) {
                Text(
                    text = "Load Backup",
                    style = TextStyle(
                        color = electrumYellow,
                    )
                )
            }
        }
    }
}
