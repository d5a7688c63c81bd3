/*
 * Holds the typed profile name and the screen's two events, marking which events need a
 * connection.
 */
package com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew

import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class UserProfilesNewViewModel: BaseViewModel<UserProfilesNewViewModel.EventType>() {

    val name = MutableLiveData<String>()

    enum class EventType : BaseEventType {

        USER_PROFILES, SAVE;

        // USER_PROFILES needs no connection; SAVE falls to the else branch, so it does.
        override fun requiresConnection(): Boolean =
            when(this) {
                USER_PROFILES -> false
                else -> true
            }
    }
}
