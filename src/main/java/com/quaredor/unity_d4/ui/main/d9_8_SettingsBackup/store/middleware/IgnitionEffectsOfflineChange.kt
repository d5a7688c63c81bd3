/*
 * Reducer that appends an edit-ignition-effects payload, together with its command, to the state's
 * offline changes and returns the updated copy.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.Command

internal class IgnitionEffectsOfflineChange(private val d: Command.EditIgnitionEffects.Payload) :
    (SaberStateD4) -> SaberStateD4 {

    override fun invoke(state: SaberStateD4): SaberStateD4 {
        // Earlier offline changes are left untouched.
        return state.copy(offlineChanges = state.offlineChanges + SaberStateD4.OfflineChange(
            Command.EditIgnitionEffects, d
        ))
    }
}
