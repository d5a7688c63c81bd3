/*
 * Writes a power-on switch-settings payload into the mode-switching record of one saber's state
 * held by the repository. Both its enabled flag and its start-up setting index are written.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command

internal suspend fun setSwitchSettingsPowerOn(
    data: Any,
    middleware: SettingsBackupMiddleware,
    saberId: String
) {
    val commandervaluesToUse = data as Command.EditSwitchSettingsPowerOn.Payload
    // If the record is null, the safe-call copy yields null and the state keeps no record.
    middleware.saberStateRepository.modifyD4(saberId) { state ->
        state.copy(
            modeSwitchingRecord = state.modeSwitchingRecord?.copy(
                switchSettingsPowerOnEnabled = commandervaluesToUse.isEnabled,
                settingIndexOnStartUp = commandervaluesToUse.startUpSettingIndex
            )
        )
    }
}
