/*
 * Holds the selection screen's sound font list in LiveData, which setFonts replaces, and defines
 * its events, where only HOME requires a connection.
 */
package com.quaredor.unity_d3.ui.main.d6_5_SoundCreateSelect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class CreateNewSelectViewModel : BaseViewModel<CreateNewSelectViewModel.EventType>() {

    private val _soundFonts: MutableLiveData<List<String>> = MutableLiveData()
    val soundFonts: LiveData<List<String>> get() = _soundFonts

    fun setFonts(v: List<String>) {
        // Uses the value setter, so calls must come from the main thread.
        _soundFonts.value = v
    }

    enum class EventType : BaseEventType {
        HOME, SAVE;

        override fun requiresConnection() = when (this) {
            SAVE -> false
            else -> true
        }
    }
}
