/*
 * Lists the events the switch-settings menu can raise and says which of them need a saber
 * connection.
 */
package com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings

import com.quaredor.unity_d3.ui.base.EditingViewModel
import com.calrirel.base.BaseEventType

import javax.inject.Inject

class SwitchSettingsViewModel @Inject constructor(

) : EditingViewModel<SwitchSettingsViewModel.EventType>() {
    enum class EventType : BaseEventType {
        HOME,
        INFO,
        SWITCH_SENSITIVITY,
        POWER_ON_SETTINGS,
        POWER_OFF_SETTINGS,
        BLASTER_MODE;

        /**
         * HOME and INFO return false and work offline; the four settings events return true.
         */
        override fun requiresConnection(): Boolean {
            return when(this) {
                HOME,
                INFO -> false
                else -> true
            }
        }
    }
}
