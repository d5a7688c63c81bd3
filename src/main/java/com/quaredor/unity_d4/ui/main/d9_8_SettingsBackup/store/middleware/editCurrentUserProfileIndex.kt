/*
 * Hands a profile-index edit payload to the repository as a change for the saber named by saberId.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

suspend fun SettingsBackupMiddleware.editCurrentUserProfileIndex(
    payload: Any,
    saberId: String
) {
    // This unchecked cast throws ClassCastException on a mismatched payload before modifyD4 runs.
    payload as Command.EditCurrentUserProfileIndex.Payload
    saberStateRepository.modifyD4(saberId,
        CurrentUserProfileIndexChange(payload)
    )
}
