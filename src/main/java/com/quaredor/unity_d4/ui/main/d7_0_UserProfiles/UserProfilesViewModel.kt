/*
 * Turns UI requests about user profiles into actions sent to a redux Store and exposes the store's
 * state as a StateFlow. Each method launches its dispatch in viewModelScope and returns before the
 * dispatch finishes. Results reach the UI only through state, and pending dispatches end when the
 * ViewModel is cleared.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles

import androidx.lifecycle.viewModelScope

import com.quaredor.unity_d4.ui.base.EditingViewModel
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesAction
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesState
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Store

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UserProfilesViewModel @Inject constructor(

    private val store: Store<UserProfilesState, UserProfilesAction>

) : EditingViewModel<UserProfilesViewModel.EventType>() {

    val state: StateFlow<UserProfilesState> = store.state


    /**
     * Passes the index on as given; it is not range-checked here.
     */
    fun editCurrentUserProfileIndex(index: Int) {

        viewModelScope.launch {

            store.dispatch(
                UserProfilesAction.EditCurrentUserProfileIndex(
                    index
                )
            )

        }

    }


    fun editUserProfileIsEnabled(index: Int, isEnabled: Boolean) {

        viewModelScope.launch {

            store.dispatch(
                UserProfilesAction.EditUserProfileIsEnabled(
                    index, isEnabled
                )
            )

        }

    }

    /**
     * Returns nothing; the requested profiles appear later as a new value of state.
     */
    fun getBladeUserProfiles() {

        viewModelScope.launch {

            store.dispatch(UserProfilesAction.RequestUserProfiles)

        }

    }

    fun editUserProfileName(index: Int, name: String) {

        viewModelScope.launch {

            store.dispatch(
                UserProfilesAction.EditUserProfileName(
                    index, name
                )
            )

        }

    }



    enum class EventType : BaseEventType {

        HOME,
        INFO,
        NEW;

        /**
         * HOME and INFO work offline; NEW, and any constant added later, falls to the else branch
         * and requires a connection.
         */
        override fun requiresConnection(): Boolean {
            return when (this) {
                HOME, INFO -> false
                else -> true
            }
        }

    }

}
