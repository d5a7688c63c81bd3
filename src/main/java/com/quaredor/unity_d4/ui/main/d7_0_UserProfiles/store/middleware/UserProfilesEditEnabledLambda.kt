/*
 * Reducer that rewrites one of the eight user-profile slots of a SaberStateD4 from an
 * EditUserProfile payload. The action's index picks the slot: 0 through 7 map to userProfile1
 * through userProfile8. The chosen slot takes the payload's name and enabled flag but keeps its
 * earlier sound font folder. Every other slot is carried over as it was. The result is a new state
 * built by copy, so the input state is not changed.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesAction
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData

/**
 * Implements the function type itself, so an instance can be passed straight in as a reducer. The
 * action must be an EditUserProfileIsEnabled, or the cast in invoke throws ClassCastException.
 */
internal class UserProfilesEditEnabledLambda(
    private val action: UserProfilesAction,
    private val d: Command.EditUserProfile.Payload
) : (SaberStateD4) -> SaberStateD4 {
    override fun invoke(state: SaberStateD4): SaberStateD4 {
        // Example: index 2 rebuilds only userProfile3, taking userProfileName and isEnabled from d
        // and soundFontFolder from the old userProfile3, with orEmpty supplying one when that slot
        // was null. An index outside 0..7 matches no branch, so every slot comes back unchanged.
        val editedSaberData = state.data.copy(

            userProfile1 = if ((action as UserProfilesAction.EditUserProfileIsEnabled).index == 0)
                ResponseData.GetUserProfile.Payload(
                    userProfileName = d.userProfileName,
                    soundFontFolder = state.data.userProfile1?.soundFontFolder.orEmpty(),
                    isEnabled = d.isEnabled
                )
            else state.data.userProfile1,

            userProfile2 = if (action.index == 1)
                ResponseData.GetUserProfile.Payload(
                    userProfileName = d.userProfileName,
                    soundFontFolder = state.data.userProfile2?.soundFontFolder.orEmpty(),
                    isEnabled = d.isEnabled
                )
            else state.data.userProfile2,

            userProfile3 = if (action.index == 2)
                ResponseData.GetUserProfile.Payload(
                    userProfileName = d.userProfileName,
                    soundFontFolder = state.data.userProfile3?.soundFontFolder.orEmpty(),
                    isEnabled = d.isEnabled
                )
            else state.data.userProfile3,

            userProfile4 = if (action.index == 3)
                ResponseData.GetUserProfile.Payload(
                    userProfileName = d.userProfileName,
                    soundFontFolder = state.data.userProfile4?.soundFontFolder.orEmpty(),
                    isEnabled = d.isEnabled
                )
            else state.data.userProfile4,

            userProfile5 = if (action.index == 4)
                ResponseData.GetUserProfile.Payload(
                    userProfileName = d.userProfileName,
                    soundFontFolder = state.data.userProfile5?.soundFontFolder.orEmpty(),
                    isEnabled = d.isEnabled
                )
            else state.data.userProfile5,

            userProfile6 = if (action.index == 5)
                ResponseData.GetUserProfile.Payload(
                    userProfileName = d.userProfileName,
                    soundFontFolder = state.data.userProfile6?.soundFontFolder.orEmpty(),
                    isEnabled = d.isEnabled
                )
            else state.data.userProfile6,

            userProfile7 = if (action.index == 6)
                ResponseData.GetUserProfile.Payload(
                    userProfileName = d.userProfileName,
                    soundFontFolder = state.data.userProfile7?.soundFontFolder.orEmpty(),
                    isEnabled = d.isEnabled
                )
            else state.data.userProfile7,

            userProfile8 = if (action.index == 7)
                ResponseData.GetUserProfile.Payload(
                    userProfileName = d.userProfileName,
                    soundFontFolder = state.data.userProfile8?.soundFontFolder.orEmpty(),
                    isEnabled = d.isEnabled
                )
            else state.data.userProfile8
        )

        // Only the data field is replaced; every other field of state is copied over as it was.
        return state.copy(
            data = editedSaberData
        )
    }
}
