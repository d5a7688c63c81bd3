/*
 * Defines the support screen's events; requiresConnection returns false for all four, so none is
 * marked as needing a connection.
 */
package com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport

import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class SettingsSupportViewModel : BaseViewModel<SettingsSupportViewModel.EventType>() {
    enum class EventType : BaseEventType {
        SETTINGS,
        SALES_QUESTIONS,
        WHERE_IS_MY_ORDER,
        TECHNICAL_SUPPORT;

        override fun requiresConnection() = when (this) { else -> false }
    }
}
