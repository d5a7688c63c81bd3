package com.quaredor.unity_d3.ui.main

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.os.Looper
import com.calrirel.ble.di.BLEModule
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.ble_saber_source.di.BLESaberSourceModule
import com.calrirel.ble_saber_source.models.SaberStatus
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.calrirel.diatium3.Diatium3
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.db.DB
import com.quaredor.saber_state.di.SaberStateModule
import com.quaredor.saber_state.models.d3.SaberStateD3
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt

/**
 * Test rig, not app code: a Diatium 3 stand-in saber connected and subscribed through the saber
 * service as its di modules build it, and the saber state repository on the real Room database.
 * Every command frame the app writes to the saber is kept in [frames].
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalUnsignedTypes::class)
class ConnectedD3Saber(name: String = "Rey_6") {
    private val context = RuntimeEnvironment.getApplication()
    private val module = SaberStateModule()
    private val db: DB = module.provideDB(context)

    val repository: SaberStateRepository =
        module.provideSaberStateRepository(module.provideSaberStateD3Dao(db), module.provideSaberStateD4Dao(db))
    val standIn: StandInSaber
    val saberService: ISaberService
    val saber: ISaber
    val frames = CopyOnWriteArrayList<UByteArray>()
    private val answers = CopyOnWriteArrayList<Int>()

    init {
        StandInSaber.install(context)
        standIn = StandInSaber.add(3, name)
        saberService = BLESaberSourceModule().provideSaberService(BLEModule().provideBLEManager(context))
        saber = connect()
        runBlocking { saberService.subscribe(saber) }
        recordWrites()
        recordAnswers()
    }

    fun close() {
        StandInSaber.uninstall()
        // DB(context) keeps one database per process; each test gets a fresh one.
        db.close()
        DB::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper, where the view models and the saber service post their work. */
    fun pumpUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) {
                "gave up waiting; written: ${frames.map { it[5] }}, answered: $answers"
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Gives the posted work a moment to run when there is nothing to wait for. */
    fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun <T> await(work: suspend () -> T): T {
        val result: Deferred<T> = CoroutineScope(Dispatchers.IO).async { work() }
        pumpUntil { result.isCompleted }
        return result.getCompleted()
    }

    fun stored(): SaberStateD3? = await { repository.getStateD3(saber.id) }

    /** The commands written to the saber since the last [clear], by their Diatium 3 command id. */
    fun commands(): List<UByte> = frames.map { it[5] }

    fun clear() {
        frames.clear()
        answers.clear()
    }

    /**
     * Waits until a frame of the given command was written and the saber's answer to it came back,
     * and returns the frame's payload (no header, no CRC).
     */
    fun payloadOf(command: Diatium3.Command<*, *>): UByteArray {
        val code = command.command
        pumpUntil { frames.any { it[5] == code } }
        pumpUntil { answers.count { it == code.toInt() } >= frames.count { it[5] == code } }
        val frame = frames.last { it[5] == code }
        return frame.copyOfRange(6, frame.size - 2)
    }

    private fun connect(): ISaber {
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
        return saber
    }

    // The saber service marks each answer it matched to a command as Complete.
    private fun recordAnswers() {
        CoroutineScope(Dispatchers.Unconfined).launch {
            saber.progressStatus.drop(1).collect { if (it is SaberStatus.Complete) answers.add(it.commandCode) }
        }
    }

    // Sits in front of the stand-in on the phone's GATT and keeps each frame written to the saber.
    private fun recordWrites() {
        val gatt = checkNotNull(saber.gatt?.gatt)
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val saberSide = shadow.gattCallback
        shadow.gattCallback = object : BluetoothGattCallback() {
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                @Suppress("DEPRECATION")
                characteristic.value?.let { frames.add(it.toUByteArray()) }
                saberSide.onCharacteristicWrite(gatt, characteristic, status)
            }

            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
                saberSide.onDescriptorWrite(gatt, descriptor, status)

            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
                saberSide.onConnectionStateChange(gatt, status, newState)

            @Deprecated("Deprecated in Java")
            override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
                @Suppress("DEPRECATION") saberSide.onCharacteristicRead(gatt, characteristic, status)
        }
    }
}
