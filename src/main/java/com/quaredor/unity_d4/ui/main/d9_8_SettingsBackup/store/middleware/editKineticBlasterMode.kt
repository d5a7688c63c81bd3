/*
 * Wraps a blaster-mode edit payload in a KineticBlasterModeChange and passes it to modifyD4 for
 * saberId.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

suspend fun SettingsBackupMiddleware.editKineticBlasterMode(
    payload: Any,
    saberId: String
) {
    // A payload of another type throws ClassCastException here, so the repository is never
    // reached.
    payload as Command.EditKineticBlasterMode.Payload
    saberStateRepository.modifyD4(saberId,
        KineticBlasterModeChange(payload)
    )
}
