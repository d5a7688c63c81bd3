/*
 * Hands modifyD4 an update that copies the selected saber's d4 and replaces data.lockupEffects
 * with cmd.toGetPayload().
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

internal suspend fun modifyLockupEffects(
    cmd: Command.EditLockupEffects.Payload,
    middleware: SettingsBackupMiddleware,
    selectedSaberId: String,
) {
    middleware.saberStateRepository.modifyD4(
        selectedSaberId
    ) { d4 -> d4.copy(data = d4.data.copy(lockupEffects = cmd.toGetPayload())) }
}
