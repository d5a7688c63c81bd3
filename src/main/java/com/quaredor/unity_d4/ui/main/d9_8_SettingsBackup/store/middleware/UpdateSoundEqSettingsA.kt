/*
 * Applies a sound EQ payload to one saber's state through soundEqSettingsEditA.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

suspend fun SettingsBackupMiddleware.updateSoundEqSettingsA(data: Any, saberId: String) {
    // Data of any other type throws ClassCastException.
    val payload = data as Command.EditSoundEQSettings.Payload
    saberStateRepository.modifyD4(saberId, soundEqSettingsEditA(payload))
}
