/*
 * Defines the two store actions: one loads a profile's index and name into the state, and the
 * other carries them for the edit.
 */
package com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store

import com.calrirel.redux.Action

sealed class UserProfilesEditAction : Action {

    data class GotUserProfileName(
        val index: Int,
        val name: String,
    ) : UserProfilesEditAction()

    data class EditUserProfileName(
        val index: Int,
        val name: String
    ) : UserProfilesEditAction()
}
