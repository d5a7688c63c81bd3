/*
 * Returns the activity's default view model factory on each call, so it can be passed wherever a
 * factory producer function is expected.
 */
package com.calrirel.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BaseActivityFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
