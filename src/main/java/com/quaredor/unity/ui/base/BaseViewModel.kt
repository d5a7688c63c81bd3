package com.quaredor.unity.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrirel.base.BaseEventType
import com.calrirel.redux.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base view model that posts events on the main thread for observing views.
 */
open class BaseViewModel<T : BaseEventType> : ViewModel() {

    private val _event = MutableLiveData<Event<T>>()

    /**
     * This is callable from any thread, because the LiveData value is only assigned on the main
     * thread.
     */
    fun onEvent(v: T) {
        CoroutineScope(Dispatchers.Main).launch {
            _event.value = Event(v)
        }
    }

    val event: LiveData<Event<T>> get() = _event

}
