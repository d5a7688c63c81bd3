/*
 * Lifecycle-bound observe that wraps the callback in MObserver, so nulls are skipped and the
 * callback gets its observer.
 */
@file:JvmName("MObserverKt")

package com.quaredor.unity_d4.models

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observe2(owner: LifecycleOwner, onChange: (Observer<T>, T) -> Unit) {
    this.observe(owner, MObserver(onChange))
}
