/*
 * Writes the edit command, converted with toGetPayload, into data.kineticGestureStab of the d4
 * held for the selected saber id, other fields copied.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

internal suspend fun modifyKineticGestureStab(
    cmd: Command.EditKineticGestureStab.Payload,
    middleware: SettingsBackupMiddleware,
    selectedSaberId: String,
) {
    middleware.saberStateRepository.modifyD4(
        selectedSaberId
    ) { d4 -> d4.copy(data = d4.data.copy(kineticGestureStab = cmd.toGetPayload())) }
}
