/*
 * Holds the rendered about text as read-only LiveData for the layout, and defines this screen's
 * only event type.
 */
package com.quaredor.unity_d4.ui.main.d9_3_SettingsAbout

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class SettingsAboutViewModel : BaseViewModel<SettingsAboutViewModel.EventType>() {
    private val _about: MutableLiveData<Spanned> = MutableLiveData()
    val about: LiveData<Spanned> get() = _about

    fun setAbout(v: Spanned) {
        // Setting value directly must happen on the main thread, as onCreate does.
        _about.value = v
    }

    enum class EventType : BaseEventType {
        INFO;

        /**
         * Marks INFO as an event that needs no saber connection.
         */
        override fun requiresConnection() = false
    }
}
