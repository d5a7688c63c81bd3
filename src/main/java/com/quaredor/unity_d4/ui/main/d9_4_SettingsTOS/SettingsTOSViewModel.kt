/*
 * Holds the terms-of-service text for its screen as LiveData and defines the event type that
 * screen listens for. setTos writes through value, so it must be called on the main thread; tos
 * exposes the same data read-only.
 */
package com.quaredor.unity_d4.ui.main.d9_4_SettingsTOS

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class SettingsTOSViewModel : BaseViewModel<SettingsTOSViewModel.EventType>() {
    /** region USER INTERACTION SECTION */
    private val _tos: MutableLiveData<Spanned> = MutableLiveData()
    val tos: LiveData<Spanned> get() = _tos
    fun setTos(v: Spanned) {
        _tos.value = v
    }
    /** endregion */

    /** region OBJECT AND INTERFACE SECTION */
    enum class EventType : BaseEventType {
        INFO;

        /**
         * INFO is the only constant and reports that it needs no connection.
         */
        override fun requiresConnection(): Boolean {
            when (this) {
                INFO -> return false
            }
        }
    }
    /**endregion */
}
