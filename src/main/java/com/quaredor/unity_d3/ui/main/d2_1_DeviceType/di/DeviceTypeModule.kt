/*
 * Builds the device-type Redux store for Dagger from a default DeviceTypeState and
 * DeviceTypeReducer, with LoggingMiddleware listed ahead of the injected BLE middleware.
 */
package com.quaredor.unity_d3.ui.main.d2_1_DeviceType.di

import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.DeviceTypeAction
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.DeviceTypeReducer
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.DeviceTypeState
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.middleware.DeviceTypeBLEMiddleware
import com.calrirel.logging_middleware.LoggingMiddleware
import com.calrirel.redux.Store
import dagger.Module
import dagger.Provides

@Module
class DeviceTypeModule {
    @Provides
    fun provideDeviceTypeStore(
        deviceTypeBLEMiddleware: DeviceTypeBLEMiddleware
    ): Store<DeviceTypeState, DeviceTypeAction> {
        // The provider has no scope annotation, so Dagger creates a fresh store, with its own
        // state, for each injection request.
        return Store(
            DeviceTypeState(),
            DeviceTypeReducer(),
            listOf(LoggingMiddleware(), deviceTypeBLEMiddleware)
        )
    }
}
