/*
 * Reducer that queues an edit-blaster-effects payload as an offline change and returns the updated
 * state copy.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.Command

internal class BlasterEffectsOfflineChange(private val d: Command.EditBlasterEffects.Payload) :
    (SaberStateD4) -> SaberStateD4 {

    override fun invoke(state: SaberStateD4): SaberStateD4 {
        // The change pairs the command with its payload, and earlier entries stay in place.
        return state.copy(offlineChanges = state.offlineChanges + SaberStateD4.OfflineChange(
            Command.EditBlasterEffects, d
        ))
    }
}
