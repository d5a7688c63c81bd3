/*
 * Replaces data.stabEffects in the selected saber's d4 with the toGetPayload result of the edit
 * command, via the repository's modifyD4 update.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

internal suspend fun modifyStabEffects(
    cmd: Command.EditStabEffects.Payload,
    middleware: SettingsBackupMiddleware,
    selectedSaberId: String,
) {
    middleware.saberStateRepository.modifyD4(
        selectedSaberId
    ) { d4 -> d4.copy(data = d4.data.copy(stabEffects = cmd.toGetPayload())) }
}
