/*
 * Declares the support screen's event types for its activity; the view model adds no state of its
 * own.
 */
package com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport

import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class SettingsSupportViewModel : BaseViewModel<SettingsSupportViewModel.EventType>() {
    enum class EventType : BaseEventType {
        SETTINGS,
        SALES_QUESTIONS,
        WHERE_IS_MY_ORDER,
        TECHNICAL_SUPPORT;

        /**
         * Every constant returns false here.
         */
        override fun requiresConnection(): Boolean = false
    }
}
