/*
 * Reducer that records an edit-force-effects payload as an offline change and returns the updated
 * state copy.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.Command

internal class ForceEffectsOfflineChange(private val d: Command.EditForceEffects.Payload) :
    (SaberStateD4) -> SaberStateD4 {

    override fun invoke(state: SaberStateD4): SaberStateD4 {
        // The payload is stored with its command, and earlier offline changes are kept.
        return state.copy(offlineChanges = state.offlineChanges + SaberStateD4.OfflineChange(
            Command.EditForceEffects, d
        ))
    }
}
