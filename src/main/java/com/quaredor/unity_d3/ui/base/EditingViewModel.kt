/*
 * Adds a profile name kept in the companion, so every instance of every subclass reads and writes
 * the same value.
 */
package com.quaredor.unity_d3.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrirel.base.BaseEventType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class EditingViewModel<T: BaseEventType>: BaseViewModel<T>() {
    companion object {
        internal val userProfileName = MutableLiveData<String>()
    }


    val profile: LiveData<String>
        get() = userProfileName

    fun setProfile(profile: String) {
        // Posted to the main thread, like onEvent, so callers on any thread can set it.
        CoroutineScope(Dispatchers.Main).launch {
            userProfileName.value = profile
        }
    }
}
