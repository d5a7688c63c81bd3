/*
 * Wraps a pommel-strike gesture edit payload in a KineticGesturePommelStrikeChange and passes it
 * to modifyD4 for saberId.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

suspend fun SettingsBackupMiddleware.editKineticGesturePommelStrike(
    payload: Any,
    saberId: String
) {
    // The cast smart-casts payload for the call below and throws ClassCastException on a mismatch.
    payload as Command.EditKineticGesturePommelStrike.Payload
    saberStateRepository.modifyD4(saberId,
        KineticGesturePommelStrikeChange(payload)
    )
}
