/*
 * Holds the feedback screen's state, the chosen Subject and the message as LiveData, plus the
 * events that screen reacts to.
 */
package com.quaredor.unity_d3.ui.main.d9_6_SettingsFeedback

import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class SettingsFeedbackViewModel : BaseViewModel<SettingsFeedbackViewModel.EventType>() {
    val subject = MutableLiveData<Subject>()
    val message = MutableLiveData<String>()

    enum class EventType : BaseEventType {
        SETTINGS,
        SEND;

        // SETTINGS returns false; SEND, and any constant added later, falls to else and returns
        // true.
        override fun requiresConnection() = when (this) {
            SETTINGS -> false
            else -> true
        }
    }

    enum class Subject(val descriptor: String) {
        FEATURE_REQUEST("Feature Request"),
        CUSTOMER_SERVICE_REQUEST("Customer Service Request"),
        REPORT_BUG_ISSUE("Report a Bug/Issue");

        override fun toString(): String {
            return descriptor
        }
    }
}
