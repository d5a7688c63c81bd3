/*
 * Builds a SaberStateD4 update from a kinetic-gesture lift edit payload and passes it, with
 * saberId, to saberStateRepository.modifyD4.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.Command

suspend fun SettingsBackupMiddleware.setKineticGestureLift(data: Any, saberId: String) {
    // The cast throws ClassCastException if data holds any other type.
    val payload = data as Command.EditKineticGestureLift.Payload
    val update: (SaberStateD4) -> SaberStateD4 = kineticGestureLiftUpdate(payload)
    saberStateRepository.modifyD4(saberId, update)
}
