/*
 * Holds no state; it only declares BACK, its screen's single event, which reports needing no
 * connection.
 */
package com.quaredor.unity_d3.ui.main.d7_3_UserProfilesInfo

import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class UserProfilesInfoViewModel : BaseViewModel<UserProfilesInfoViewModel.EventType>() {
    enum class EventType : BaseEventType {
        BACK;
        override fun requiresConnection() = false
    }
}
