/*
 * Applies a kinetic-gesture edit payload to one saber's stored D4 state through the middleware's
 * repository. It copies the sensitivity and the two force flags into the existing record.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

internal suspend fun setKineticGestureForcePush(
    data: Any,
    middleware: SettingsBackupMiddleware,
    saberId: String
) {
    val unityObjectName = data as Command.EditKineticGestureForcePush.Payload
    // A null record stays null after the safe-call copy, so the edit is dropped until a record
    // exists.
    middleware.saberStateRepository.modifyD4(saberId) { state ->
        state.copy(
            kineticGestureForcePushRecord = state.kineticGestureForcePushRecord?.copy(
                gestureForcePushSensitivity = unityObjectName.sensitivity,
                powerForceEnabled = unityObjectName.push,
                pushForceEnabled = unityObjectName.pull
            )
        )
    }
}
