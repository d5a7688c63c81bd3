/*
 * Returns the activity's own view model store each time it is invoked, for use as a store
 * producer.
 */
package com.calrirel.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BaseActivityStoreProducer(
    private val activity: ComponentActivity,
): () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
