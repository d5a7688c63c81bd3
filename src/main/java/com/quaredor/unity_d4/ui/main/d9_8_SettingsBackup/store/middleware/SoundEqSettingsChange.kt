package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.Command

/** Records the EQ settings edit as a pending offline change on the saber state. */
internal class SoundEqSettingsChange(
    private val payload: Command.EditSoundEQSettings.Payload
): (SaberStateD4) -> SaberStateD4 {
    override fun invoke(saberStateD4: SaberStateD4): SaberStateD4 {
        // Appends rather than replaces, so earlier pending changes keep their order and each
        // repeated edit adds its own entry.
        val newOfflineChanges = saberStateD4.offlineChanges +
                SaberStateD4.OfflineChange<Command.Payload>(Command.EditSoundEQSettings, payload)
        return saberStateD4.copy(
            offlineChanges = newOfflineChanges
        )
    }
}
