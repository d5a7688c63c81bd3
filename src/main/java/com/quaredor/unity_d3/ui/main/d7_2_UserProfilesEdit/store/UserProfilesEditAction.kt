/*
 * Two actions, each carrying a profile index and a name: one reports a name, one requests a
 * rename.
 */
package com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store

import com.calrirel.redux.Action

sealed class UserProfilesEditAction : Action {
    data class GotUserProfileName(val index: Int, val name: String) : UserProfilesEditAction()
    data class EditUserProfileName(val index: Int, val name: String) : UserProfilesEditAction()

}
