/*
 * Declares the events the sound font edit screen's view model can raise, and marks which of them
 * report needing a connection.
 */
package com.quaredor.unity_d3.ui.main.d6_3_SoundSettingEditFont

import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class EditSoundFontViewModel : BaseViewModel<EditSoundFontViewModel.EventType>() {

    enum class EventType : BaseEventType {
        HOME,
        DELETE,
        SAVE;

        /**
         * Only HOME reports false; DELETE, SAVE and any value added later fall to the else branch
         * and report true.
         */
        override fun requiresConnection(): Boolean {
            return when (this) {
                HOME -> false
                else -> true
            }
        }
    }

}
