package com.calrirel.sound_fx_store

import android.os.Looper
import com.calrirel.ble.di.BLEModule
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.ble_saber_source.di.BLESaberSourceModule
import com.galreno.remote_source.di.RemoteSourceModule
import com.galreno.remote_source.standin.RemoteServerStandIn
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.local_data_store_source.di.LocalDataStoreModule
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * What the store's screens are built from, made by the di modules' provide functions as Dagger
 * would: the stand-in web server behind the app's Retrofit, the app's DataStore (token cleared,
 * so each test starts logged out) and the saber service.
 */
class StoreTestSupport {
    val server = RemoteServerStandIn().start()
    val retrofit = RemoteSourceModule.provideRetrofit()
    val dataStore: DataStoreService =
        LocalDataStoreModule.provideLocalDataStore(RuntimeEnvironment.getApplication())
    val saberService: ISaberService = BLESaberSourceModule()
        .provideSaberService(BLEModule().provideBLEManager(RuntimeEnvironment.getApplication()))

    init {
        runBlocking { dataStore.updateAccessToken(null) }
    }

    fun close() {
        server.close()
        System.clearProperty("remote_source.baseUrl")
    }

    /** Runs the main looper (where view models' coroutines resume) until [done] holds, 5 s at most. */
    fun <S> await(state: StateFlow<S>, done: (S) -> Boolean): S {
        val end = System.currentTimeMillis() + 5000
        while (!done(state.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state.value
    }

    /** Actions the store's LoggingMiddleware logged, as text. */
    fun loggedActions(): List<String> = ShadowLog.getLogsForTag("LoggingMiddleware").map { it.msg }

    /** Runs the main looper until LoggingMiddleware has logged an action containing [text]. */
    fun awaitLogged(text: String): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (loggedActions().none { it.contains(text) } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return loggedActions().any { it.contains(text) }
    }
}
