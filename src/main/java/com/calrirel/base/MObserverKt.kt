/*
 * Observes LiveData with a callback that gets only non-null values and its own observer, for
 * example to remove itself.
 */
@file:JvmName("MObserverKt")

package com.calrirel.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T?>.observe2(owner: LifecycleOwner, onChange: (Observer<T?>, T) -> Unit) {
    observe(owner, MObserver(onChange))
}
