package com.quaredor.unity_d4

import android.os.Looper
import com.calrirel.base.closeDatabases
import com.calrirel.ble.di.BLEModule
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.ble_saber_source.di.BLESaberSourceModule
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.quaredor.d4_backups_local_source.BackupsRepository
import com.quaredor.d4_backups_local_source.di.D4BackupsLocalSourceModule
import com.quaredor.d4_styles_local_source.StylesRepository
import com.quaredor.d4_styles_local_source.di.D4StylesLocalSourceModule
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.local_data_store_source.di.LocalDataStoreModule
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.di.SaberStateModule
import com.quaredor.saber_state.models.d4.SaberStateD4
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the D4 screens' stores are built from, made by the di modules' provide functions as Dagger
 * would: the saber service in front of a stand-in Diatium 4 saber, and the app's own storage
 * (saber states, backups, styles, DataStore; no token and no offline saber at the start).
 */
class D4TestSupport {
    private val context = RuntimeEnvironment.getApplication()

    val standIn: StandInSaber
    val saberService: ISaberService

    private val saberStateModule = SaberStateModule()
    private val saberStateDb = saberStateModule.provideDB(context)
    val saberStates: SaberStateRepository = saberStateModule.provideSaberStateRepository(
        saberStateModule.provideSaberStateD3Dao(saberStateDb),
        saberStateModule.provideSaberStateD4Dao(saberStateDb)
    )

    private val backupsModule = D4BackupsLocalSourceModule()
    private val backupsDb = backupsModule.provideDB(context)
    val backups: BackupsRepository = backupsModule.provideBackupsRepository(backupsModule.provideBackupDao(backupsDb))

    private val stylesModule = D4StylesLocalSourceModule()
    private val stylesDb = stylesModule.provideDB(context)
    val styles: StylesRepository = stylesModule.provideStylesRepository(stylesModule.provideSaberStyleDao(stylesDb))

    val dataStore: DataStoreService = LocalDataStoreModule.provideLocalDataStore(context)

    init {
        StandInSaber.install(context)
        standIn = StandInSaber.add(4, "Kylo_12")
        saberService = BLESaberSourceModule().provideSaberService(BLEModule().provideBLEManager(context))
        runBlocking {
            dataStore.updateAccessToken(null)
            dataStore.updateOfflineSaberId(null)
        }
    }

    fun close() {
        StandInSaber.uninstall()
        closeDatabases()
    }

    /** Runs the main looper, where the saber service posts its states, until [done] holds. */
    fun pumpUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "gave up waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Runs [work] (a dispatch, a read) off the main thread while the main looper runs. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> await(work: suspend () -> T): T {
        val result: Deferred<T> = CoroutineScope(Dispatchers.IO).async { work() }
        pumpUntil { result.isCompleted }
        return result.getCompleted()
    }

    /**
     * Scans for and connects to the stand-in saber and subscribes to it, as ConnectSaber does, and
     * leaves the saber's stored state as the app's earlier screens leave it.
     */
    fun connect(): ISaber {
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
        await { saberStates.modifyD4(saber.id) { it.copy(saberName = standIn.name, saberModelIndex = saber.saberModel.index) } }
        return saber
    }

    /** What the saber itself now answers to a Get. */
    fun <P : Command.Payload, R : ResponseData.Payload> ask(saber: ISaber, command: Command<P, R>, payload: P): R? =
        await { saberService.send(saber, command, payload) }

    fun stored(id: String): SaberStateD4? = await { saberStates.getStateD4(id) }
}
