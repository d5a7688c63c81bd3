/*
 * Applies a volume command to one saber's stored state.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

suspend fun SettingsBackupMiddleware.updateVolume(data: Any, saberId: String) {
    // Data of any other type throws ClassCastException.
    val payload = data as Command.EditVolume.Payload
    saberStateRepository.modifyD4(saberId, volumeEdit(payload))
}
