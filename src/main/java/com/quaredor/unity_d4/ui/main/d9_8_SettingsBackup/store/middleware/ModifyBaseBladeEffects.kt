/*
 * Replaces baseBladeEffects inside the selected saber's d4 data with the command payload converted
 * by toGetPayload, copying every other field unchanged.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

internal suspend fun modifyBaseBladeEffects(
    cmd: Command.EditBaseBladeEffects.Payload,
    middleware: SettingsBackupMiddleware,
    selectedSaberId: String,
) {
    middleware.saberStateRepository.modifyD4(
        selectedSaberId
    ) { d4 -> d4.copy(data = d4.data.copy(baseBladeEffects = cmd.toGetPayload())) }
}
