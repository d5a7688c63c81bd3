/*
 * Supplies view model creation extras: it uses the caller's producer when one is given, and
 * otherwise falls back to the activity's default extras.
 */
package com.calrirel.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BaseActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
