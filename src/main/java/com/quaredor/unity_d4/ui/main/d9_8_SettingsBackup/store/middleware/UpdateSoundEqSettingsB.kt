/*
 * Applies a sound EQ payload to one saber's state through soundEqSettingsEditB.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

suspend fun SettingsBackupMiddleware.updateSoundEqSettingsB(data: Any, saberId: String) {
    // Data of any other type throws ClassCastException.
    val payload = data as Command.EditSoundEQSettings.Payload
    saberStateRepository.modifyD4(saberId, soundEqSettingsEditB(payload))
}
