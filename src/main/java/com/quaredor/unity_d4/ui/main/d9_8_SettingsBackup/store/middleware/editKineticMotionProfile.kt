/*
 * Wraps a motion-profile edit payload in a KineticMotionProfileChange and passes it to modifyD4
 * for saberId.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

suspend fun SettingsBackupMiddleware.editKineticMotionProfile(
    payload: Any,
    saberId: String
) {
    // A mismatched payload throws ClassCastException before modifyD4 runs.
    payload as Command.EditKineticMotionProfile.Payload
    saberStateRepository.modifyD4(saberId,
        KineticMotionProfileChange(payload)
    )
}
