/*
 * Finds, connects to and exchanges data with sabers through one private GATT service, all by way
 * of a BLEManager. The Bluetooth state, the newest discovered saber and the connected saber are
 * published as LiveData. A scan is filtered on the private service, and each advertised name
 * becomes a Saber whose write and subscribe callbacks lead back into this class. connectToSaber
 * publishes the saber once the first connected event arrives. reconnect drops the connection,
 * waits for the same saber id to be discovered again and then connects to it. Incoming fragments
 * are joined into frames by the length held in byte 3.
 */
package com.quaredor.unity_d3.general

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanFilter
import android.content.Context
import android.content.pm.PackageManager
import android.os.ParcelUuid
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.quaredor.unity_d3.models.ISaber
import com.quaredor.unity_d3.models.Saber
import com.quaredor.unity_d3.models.SaberModel
import com.calrirel.redux.Event
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

class SaberManager2(
    val context: Context
) : ISaberManager {

    /**
     * Every scan, connection, write and subscription goes through this one instance.
     */
    private val bleManager: BLEManager = BLEManager(context)
    private val _btEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private val _connectedSaber: MutableLiveData<ISaber> = MutableLiveData()
    private val _discoveredSaber: MutableLiveData<ISaber> = MutableLiveData()
    /**
     * Keeps the observer registered by the last reconnect, so that the next reconnect can remove
     * it before adding its own.
     */
    private var reconnectObserver: Observer<ISaber?>? = null

    /**
     * The LiveData comes straight from BLEManager, so connectToSaber's mapping sees the same
     * events as every other observer.
     */
    override val connectionState: LiveData<Event<BLEManager.ConnectionState>> = bleManager.connectionState

    override val btEnabled: LiveData<Boolean>
        get() = _btEnabled

    override val connectedSaber: LiveData<ISaber>
        get() = _connectedSaber

    override val discoveredSaber: LiveData<ISaber>
        get() = _discoveredSaber

    override fun isBTEnabled(): Boolean {
        return bleManager.isBluetoothEnabled()
    }

    override fun peakPendingActions(): String {
        return bleManager.peakPendingActions()
    }

    /**
     * The value is posted via mainThread because the polling timer calls this from its own thread,
     * and LiveData.setValue is main-thread only.
     */
    private fun setBtEnabled(v: Boolean) {
        mainThread {
            _btEnabled.value = v
        }
    }

    override fun scheduleBTEnabled() {
        // Each call starts a new Timer that polls the adapter every 100 ms, beginning at once.
        Timer().scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                setBtEnabled(isBTEnabled())
            }
        }, 0L, 100L)
    }

    /**
     * This sets the value directly, so callers must already be on the main thread.
     */
    fun setConnectedSaber(saber: ISaber?) {
        _connectedSaber.value = saber
    }

    fun writeToConsole(s: String) = BLEManager.writeToConsole(s)

    fun setDiscoveredSaber(saber: ISaber?) {
        _discoveredSaber.value = saber
    }

    override fun scanSabers(fetchNames: Boolean) {
        // Any running scan is stopped first, so only one scan callback feeds discoveredSaber.
        stopScanning()

        bleManager.scanDevices(listOf(
            ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString(UUID.MLDP_PRIVATE_SERVICE))
                .build()
        ), fetchNames) { device, name ->
            Timber.i("Processing discovery...")
            // An empty advertised name gives model UNKNOWN, and the empty name is kept as the
            // saber's name.
            val saber = if (name.isEmpty()) {
                Saber(device.address, SaberModel.UNKNOWN, name, device, System.currentTimeMillis(), ::writeString, ::writeBytes, ::subscribeToCharacteristics)
            } else {
                // The text before the first underscore is the name, and the second segment is
                // parsed as the model type. For example, "Luke_3" gives name "Luke" and
                // SaberModel.byType(3); "Luke" or "Luke_x" gives UNKNOWN.
                val stringSegs = name.split("_")

                Saber(
                    device.address,
                    if (stringSegs.size < 2) SaberModel.UNKNOWN else stringSegs[1].trim().toIntOrNull()?.let { SaberModel.byType(it) } ?: SaberModel.UNKNOWN,
                    stringSegs[0],
                    device,
                    System.currentTimeMillis(),
                    ::writeString,
                    ::writeBytes,
                    ::subscribeToCharacteristics
                )
            }

            // Discovery results are posted to the main thread because the scan callback may run
            // elsewhere.
            mainThread {
                setDiscoveredSaber(saber)
            }
        }
    }

    override fun invalidateDiscoveredSaber(address: String) {
        bleManager.invalidateDiscovery(address)
    }

    override fun stopScanning() {
        bleManager.stopScanning()
    }

    override fun connectToSaber(saber: ISaber): LiveData<Event<BLEManager.ConnectionState>> {
        // With no device, no connection is requested, but the mapped LiveData is still returned.
        saber.device?.let { bleManager.connectToDevice(it) }

        // This flag belongs to this call alone. The saber is therefore applied only on the first
        // connected event this LiveData maps, and later events pass through unchanged. The mapping
        // runs only while the result is observed.
        var connected = false

        return connectionState.map { connectionState ->
            if (!connected && connectionState.peekContent().isConnected) {
                connected = true

                // Apply state
                connectedSaber.value?.state?.value?.let {
                    // State from the previous connected saber is copied onto the new one before
                    // the new one replaces it, so settings carry over a reconnect.
                    saber.copyState(it)
                }

                setConnectedSaber(saber)

                // Debug print
                writeToConsole("Saber[${saber.hashCode()}]")
            }

            connectionState
        }
    }

    /**
     * The returned LiveData emits true once connectedSaber is null. With removeReference false it
     * keeps emitting false until something else clears the saber.
     */
    override fun disconnectSaber(removeReference: Boolean): LiveData<Boolean> {
        if (removeReference) {
            setConnectedSaber(null)
        }

        bleManager.disconnectDevice()

        clearPendingActions()

        return connectedSaber.map {
            it == null
        }
    }

    private fun clearPendingActions() {
        bleManager.clearPendingActions()
    }

    override fun reconnect(removeReference: Boolean, relayLiveData: (LiveData<Event<BLEManager.ConnectionState>>) -> Unit) {
        Timber.i("reconnect()")

        writeToConsole("RECON: ${connectedSaber.value?.id}")

        // The return inside let exits reconnect itself, so nothing happens without fine-location
        // permission. Nothing happens either when no saber is connected.
        connectedSaber.value?.let {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }

            // The old saber stays captured as it, so its id is still available for matching after
            // the reference is cleared.
            disconnectSaber(removeReference)

            mainThread {
                setDiscoveredSaber(null)

                // The discovered value was set to null just before this, so observeForever's
                // immediate delivery of the current value cannot match a stale discovery. The
                // observer removes itself when a saber with the same id appears, and a later
                // reconnect removes the one left from before.
                reconnectObserver?.let { discoveredSaber.removeObserver(it) }
                discoveredSaber.observeForever(object : Observer<ISaber?> {
                    override fun onChanged(t: ISaber?) {
                        writeToConsole("Found ${t?.id ?: "null"}")

                        // A match needs the same id and Bluetooth switched on. Other discoveries
                        // leave the observer registered.
                        if (t != null && isBTEnabled() && t.id == it.id) {
                            discoveredSaber.removeObserver(this)

                            relayLiveData.invoke(connectToSaber(t))
                        }
                    }
                }.also { reconnectObserver = it })

                // Scanning restarts so that the saber can be discovered again.
                scanSabers(false)
            }
        }
    }

    fun writeString(payload: String, delay: Long = 0L){

    }

    /**
     * The payload is logged in hex and queued as a priority action on the data characteristic, and
     * delay is passed through unchanged.
     */
    private fun writeBytes(payload: UByteArray, delay: Long = 0L) {
        Timber.tag("W").i(payload.toHexString())
        bleManager.enqueuePriorityAction(BLEManager.Action.WriteBytes(
            UUID.MLDP_PRIVATE_SERVICE,
            UUID.MLDP_DATA_PRIVATE_CHAR,
            payload,
            delay
        ))
    }

    /**
     * The reassembly buffer is shared by every data subscription and survives between
     * notifications until a frame completes or overruns.
     */
    private var bytesReceived = ubyteArrayOf()

    fun subscribeToCharacteristics(onValueReceived: (UByteArray) -> Unit){
        Timber.i("subscribeToCharacteristics()")

        val dataPrivateChar = BLEManager.Action.Subscribe(UUID.MLDP_PRIVATE_SERVICE, UUID.MLDP_DATA_PRIVATE_CHAR) { bytes ->
            Timber.i("Bytes received: ${bytes.toHexString()}")
            // This block only logs the announced length; it does not affect buffering.
            if(bytesReceived.size >= 4) {
                val byteLength = bytesReceived[3].toInt()
                Timber.i("Bytes length expected: $byteLength")
            }

            // Collect fragments until the total matches the length announced in byte 3;
            // data that runs past the announced length is discarded
            val oldBytes = bytesReceived
            val combined = oldBytes + bytes
            // With fewer than 4 bytes, the fragment is held. Otherwise byte 3 is read as a total
            // length from 0 to 255. For example, 3 bytes and then 5 bytes with byte 3 equal to 8
            // makes 8 bytes, so the frame is delivered and the buffer reset; if byte 3 were 6,
            // those 8 bytes would be dropped.
            bytesReceived = if(combined.size >= 4 && (combined.size == combined[3].toInt())) {
                val property = combined
                onValueReceived(property)
                ubyteArrayOf()
            } else if (combined.size >= 4 && combined.size > combined[3].toInt()) {
                ubyteArrayOf()
            } else {
                combined
            }
        }

        // Subscriptions use the normal queue, while writes use the priority queue.
        bleManager.enqueueAction(dataPrivateChar)
    }

    /**
     * Inside this class, this object shadows java.util.UUID, which is why the companion writes
     * that class out in full.
     */
    private object UUID {
        const val UNKNOWN_SERVICE_0 = "00001800-0000-1000-8000-00805f9b34fb"
        const val UNKNOWN_SERVICE_1 = "00001801-0000-1000-8000-00805f9b34fb"

        const val UNKNOWN_CHAR_01 = "00002a01-0000-1000-8000-00805f9b34fb"
        const val CHAR_DEVICE_NAME = "00002a00-0000-1000-8000-00805f9b34fb"
        const val UNKNOWN_CHAR_02 = "00002a04-0000-1000-8000-00805f9b34fb"
        const val UNKNOWN_CHAR_10 = "00002a05-0000-1000-8000-00805f9b34fb"

        const val MLDP_PRIVATE_SERVICE = "00035b03-58e6-07dd-021a-08123a000300"
        const val MLDP_CONTROL_PRIVATE_CHAR = "00035b03-58e6-07dd-021a-08123a0003ff"
        const val MLDP_DATA_PRIVATE_CHAR = "00035b03-58e6-07dd-021a-08123a000301"


    }

    companion object {
        /**
         * The lookup returns null when the GATT, the service or the characteristic is absent.
         */
        fun getNameCharacteristic(gatt: BluetoothGatt?): BluetoothGattCharacteristic? {
            return gatt?.getService(java.util.UUID.fromString(UUID.UNKNOWN_SERVICE_0))?.getCharacteristic(
                java.util.UUID.fromString(UUID.CHAR_DEVICE_NAME))
        }

        private object Protocol {
            const val SEND_ACK = "\r"
            const val ACK = "~\n"
        }
    }
}
