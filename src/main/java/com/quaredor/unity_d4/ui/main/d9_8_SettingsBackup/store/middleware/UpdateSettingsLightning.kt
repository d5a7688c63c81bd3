/*
 * Builds a reducer from the lightning edit payload and passes it to saberStateRepository.modifyD4
 * for saberId.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

internal suspend fun SettingsBackupMiddleware.updateSettingsLightning(data: Any, saberId: String) {
    // Data of any other type throws ClassCastException before the repository is touched.
    val payload = data as Command.EditSwitchSettingsLightning.Payload
    val change = lightningSettingsChange(payload)

    saberStateRepository.modifyD4(
        id = saberId,
        reducer = change
    )
}
