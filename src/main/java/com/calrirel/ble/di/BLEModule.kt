/*
 * Supplies the BLE manager to Dagger/Hilt injection by building a BLEManager from the application
 * context whenever IBLEManager is requested.
 */
package com.calrirel.ble.di

import android.content.Context
import com.calrirel.ble.BLEManager
import com.calrirel.ble.IBLEManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

// Binds the IBLEManager interface to its BLEManager implementation.

@Module
class BLEModule{
    @Provides
    fun provideBLEManager(@ApplicationContext applicationContext: Context): IBLEManager {
        return BLEManager(applicationContext)
    }
}
