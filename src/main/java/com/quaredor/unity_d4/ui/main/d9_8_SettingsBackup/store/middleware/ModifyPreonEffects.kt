/*
 * Updates the selected saber's stored d4 so data.preonEffects holds the toGetPayload conversion of
 * the incoming edit command.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

internal suspend fun modifyPreonEffects(
    cmd: Command.EditPreonEffects.Payload,
    middleware: SettingsBackupMiddleware,
    selectedSaberId: String,
) {
    middleware.saberStateRepository.modifyD4(
        selectedSaberId
    ) { d4 -> d4.copy(data = d4.data.copy(preonEffects = cmd.toGetPayload())) }
}
