/*
 * Stores edited tip drag effects for the given saber, passing the payload through
 * tipDragEffectsEdit first.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

suspend fun setTipDragEffects(data: Any, middleware: SettingsBackupMiddleware, saberId: String) {
    // The cast throws ClassCastException if data is any other type.
    val payload = data as Command.EditTipDragEffects.Payload
    middleware.saberStateRepository.modifyD4(saberId, tipDragEffectsEdit(payload))
}
