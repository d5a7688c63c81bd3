/*
 * Rebuilds the selected saber's d4 through modifyD4, swapping only data.bladesProfile for the
 * toGetPayload form of the edit command.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

internal suspend fun modifyBladesProfile(
    cmd: Command.EditBladesProfile.Payload,
    middleware: SettingsBackupMiddleware,
    selectedSaberId: String,
) {
    middleware.saberStateRepository.modifyD4(
        selectedSaberId
    ) { d4 -> d4.copy(data = d4.data.copy(bladesProfile = cmd.toGetPayload())) }
}
