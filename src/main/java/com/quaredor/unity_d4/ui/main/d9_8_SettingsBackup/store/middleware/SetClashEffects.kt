/*
 * Stores edited clash effects for the given saber through the middleware repository's modifyD4.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

suspend fun setClashEffects(data: Any, middleware: SettingsBackupMiddleware, saberId: String) {
    // The cast throws ClassCastException if data is any other type.
    val payload = data as Command.EditClashEffects.Payload
    middleware.saberStateRepository.modifyD4(saberId, ClashEffectsData(payload))
}
