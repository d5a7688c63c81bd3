/*
 * Lists the actions the user profiles store accepts. They carry incoming results (current index,
 * profile list), a profile request, progress updates, and edits to a profile's enabled flag or
 * name or to the current index.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store

import com.quaredor.saber_state.models.d4.UserProfile
import com.calrirel.redux.Action

sealed class UserProfilesAction: Action {

	data class GotCurrentUserProfileIndex(
		val index: Int
	) : UserProfilesAction()

	/**
	 * The reducer leaves state unchanged for this action.
	 */
	data object RequestUserProfiles : UserProfilesAction()
	data class GotUserProfiles(
		val userProfiles: List<UserProfile>
	) : UserProfilesAction()

	data class SetProgress(
		val progress: Float
	) : UserProfilesAction()

	/**
	 * The index is matched against UserProfile.userProfileIndex, not against a list position.
	 */
	data class EditUserProfileIsEnabled(
		val index: Int,
		val isEnabled: Boolean,
	) : UserProfilesAction()

	data class EditUserProfileName(
		val index: Int,
		val name: String,
	) : UserProfilesAction()

	data class EditCurrentUserProfileIndex(
		val index: Int,
	) : UserProfilesAction()
}
