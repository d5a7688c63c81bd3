/*
 * Wraps a LiveData observer so the callback skips null values and also receives the observer
 * itself, which lets it remove itself.
 */
package com.quaredor.unity_d3.models

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class MObserver<T>(val onChange: (r: Observer<T>, t: T) -> Unit): Observer<T> {
    override fun onChanged(t: T) {
        if(t != null) {
            onChange(this, t)
        }
    }
}

fun <T> LiveData<T>.observe2(owner: LifecycleOwner, onChange: (r: Observer<T>, t: T) -> Unit) {
    this.observe(owner, MObserver(onChange))
}
