/*
 * Reducer that adds an edit-clash-effects payload to the state's offline changes and returns the
 * updated copy.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.Command

internal class ClashEffectsOfflineChange(private val d: Command.EditClashEffects.Payload) :
    (SaberStateD4) -> SaberStateD4 {

    override fun invoke(state: SaberStateD4): SaberStateD4 {
        // The new entry keeps the command beside its payload, and prior entries are left as they
        // are.
        return state.copy(offlineChanges = state.offlineChanges + SaberStateD4.OfflineChange(
            Command.EditClashEffects, d
        ))
    }
}
