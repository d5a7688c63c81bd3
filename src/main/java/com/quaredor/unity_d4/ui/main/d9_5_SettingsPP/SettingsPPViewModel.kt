/*
 * Keeps the privacy policy text as LiveData for its screen and declares the events that screen
 * handles. setPp assigns value directly, so callers must be on the main thread; pp is the
 * read-only view.
 */
package com.quaredor.unity_d4.ui.main.d9_5_SettingsPP

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class SettingsPPViewModel : BaseViewModel<SettingsPPViewModel.EventType>() {
    /** region USER INTERACTION SECTION */
    private val _pp: MutableLiveData<Spanned> = MutableLiveData()
    val pp: LiveData<Spanned> get() = _pp
    fun setPp(v: Spanned) {
        _pp.value = v
    }
    /** endregion */

    /** region OBJECT AND INTERFACE SECTION */
    enum class EventType : BaseEventType {
        /**
         * INFO, the single constant, needs no connection.
         */
        INFO; override fun requiresConnection(): Boolean {
            when (this) {
                INFO -> return false
            }
        }
    }
    /**endregion */
}
