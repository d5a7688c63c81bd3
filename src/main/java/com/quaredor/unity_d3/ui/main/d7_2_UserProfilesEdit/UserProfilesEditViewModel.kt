/*
 * Bridges the edit screen and a redux-style store. setProfile dispatches GotUserProfileName to
 * fill the state, and editUserProfileName dispatches EditUserProfileName built from that state. So
 * setProfile has to run before any save.
 */
package com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit

import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditAction
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState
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
      store.dispatch(UserProfilesEditAction.GotUserProfileName(userProfileIndex, userProfileName))
    }
  }

  fun editUserProfileName() {
    viewModelScope.launch {
      // Index and name are read from state.value when the coroutine runs, not passed in by the
      // caller.
      store.dispatch(UserProfilesEditAction.EditUserProfileName(state.value.index, state.value.name))
    }
  }

  enum class EventType: BaseEventType {
    USER_PROFILES, SAVE;
    /**
     * Only SAVE needs a connection; USER_PROFILES just closes the screen.
     */
    override fun requiresConnection(): Boolean = when(this) {
      USER_PROFILES -> false
      else -> true
    }
  }

}
