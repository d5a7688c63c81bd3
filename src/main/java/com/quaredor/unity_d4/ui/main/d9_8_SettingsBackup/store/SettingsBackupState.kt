/*
 * Holds the immutable state of the backup settings screen as a redux State, with one status
 * hierarchy each for generating, deleting and installing a backup. The three statuses are separate
 * fields, so a generation and an installation can each be in progress or failed at once.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store

import com.quaredor.d4_backups_local_source.models.Backup
import com.calrirel.redux.State

/**
 * With no arguments, the profile is empty, all three operations are Idle and no backups are
 * listed.
 */
data class SettingsBackupState(
    val currentProfile: String = "",
    val backupGenerationState: GenerationState = GenerationState.Idle,
    val backupDeletionState: DeletionState = DeletionState.Idle,
    val backupInstallationState: InstallationState = InstallationState.Idle,
    val backups: List<Backup> = emptyList()
) : State {
    sealed class GenerationState {
        data class Name(val name: String) : GenerationState()
        data object Idle : GenerationState()
        data object Success : GenerationState()
        data class Generating(val progress: Float) : GenerationState()
        data class Error(val message: String) : GenerationState()
    }

    sealed class DeletionState {
        data class Success(val backupName: String) : DeletionState()
        data object Idle : DeletionState()
        /**
         * Deleting reports the backup's name rather than a progress value.
         */
        data class Deleting(val backupName: String) : DeletionState()
        data class Error(val message: String) : DeletionState()
    }

    sealed class InstallationState {
        data object Idle : InstallationState()
        data class Success(val backupName: String) : InstallationState()
        data class Installing(val progress: Float) : InstallationState()
        data class Error(val message: String) : InstallationState()
    }
}
