/*
 * Holds the feedback screen's state, the chosen Subject and the message text, as LiveData, along
 * with the event types the screen dispatches.
 */
package com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback

import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class SettingsFeedbackViewModel : BaseViewModel<SettingsFeedbackViewModel.EventType>() {
    val subject = MutableLiveData<Subject>()
    val message = MutableLiveData<String>()

    enum class EventType : BaseEventType {
        SETTINGS, SEND;

        // SEND, the only other constant, returns true.
        override fun requiresConnection(): Boolean = when (this) {
            SETTINGS -> false
            else -> true
        }
    }

    enum class Subject(val descriptor: String) {
        FEATURE_REQUEST("Feature Request"),
        CUSTOMER_SERVICE_REQUEST("Customer Service Request"),
        REPORT_BUG_ISSUE("Report a Bug/Issue");

        /**
         * The descriptor is both the label the spinner shows and the text sent as the email
         * subject.
         */
        override fun toString() = descriptor
    }
}
