/*
 * Holds the parsed terms text for the layout and defines INFO, the event the activity answers by
 * finishing.
 */
package com.quaredor.unity_d3.ui.main.d9_4_SettingsTOS

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class SettingsTOSViewModel() : BaseViewModel<SettingsTOSViewModel.EventType>() {

    private val _tos = MutableLiveData<Spanned>()
    /**
     * Read-only view for the layout; only setTos writes, and it must run on the main thread
     * because it sets value directly.
     */
    val tos get() = _tos as LiveData<Spanned>
    fun setTos(v: Spanned) {
        _tos.value = v
    }

    enum class EventType : BaseEventType {
        INFO;

        override fun requiresConnection() = false
    }

}
