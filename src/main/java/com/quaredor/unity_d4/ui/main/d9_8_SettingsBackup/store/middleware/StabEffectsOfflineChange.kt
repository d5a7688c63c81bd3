/*
 * Reducer that adds an edit-stab-effects payload, paired with its command, to the state's offline
 * changes and returns the updated copy.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.Command

internal class StabEffectsOfflineChange(private val d: Command.EditStabEffects.Payload) :
    (SaberStateD4) -> SaberStateD4 {

    override fun invoke(state: SaberStateD4): SaberStateD4 {
        // Existing offline changes are kept; this code does not replace or merge them.
        return state.copy(offlineChanges = state.offlineChanges + SaberStateD4.OfflineChange(
            Command.EditStabEffects, d
        ))
    }
}
