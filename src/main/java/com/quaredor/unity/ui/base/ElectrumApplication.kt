/*
 * Hilt application class that plants Timber's debug logging tree once the process is created.
 */
package com.quaredor.unity.ui.base

import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class ElectrumApplication : Hilt_ElectrumApplication() {

    override fun onCreate() {
        super.onCreate()

        Timber.plant(Timber.DebugTree())
    }
}
