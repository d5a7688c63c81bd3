/*
 * Applies a kinetic gesture force-pull command to one saber's stored state.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

suspend fun SettingsBackupMiddleware.updateKineticGestureForcePull(data: Any, saberId: String) {
    // Data of any other type throws ClassCastException here.
    val payload = data as Command.EditKineticGestureForcePull.Payload
    saberStateRepository.modifyD4(saberId, kineticGestureForcePullEdit(payload))
}
