/*
 * Holds the parsed policy text for the layout and defines INFO, the event the activity answers by
 * finishing.
 */
package com.quaredor.unity_d3.ui.main.d9_5_SettingsPP

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class SettingsPPViewModel() : BaseViewModel<SettingsPPViewModel.EventType>() {

    private val _pp = MutableLiveData<Spanned>()
    /**
     * Read-only view for the layout; only setPp writes, and it must run on the main thread because
     * it sets value directly.
     */
    val pp get() = _pp as LiveData<Spanned>
    fun setPp(v: Spanned) {
        _pp.value = v
    }

    enum class EventType : BaseEventType {
        INFO;

        override fun requiresConnection() = false
    }

}
