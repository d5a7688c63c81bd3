/*
 * Builds a reducer from the aux-menu edit payload and passes it to saberStateRepository.modifyD4
 * for saberId.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

internal suspend fun SettingsBackupMiddleware.updateSettingsAuxMenu(data: Any, saberId: String) {
    // Data of any other type throws ClassCastException here.
    val payload = data as Command.EditSwitchSettingsAuxMenu.Payload
    val change = auxMenuSettingsChange(payload)

    saberStateRepository.modifyD4(
        id = saberId,
        reducer = change
    )
}
