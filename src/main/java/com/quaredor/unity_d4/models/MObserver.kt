package com.quaredor.unity_d4.models

import androidx.lifecycle.Observer

/**
 * Observer that skips nulls and hands the callback itself with each value, for example so the
 * callback can remove it.
 */
class MObserver<T>(val onChange: (Observer<T>, T) -> Unit): Observer<T> {
    override fun onChanged(t: T) {
        if (t != null) {
            onChange(this, t)
        }
    }
}
