/*
 * Exposes the profile-edit store's state to the UI and turns UI calls into store actions, each
 * dispatched in a coroutine on viewModelScope. setProfile loads an index and name into the state,
 * and editUserProfileName then sends whatever index and name the state holds at that moment.
 */
package com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditAction
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UserProfilesEditViewModel @Inject constructor(
    private val store: Store<UserProfilesEditState, UserProfilesEditAction>
) : BaseViewModel<UserProfilesEditViewModel.EventType>() {

    val state: StateFlow<UserProfilesEditState> = store.state

    fun setProfile(userProfileIndex: Int, userProfileName: String) {
        viewModelScope.launch {
            store.dispatch(
                UserProfilesEditAction.GotUserProfileName(
                    userProfileIndex,
                    userProfileName
                )
            )
        }
    }

    /**
     * Index and name are read when the coroutine runs, so setProfile must come first, or the
     * state's defaults are sent.
     */
    fun editUserProfileName() {
        viewModelScope.launch {
            store.dispatch(
                UserProfilesEditAction.EditUserProfileName(state.value.index, state.value.name)
            )
        }
    }

    enum class EventType : BaseEventType {
        USER_PROFILES, SAVE;

        /**
         * Only USER_PROFILES reports false; SAVE, and any constant that reaches the else branch,
         * reports true.
         */
        override fun requiresConnection(): Boolean {
            return when (this) {
                USER_PROFILES -> false
                else -> true
            }
        }
    }
}
