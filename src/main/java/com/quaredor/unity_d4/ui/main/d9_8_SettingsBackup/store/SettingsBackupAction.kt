/*
 * Defines every message that can change the backup settings screen state: requests to load, name,
 * create, install or delete a backup, and the progress, error and completion reports that follow
 * them. The sealed hierarchy limits actions to these subclasses, all of which the reducer
 * receives.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store

import com.quaredor.d4_backups_local_source.models.Backup
import com.calrirel.redux.Action

sealed class SettingsBackupAction : Action {
    data class CreateBackup(
        val backupName: String,
        val backupId: String,
        val progress: Float
    ) : SettingsBackupAction()

    /**
     * Progress of 1.0 or more is read by the reducer as finished generation; there is no separate
     * generation-completed action.
     */
    data class ProgressBackupGeneration(
        val progress: Float,
    ) : SettingsBackupAction()

    data class BackupGenerationError(
        val message: String
    ) : SettingsBackupAction()

    data object LoadBackups : SettingsBackupAction()

    data class SetBackupName(
        val backupName: String
    ) : SettingsBackupAction()

    data class SetBackups(
        val backups: List<Backup>
    ) : SettingsBackupAction()

    data class InstallBackup(
        val backupId: String
    ) : SettingsBackupAction()

    data class BackupInstalled(
        val backupName: String
    ) : SettingsBackupAction()

    data class ProgressBackupInstallation(
        val progress: Float
    ) : SettingsBackupAction()

    data class BackupInstallationError(
        val message: String
    ) : SettingsBackupAction()

    data class DeleteBackup(
        val backupId: String
    ) : SettingsBackupAction()

    data class BackupDeleted(
        val backupName: String
    ) : SettingsBackupAction()
}
