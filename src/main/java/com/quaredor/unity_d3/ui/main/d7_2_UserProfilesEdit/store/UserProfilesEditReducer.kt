/*
 * Applies actions to the edit-screen state. Only GotUserProfileName changes it; any other action,
 * EditUserProfileName included, returns the state unchanged.
 */
package com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store

import com.calrirel.redux.Reducer

class UserProfilesEditReducer : Reducer<UserProfilesEditState, UserProfilesEditAction> {

    override fun reduce(currentState: UserProfilesEditState, action: UserProfilesEditAction): UserProfilesEditState {
        return when (action) {
            is UserProfilesEditAction.GotUserProfileName -> stateAfterGotUserProfileName(currentState, action)
            else -> currentState
        }
    }

    /**
     * Both profile and name take the received name, so index 3 with "Ocean" gives index=3,
     * profile="Ocean", name="Ocean".
     */
    private fun stateAfterGotUserProfileName(currentState: UserProfilesEditState, action: UserProfilesEditAction.GotUserProfileName) =
        currentState.copy(
            index = action.index,
            profile = action.name,
            name = action.name
        )
}
