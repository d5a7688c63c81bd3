/*
 * Observer that drops null values and passes itself plus the value onward.
 */
package com.calrirel.base

import androidx.lifecycle.Observer

internal class MObserver<T>(val onChange: (Observer<T?>, t: T) -> Unit) : Observer<T?> {
    override fun onChanged(t: T?) {
        t?.let {
            onChange(this, t)
        }
    }
}
