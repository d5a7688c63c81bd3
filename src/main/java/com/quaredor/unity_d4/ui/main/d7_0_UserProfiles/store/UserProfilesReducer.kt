/*
 * Computes each next user profiles state as a copy of the old one. A received list is sorted by
 * profile index and ends loading, and edits rewrite the profiles whose index matches. The current
 * profile's name is looked up only when the list or the edited current index changes.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store

import com.quaredor.saber_state.models.d4.UserProfile
import com.calrirel.redux.Reducer

class UserProfilesReducer : Reducer<UserProfilesState, UserProfilesAction> {

    /**
     * RequestUserProfiles falls to the else branch. An edit whose index matches no profile gives a
     * list with the same content.
     */
    override fun reduce(
        currentState: UserProfilesState,
        action: UserProfilesAction,
    ): UserProfilesState =
        when (action) {
            is UserProfilesAction.GotCurrentUserProfileIndex ->
                stateAfterGotCurrentUserProfileIndex(currentState, action)

            is UserProfilesAction.GotUserProfiles ->
                stateAfterGotUserProfiles(currentState, action)

            is UserProfilesAction.EditCurrentUserProfileIndex ->
                stateAfterEditCurrentUserProfileIndex(currentState, action)

            is UserProfilesAction.EditUserProfileIsEnabled ->
                stateAfterEditUserProfileIsEnabled(currentState, action)

            is UserProfilesAction.SetProgress ->
                currentState.copy(progress = action.progress)

            is UserProfilesAction.EditUserProfileName ->
                currentState.copy(
                    profiles = currentState.profiles.map { profile ->
                        if (profile.userProfileIndex == action.index) {
                            // Every profile with this index is renamed, but currentUserProfileName
                            // keeps its old value.
                            profile.copy(userProfileName = action.name)
                        } else {
                            profile
                        }
                    }
                )

            else -> currentState
        }

    /**
     * Only the index changes, and the held name is not looked up again.
     */
    private fun stateAfterGotCurrentUserProfileIndex(
        currentState: UserProfilesState,
        action: UserProfilesAction.GotCurrentUserProfileIndex,
    ): UserProfilesState =
        currentState.copy(
            currentUserProfileIndex = action.index,
        )

    /**
     * The name is taken from the new list using the index already held, so it matches only if
     * GotCurrentUserProfileIndex arrived first. For example, index 2 with profiles 0 to 3 gives
     * profile 2's name, and no match gives null.
     */
    private fun stateAfterGotUserProfiles(
        currentState: UserProfilesState,
        action: UserProfilesAction.GotUserProfiles,
    ): UserProfilesState =
        currentState.copy(
            currentUserProfileName = action.userProfiles.firstOrNull { it.userProfileIndex == currentState.currentUserProfileIndex }?.userProfileName,
            profiles = action.userProfiles.sortedBy { it.userProfileIndex },
            loading = false,
        )

    /**
     * The name is searched in the profiles already held, so before any list arrives it becomes
     * null.
     */
    private fun stateAfterEditCurrentUserProfileIndex(
        currentState: UserProfilesState,
        action: UserProfilesAction.EditCurrentUserProfileIndex,
    ): UserProfilesState =
        currentState.copy(
            currentUserProfileIndex = action.index,
            currentUserProfileName = currentState.profiles.firstOrNull { it.userProfileIndex == action.index }?.userProfileName,
        )

    /**
     * Works the same way as the name edit, setting isEnabled on the matching profiles.
     */
    private fun stateAfterEditUserProfileIsEnabled(
        currentState: UserProfilesState,
        action: UserProfilesAction.EditUserProfileIsEnabled,
    ): UserProfilesState =
        currentState.copy(
            profiles = currentState.profiles.map { profile ->
                if (profile.userProfileIndex == action.index) {
                    profile.copy(isEnabled = action.isEnabled)
                } else {
                    profile
                }
            }
        )
}
