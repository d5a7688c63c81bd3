package com.calrirel.base

import android.os.Looper
import androidx.room.RoomDatabase
import com.calrirel.ble.di.BLEModule
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.ble_saber_source.di.BLESaberSourceModule
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.local_data_store_source.di.LocalDataStoreModule
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.db.DB
import com.quaredor.saber_state.di.SaberStateModule
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test rig, not app code: the stand-in sabers installed behind Robolectric's Bluetooth LE shadows,
 * the saber service, the saber state repository (real Room database) and the data store, each
 * built by its di module.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SaberRig {
    val context = RuntimeEnvironment.getApplication()
    private val module = SaberStateModule()
    private val db: DB = module.provideDB(context)

    val repository: SaberStateRepository =
        module.provideSaberStateRepository(module.provideSaberStateD3Dao(db), module.provideSaberStateD4Dao(db))
    val dataStore: DataStoreService = LocalDataStoreModule.provideLocalDataStore(context)
    val saberService: ISaberService

    init {
        StandInSaber.install(context)
        saberService = BLESaberSourceModule().provideSaberService(BLEModule().provideBLEManager(context))
    }

    fun close() {
        StandInSaber.uninstall()
        closeDatabases()
    }

    fun pumpUntil(timeoutMs: Long = 10_000, done: () -> Boolean) = pumpMainLooperUntil(timeoutMs, done)

    fun <T> await(work: suspend () -> T): T {
        val result: Deferred<T> = CoroutineScope(Dispatchers.IO).async { work() }
        pumpUntil { result.isCompleted }
        return result.getCompleted()
    }

    /** Scans until the stand-in is found, connects to it and subscribes, as a screen before would. */
    fun connect(standIn: StandInSaber): ISaber {
        val found = ConcurrentHashMap<String, ISaber>()
        val collecting = CoroutineScope(Dispatchers.IO).launch {
            saberService.discoveredSaber.collect { saber -> saber?.let { found[it.id] = it } }
        }
        saberService.scanSabers(false)
        pumpUntil { found.containsKey(standIn.address) }
        saberService.stopScanning()
        collecting.cancel()
        val saber = found.getValue(standIn.address)
        saberService.connectToSaber(saber)
        pumpUntil { saberService.connectedSaber.value === saber && saber.gatt != null }
        await { saberService.subscribe(saber) }
        return saber
    }
}

/**
 * Runs the main looper, where the view models and the saber service post their work, with its
 * clock kept up with the real one so that delays on the main thread end.
 */
fun pumpMainLooperUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "gave up waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        Thread.sleep(5)
    }
}

/** Each DB(context) keeps one database per process: closes those that are open, so the next test gets fresh ones. */
fun closeDatabases() = listOf(
    DB::class.java,
    com.quaredor.d4_backups_local_source.db.DB::class.java,
    com.quaredor.d4_styles_local_source.db.DB::class.java,
    com.quaredor.unity_d3.general.db.DB::class.java,
    com.quaredor.unity_d4.general.db.DB::class.java,
).forEach { type ->
    type.getDeclaredField("instance").apply { isAccessible = true }.let { field ->
        // Closed on a thread of its own: a write that the app still has under way can hold the
        // database's lock against the close, and the test goes on without waiting past 5 s.
        (field.get(null) as RoomDatabase?)?.let { db -> thread(isDaemon = true) { db.close() }.join(5_000) }
        field.set(null, null)
    }
}
