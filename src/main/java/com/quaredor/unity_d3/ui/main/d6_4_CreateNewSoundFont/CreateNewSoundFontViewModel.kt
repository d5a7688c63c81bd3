/*
 * Keeps the list of sound fonts behind a read-only LiveData that only setFonts replaces. It also
 * keeps a mutable name that observers or bindings can write. Its events are HOME, which reports
 * needing no connection, and SAVE, which reports needing one.
 */
package com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class CreateNewSoundFontViewModel : BaseViewModel<CreateNewSoundFontViewModel.EventType>() {

    private val _soundFonts = MutableLiveData<List<String>>()
    val soundFonts: LiveData<List<String>> = _soundFonts

    val soundFontName = MutableLiveData<String>()

    fun setFonts(v:List<String>){
        // Assigning value this way must happen on the main thread.
        _soundFonts.value = v
    }

    enum class EventType : BaseEventType {
        HOME,
        SAVE;

        override fun requiresConnection(): Boolean {
            return when (this) {
                HOME -> false
                else -> true
            }
        }
    }
}
