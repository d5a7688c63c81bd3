/*
 * Reducer that records an EditUserProfile command and its payload as a pending offline change on a
 * SaberStateD4. It returns a copied state whose offlineChanges holds the new entry, built with
 * plus, so the original collection is not mutated.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.Command

internal class UserProfilesEditOfflineChangeLambda(
    private val d: Command.EditUserProfile.Payload
) : (SaberStateD4) -> SaberStateD4 {
    override fun invoke(state: SaberStateD4): SaberStateD4 {
        val offlineChanges = state.offlineChanges.plus(
            SaberStateD4.OfflineChange<Command.Payload>(
                command = Command.EditUserProfile,
                payload = d
            )
        )
        return state.copy(
            offlineChanges = offlineChanges
        )
    }
}
