/*
 * Gives view models a single event stream. Each value is wrapped in Event and published as
 * LiveData.
 */
package com.quaredor.unity_d4.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calrirel.base.BaseEventType
import com.calrirel.redux.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel<T : BaseEventType> : ViewModel() {
    private val _event = MutableLiveData<Event<T>>()
    val event: LiveData<Event<T>>
        get() = _event

    /**
     * The value is set from a coroutine on the main dispatcher, because LiveData's value setter
     * must run on the main thread.
     */
    fun onEvent(v: T) {
        CoroutineScope(Dispatchers.Main).launch {
            _event.value = Event(v)
        }
    }
}
