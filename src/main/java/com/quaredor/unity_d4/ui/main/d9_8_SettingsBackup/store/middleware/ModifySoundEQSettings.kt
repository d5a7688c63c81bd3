/*
 * Stores the raw EditSoundEQSettings payload, without toGetPayload conversion, as soundEQSettings
 * directly on the selected saber's d4 rather than inside its data.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

internal suspend fun modifySoundEQSettings(
    cmd: Command.EditSoundEQSettings.Payload,
    middleware: SettingsBackupMiddleware,
    selectedSaberId: String,
) {
    middleware.saberStateRepository.modifyD4(
        saberId = selectedSaberId,
        update = { d4 -> d4.copy(soundEQSettings = cmd) }
    )
}
