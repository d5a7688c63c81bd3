/*
 * Extends the event base with a profile name kept in a companion object, which every editing view
 * model instance shares, and a previous saber state held per instance.
 */
package com.quaredor.unity.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaredor.saber_state.models.SaberState
import com.calrirel.base.BaseEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the profile name, shared by all editing view models, and the previous saber state.
 */
abstract class EditingViewModel<T: BaseEventType> : BaseViewModel<T>() {
    companion object {
        private val userProfileName: MutableLiveData<String> = MutableLiveData()
    }

    val profile: LiveData<String> get() = userProfileName

    fun setProfile(profile: String) {
        // Posting to Main lets any thread call this, but the new name arrives after the method
        // returns.
        CoroutineScope(Dispatchers.Main).launch {
            userProfileName.value = profile
        }
    }

    private val _oldState: MutableLiveData<SaberState> = MutableLiveData()

    val oldState: LiveData<SaberState> get() = _oldState

    fun setOldState(state: SaberState) {
        // Assigns directly, so unlike setProfile this must be called on the main thread.
        _oldState.value = state
    }
}
