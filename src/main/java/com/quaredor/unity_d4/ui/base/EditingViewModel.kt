/*
 * Adds editing state on top of BaseViewModel. The profile name is shared across all instances,
 * while the previous saber state belongs to each instance.
 */
package com.quaredor.unity_d4.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quaredor.saber_state.models.SaberState
import com.calrirel.base.BaseEventType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class EditingViewModel<T : BaseEventType>: BaseViewModel<T>() {
    companion object {
        /**
         * This field lives in the companion object, so every EditingViewModel subclass instance
         * reads and writes this same profile name.
         */
        private val userProfileName = MutableLiveData<String>()
    }

    val profile: LiveData<String>
        get() = userProfileName

    fun setProfile(profile: String) {
        // Switching to the main dispatcher lets callers on any thread set the profile.
        CoroutineScope(Dispatchers.Main).launch {
            userProfileName.value = profile
        }
    }

    private val _oldState = MutableLiveData<SaberState>()
    val oldState: LiveData<SaberState>
        get() = _oldState

    fun setOldState(state: SaberState) {
        // Sets the value directly rather than through the main dispatcher, so the caller must
        // already be on the main thread.
        _oldState.value = state
    }

}
