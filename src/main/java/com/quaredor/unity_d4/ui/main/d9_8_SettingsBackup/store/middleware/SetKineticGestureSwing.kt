/*
 * Casts data to the kinetic-gesture swing edit payload, builds a SaberStateD4 update from it and
 * passes that, with saberId, to saberStateRepository.modifyD4.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.Command

suspend fun SettingsBackupMiddleware.setKineticGestureSwing(data: Any, saberId: String) {
    val payload = data as Command.EditKineticGestureSwing.Payload
    // KineticGestureSwingData(payload) must yield a SaberStateD4-to-SaberStateD4 function for this
    // typed declaration to compile.
    val update: (SaberStateD4) -> SaberStateD4 = KineticGestureSwingData(payload)
    saberStateRepository.modifyD4(saberId, update)
}
