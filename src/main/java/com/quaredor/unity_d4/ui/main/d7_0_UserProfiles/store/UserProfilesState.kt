/*
 * This is the value the reducer copies, and it starts out loading with no profiles, index 0 and
 * zero progress.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store

import com.quaredor.saber_state.models.d4.UserProfile
import com.calrirel.redux.State

data class UserProfilesState(
	val currentUserProfileIndex: Int = 0,
	val currentUserProfileName: String? = null,
	val profiles: List<UserProfile> = emptyList(),
	val loading: Boolean = true,
	val progress: Float = 0f,
) : State
