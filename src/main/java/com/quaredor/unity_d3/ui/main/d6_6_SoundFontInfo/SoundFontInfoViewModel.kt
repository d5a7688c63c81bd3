/*
 * Declares the info screen's only event, BACK, which works without a connection.
 */
package com.quaredor.unity_d3.ui.main.d6_6_SoundFontInfo

import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class SoundFontInfoViewModel : BaseViewModel<SoundFontInfoViewModel.EventType>() {

    enum class EventType : BaseEventType {
        BACK;

        override fun requiresConnection() = false
    }
}
