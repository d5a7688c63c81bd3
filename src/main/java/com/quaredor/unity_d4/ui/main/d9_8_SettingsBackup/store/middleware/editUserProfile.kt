/*
 * Builds a UserProfileBackupFirstChange from the user-profile edit payload and the backup data,
 * and passes it to modifyD4 for saberId.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.d4_backups_local_source.models.Backup
import com.calrirel.diatium4.Command

suspend fun SettingsBackupMiddleware.editUserProfile(
    payload: Any,
    saberId: String,
    backupData: Backup.Data
) {
    // A mismatched payload throws ClassCastException here.
    payload as Command.EditUserProfile.Payload
    saberStateRepository.modifyD4(saberId,
        UserProfileBackupFirstChange(payload, backupData)
    )
}
