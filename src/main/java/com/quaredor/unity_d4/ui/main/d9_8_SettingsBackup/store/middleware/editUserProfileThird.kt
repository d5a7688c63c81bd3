/*
 * Takes the same payload type as editUserProfile, but pairs it with the backup data in a
 * UserProfileBackupThirdChange before calling modifyD4.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.d4_backups_local_source.models.Backup
import com.calrirel.diatium4.Command

suspend fun SettingsBackupMiddleware.editUserProfileThird(
    payload: Any,
    saberId: String,
    backupData: Backup.Data
) {
    // A mismatched payload throws ClassCastException here.
    payload as Command.EditUserProfile.Payload
    saberStateRepository.modifyD4(saberId,
        UserProfileBackupThirdChange(payload, backupData)
    )
}
