/*
 * Base view model that passes one-off events to observers through LiveData, with each value
 * wrapped in a new Event.
 */
package com.quaredor.unity_d3.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calrirel.base.BaseEventType
import com.calrirel.redux.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel<T: BaseEventType>: ViewModel() {
    private val _event = MutableLiveData<Event<T>>()
    val event: LiveData<Event<T>> get() = _event

    fun onEvent(v: T) {
        // Setting value needs the main thread, so launching on Dispatchers.Main lets callers use
        // onEvent from any thread.
        CoroutineScope(Dispatchers.Main).launch {
            _event.value = Event(v)
        }
    }
}
