/*
 * Holds the selected profile index, which starts at 0, and the profile list, which starts empty.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store

import com.quaredor.saber_state.models.d3.UserProfile
import com.calrirel.redux.State

data class UserProfilesState(
    val currentUserProfileIndex: Int = 0,
    val profiles: List<UserProfile> = listOf()
) : State
