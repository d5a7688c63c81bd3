/*
 * Declares the view model's only event, BACK, which reports requiresConnection as false.
 */
package com.quaredor.unity_d4.ui.main.d7_3_UserProfilesInfo

import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class UserProfilesInfoViewModel : BaseViewModel<UserProfilesInfoViewModel.EventType>() {

    enum class EventType : BaseEventType {
        BACK,
        ;

        override fun requiresConnection() = false
    }
}
