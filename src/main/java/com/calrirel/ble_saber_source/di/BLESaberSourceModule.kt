/*
 * Dagger module that binds ISaberService to one SaberSource per component, built from the injected
 * BLE manager and a BLEQueue wrapping that same manager.
 */
package com.calrirel.ble_saber_source.di

import com.calrirel.ble.IBLEManager
import com.calrirel.ble_saber_source.BLEQueue
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.ble_saber_source.SaberSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BLESaberSourceModule {
    @Provides
    @Singleton
    fun provideSaberService(bleManager: IBLEManager): ISaberService {
        return SaberSource(bleManager, BLEQueue(bleManager))
    }
}
