/*
 * Casts the untyped data to an EditUserProfile payload, which throws if it is any other type, then
 * hands a UserProfilesEditEnabledLambda reducer built from it and the action to
 * saberStateRepository.modifyD4 for saberId.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesAction
import com.calrirel.diatium4.Command

suspend fun UserProfilesBLEMiddleware.editUserProfileData(data: Any, saberId: String, action: UserProfilesAction) {
    val d = data as Command.EditUserProfile.Payload
    saberStateRepository.modifyD4(
        id = saberId,
        reducer = UserProfilesEditEnabledLambda(action, d)
    )
}
