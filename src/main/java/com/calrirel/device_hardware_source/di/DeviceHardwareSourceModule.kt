/*
 * Hilt module that supplies DeviceHardwareService as a DeviceHardwareSource built on the
 * application context.
 */
package com.calrirel.device_hardware_source.di

import android.content.Context
import com.calrirel.device_hardware_source.DeviceHardwareService
import com.calrirel.device_hardware_source.DeviceHardwareSource
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class DeviceHardwareSourceModule {

    /**
     * Unscoped, so each injection point gets its own instance with its own flow and receiver.
     */
    @Provides
    fun provideDeviceHardwareService(@ApplicationContext context: Context): DeviceHardwareService =
        DeviceHardwareSource(context)
}
