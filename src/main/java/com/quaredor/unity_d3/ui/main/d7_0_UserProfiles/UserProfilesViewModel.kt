/*
 * Backs the user profiles screen by exposing the store's state and turning UI calls into store
 * actions, each dispatched from a coroutine in the view model scope. Creating the view model
 * immediately requests the current profile index.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles

import androidx.lifecycle.viewModelScope

import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesAction
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class UserProfilesViewModel @Inject constructor(
    private val store: Store<UserProfilesState, UserProfilesAction>
) : EditingViewModel<UserProfilesViewModel.EventType>() {

    val state: StateFlow<UserProfilesState> = store.state

    init {
        viewModelScope.launch {
            store.dispatch(UserProfilesAction.RequestCurrentUserProfileIndex)
        }
    }

    /**
     * The name is read from the state as it is right now. If no loaded profile has this index, the
     * header stays unchanged, but the action is still dispatched.
     */
    fun editCurrentUserProfileIndex(index: Int) {
        // The editing screens' header names the profile selected here.
        state.value.profiles.firstOrNull { it.userProfileIndex == index }?.let { setProfile(it.userProfileName) }
        viewModelScope.launch {
            store.dispatch(UserProfilesAction.EditCurrentUserProfileIndex(index))
        }
    }

    fun editUserProfileIsEnabled(index: Int, isEnabled: Boolean) {
        viewModelScope.launch {
            store.dispatch(UserProfilesAction.EditUserProfileIsEnabled(index, isEnabled))
        }
    }

    fun getBladeUserProfile(index: Int) {
        viewModelScope.launch {
            store.dispatch(UserProfilesAction.RequestUserProfile(index))
        }
    }

    enum class EventType : BaseEventType {
        HOME,
        INFO,
        NEW;

        /**
         * Only NEW requires a connection; HOME and INFO do not.
         */
        override fun requiresConnection() = this == NEW
    }
}
