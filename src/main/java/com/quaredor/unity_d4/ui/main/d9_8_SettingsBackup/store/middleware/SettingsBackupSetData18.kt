/*
 * Stores the backup's user profile config for one saber through the repository. Only its
 * userProfile is replaced with the edit payload's value.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.d4_backups_local_source.models.Backup
import com.calrirel.diatium4.Command

internal suspend fun setData18(
    data: Any,
    middleware: SettingsBackupMiddleware,
    saberId: String,
    backupData: Backup.Data
) {
    val lightsCommand = data as Command.EditUserProfile.Payload
    // The config comes from backupData rather than state, so a null backup config sets it to null.
    middleware.saberStateRepository.modifyD4(saberId) { state ->
        state.copy(
            userProfileConfig = backupData.userProfileConfig?.copy(
                userProfile = lightsCommand.userProfile
            )
        )
    }
}
