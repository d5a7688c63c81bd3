/*
 * Computes the next state for the profile-edit store. Only GotUserProfileName changes anything;
 * EditUserProfileName and any other action return the current state untouched.
 */
package com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store

import com.calrirel.redux.Reducer

class UserProfilesEditReducer : Reducer<UserProfilesEditState, UserProfilesEditAction> {

    override fun reduce(
        currentState: UserProfilesEditState,
        action: UserProfilesEditAction
    ): UserProfilesEditState {
        return when (action) {
            is UserProfilesEditAction.GotUserProfileName -> stateAfterGotUserProfileName(
                currentState, action
            )
            else -> currentState
        }
    }

    private fun stateAfterGotUserProfileName(
        currentState: UserProfilesEditState,
        action: UserProfilesEditAction.GotUserProfileName
    ): UserProfilesEditState {
        // Both profile and name take the incoming name; for example, GotUserProfileName(2, "Home")
        // gives index 2, profile "Home" and name "Home".
        return currentState.copy(profile = action.name, index = action.index, name = action.name)
    }
}
