/*
 * Holds the parsed about-page text as LiveData for SettingsAboutActivity's layout and declares the
 * screen's single event type.
 */
package com.quaredor.unity_d3.ui.main.d9_3_SettingsAbout

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class SettingsAboutViewModel : BaseViewModel<SettingsAboutViewModel.EventType>() {

    enum class EventType : BaseEventType {
        INFO;

        /**
         * Returning false marks INFO events as not needing a saber connection.
         */
        override fun requiresConnection(): Boolean = false
    }

    private val _about = MutableLiveData<Spanned>()
    val about: LiveData<Spanned>
        get() = _about

    fun setAbout(about: Spanned) {
        _about.value = about
    }
}
