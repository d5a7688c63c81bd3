/*
 * Computes the next backup screen state from the current state and one action, returning a copy in
 * which only the affected fields are replaced. Generation, installation and deletion are tracked
 * in separate fields. Starting an operation sets its field to zero progress. Progress actions move
 * it forward, and error or completion actions end it.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store

import com.calrirel.redux.Reducer

class SettingsBackupReducer : Reducer<SettingsBackupState, SettingsBackupAction> {

    override fun reduce(
        currentState: SettingsBackupState,
        action: SettingsBackupAction
    ): SettingsBackupState {

        return when (action) {
            is SettingsBackupAction.LoadBackups -> {
                // Loading the list resets all three operation states to Idle, so results of an
                // earlier run stop showing; the backups list itself is kept until SetBackups
                // arrives.
                currentState.copy(
                    backupGenerationState = SettingsBackupState.GenerationState.Idle,
                    backupDeletionState = SettingsBackupState.DeletionState.Idle,
                    backupInstallationState = SettingsBackupState.InstallationState.Idle
                )
            }

            is SettingsBackupAction.SetBackupName -> {
                currentState.copy(
                    backupGenerationState = SettingsBackupState.GenerationState.Name(action.backupName)
                )
            }

            is SettingsBackupAction.SetBackups -> {
                currentState.copy(
                    backups = action.backups,
                )
            }

            is SettingsBackupAction.CreateBackup -> {
                // The action's name, id and progress are not read here; generation always restarts
                // from 0.0.
                currentState.copy(
                    backupGenerationState = SettingsBackupState.GenerationState.Generating(0.0f)
                )
            }

            is SettingsBackupAction.ProgressBackupGeneration -> {
                // Progress of 1.0 or higher ends generation: 0.4 gives Generating(0.4), while 1.0
                // gives Success.
                currentState.copy(
                    backupGenerationState = if (action.progress < 1.0f)
                        SettingsBackupState.GenerationState.Generating(action.progress)
                    else
                        SettingsBackupState.GenerationState.Success
                )
            }

            is SettingsBackupAction.BackupGenerationError -> {
                currentState.copy(
                    backupGenerationState = SettingsBackupState.GenerationState.Error(action.message)
                )
            }

            is SettingsBackupAction.ProgressBackupInstallation -> {
                // Unlike generation, installation progress is stored as given even at 1.0; only
                // BackupInstalled marks it finished.
                currentState.copy(
                    backupInstallationState = SettingsBackupState.InstallationState.Installing(
                        action.progress
                    )
                )
            }

            is SettingsBackupAction.BackupInstallationError -> {
                currentState.copy(
                    backupInstallationState = SettingsBackupState.InstallationState.Error(action.message)
                )
            }

            is SettingsBackupAction.BackupInstalled -> {
                currentState.copy(
                    backupInstallationState = SettingsBackupState.InstallationState.Success(action.backupName)
                )
            }

            is SettingsBackupAction.BackupDeleted -> {
                // Deletion has no in-progress state: DeleteBackup reaches the else branch and
                // leaves state unchanged, so only BackupDeleted sets this field.
                currentState.copy(
                    backupDeletionState = SettingsBackupState.DeletionState.Success(action.backupName)
                )
            }

            is SettingsBackupAction.InstallBackup -> {
                currentState.copy(
                    backupInstallationState = SettingsBackupState.InstallationState.Installing(0.0f)
                )
            }

            else -> currentState
        }
    }
}
