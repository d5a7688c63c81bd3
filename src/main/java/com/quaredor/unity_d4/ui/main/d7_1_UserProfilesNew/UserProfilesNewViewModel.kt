/*
 * Holds the new profile's name for the layout and defines the events that the new-profile screen
 * reacts to.
 */
package com.quaredor.unity_d4.ui.main.d7_1_UserProfilesNew

import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class UserProfilesNewViewModel : BaseViewModel<UserProfilesNewViewModel.EventType>() {
    val name = MutableLiveData<String>()

    enum class EventType : BaseEventType {
        USER_PROFILES,
        SAVE;

        // Only leaving for the list works without a connection, and every other event, here SAVE,
        // requires one.
        override fun requiresConnection() = when (this) {
            USER_PROFILES -> false
            else -> true } } }
