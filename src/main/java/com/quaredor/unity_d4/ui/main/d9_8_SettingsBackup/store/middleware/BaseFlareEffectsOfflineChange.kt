/*
 * Reducer that adds an edit-base-flare-effects payload to the state's offline changes, paired with
 * its command, and returns the updated copy.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.Command

internal class BaseFlareEffectsOfflineChange(private val d: Command.EditBaseFlareEffects.Payload) :
    (SaberStateD4) -> SaberStateD4 {

    override fun invoke(state: SaberStateD4): SaberStateD4 {
        // Earlier offline changes are kept; this code does not replace or merge them.
        return state.copy(offlineChanges = state.offlineChanges + SaberStateD4.OfflineChange(
            Command.EditBaseFlareEffects, d
        ))
    }
}
