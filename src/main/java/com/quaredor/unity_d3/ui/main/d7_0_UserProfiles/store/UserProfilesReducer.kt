/*
 * Turns each profile action into a new UserProfilesState without changing the old one. reduce
 * dispatches by action type to one helper for each state-changing action, and returns the state
 * unchanged for request actions. Device payloads are converted into UserProfile models and merged
 * into the list by index, and the list is kept sorted. Edits change either the selected index or
 * the enabled flag of matching profiles.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store

import com.quaredor.saber_state.models.d3.MotionProfile
import com.quaredor.saber_state.models.d3.PixelProfile
import com.quaredor.saber_state.models.d3.SoundFont
import com.quaredor.saber_state.models.d3.UserProfile
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Reducer

class UserProfilesReducer : Reducer<UserProfilesState, UserProfilesAction>
{
    /**
     * The else branch catches RequestCurrentUserProfileIndex and RequestUserProfile, so
     * dispatching either one leaves the state as it was.
     */
    override fun reduce(currentState: UserProfilesState, action: UserProfilesAction): UserProfilesState =
        when (action)
        {
            is UserProfilesAction.GotCurrentUserProfileIndex ->
                stateAfterGotCurrentUserProfileIndex(currentState, action)

            is UserProfilesAction.GotUserProfile ->
                stateAfterGotUserProfile(currentState, action)

            is UserProfilesAction.EditCurrentUserProfileIndex ->
                stateAfterEditCurrentUserProfileIndex(currentState, action)

            is UserProfilesAction.EditUserProfileIsEnabled ->
                stateAfterEditUserProfileIsEnabled(currentState, action)

            else ->
                currentState
        }

    private fun stateAfterEditUserProfileIsEnabled(
        currentState: UserProfilesState,
        action: UserProfilesAction.EditUserProfileIsEnabled
    ): UserProfilesState =
        currentState.copy(
            profiles = currentState.profiles.map {
                // Every profile with a matching index is changed. If none matches, the list keeps
                // the same contents and no profile is added.
                if (it.userProfileIndex == action.index) {
                    it.copy(isEnabled = action.isEnabled)
                } else {
                    it
                }
            }
        )

    /**
     * The index is stored as given, with no range check, so it can name a profile that is not in
     * the list.
     */
    private fun stateAfterEditCurrentUserProfileIndex(
        currentState: UserProfilesState,
        action: UserProfilesAction.EditCurrentUserProfileIndex
    ): UserProfilesState = currentState.copy(currentUserProfileIndex = action.index)

    /**
     * This makes the same update as the edit case and differs only in the action that triggers it.
     */
    private fun stateAfterGotCurrentUserProfileIndex(
        currentState: UserProfilesState,
        action: UserProfilesAction.GotCurrentUserProfileIndex
    ): UserProfilesState = currentState.copy(currentUserProfileIndex = action.index)

    private fun stateAfterGotUserProfile(
        currentState: UserProfilesState,
        action: UserProfilesAction.GotUserProfile
    ): UserProfilesState
    {
        // Each received profile replaces any existing entry with the same index, or is appended
        // if there is none.
        val currentProfiles = currentState.profiles.toMutableList()

        // Maps the payload field by field. The pixel profile is looked up with
        // PixelProfile.byIndex from the payload's index value, and soundFont.isSmooth is true only
        // for the SMOOTH motion profile.
        val newProfile = UserProfile(
            userProfileIndex = action.userProfile.userProfileIndex,
            userProfileName = action.userProfile.userProfileName,
            ledPixelProfileIndex = PixelProfile.byIndex(action.userProfile.ledPixelProfileIndex.index),
            bladeColorRed = action.userProfile.bladeColorRed,
            bladeColorGreen = action.userProfile.bladeColorGreen,
            bladeColorBlue = action.userProfile.bladeColorBlue,
            soundFont = SoundFont(
                index = action.userProfile.soundFontIndex,
                name = action.userProfile.soundFontName,
                isSmooth = (action.userProfile.motionProfileIndex ==
                    Diatium3.MotionProfileIndex.SMOOTH)
            ),
            motionProfileIndex = when (action.userProfile.motionProfileIndex)
            {
                // This when has no else branch, so every MotionProfileIndex value must be listed
                // here or the expression will not compile.
                Diatium3.MotionProfileIndex.SMOOTH -> MotionProfile.SMOOTH
                Diatium3.MotionProfileIndex.CLASSIC -> MotionProfile.CLASSIC
                Diatium3.MotionProfileIndex.HYBRID -> MotionProfile.HYBRID
            },
            isEnabled = action.userProfile.isEnabled,
            flickerColorRed = action.userProfile.flickerColorRed,
            flickerColorGreen = action.userProfile.flickerColorGreen,
            flickerColorBlue = action.userProfile.flickerColorBlue
        )

        // removeAll drops every entry with this index, so duplicates already in the list are also
        // cleared before the single new entry is added.
        currentProfiles.removeAll { it.userProfileIndex == newProfile.userProfileIndex }
        currentProfiles.add(newProfile)

        // Sorting restores index order after the append. For example, indexes [0, 2] plus a new 1
        // become [0, 2, 1] and then [0, 1, 2].
        return currentState.copy(profiles = currentProfiles.sortedBy {
            it.userProfileIndex
        })
    }
}
