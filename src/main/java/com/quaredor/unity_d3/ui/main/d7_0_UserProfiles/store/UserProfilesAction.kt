/*
 * Defines the actions for the profile store. Got actions carry data read from the device, Edit
 * actions carry local changes, and Request actions leave the reducer's state unchanged.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class UserProfilesAction: Action
{
    data class GotCurrentUserProfileIndex(val index: Int): UserProfilesAction()
    data class GotUserProfile(val userProfile: Diatium3.ResponseData.GetBladeUserProfiles.Payload)
        : UserProfilesAction()

    data class EditCurrentUserProfileIndex(val index: Int): UserProfilesAction()
    data class EditUserProfileIsEnabled(val index: Int, val isEnabled: Boolean)
        : UserProfilesAction()

    object RequestCurrentUserProfileIndex : UserProfilesAction()
    data class RequestUserProfile(val index: Int) : UserProfilesAction()
}
