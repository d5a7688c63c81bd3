/*
 * Runs a single Bluetooth LE central role: scanning with optional short connections to fetch
 * names, one GATT connection at a time, and a serial queue of reads, chunked writes and
 * notification subscriptions against it. enqueueAction or enqueuePriorityAction feeds actionQueue.
 * doNextAction moves one entry into pendingAction, doPendingAction optionally delays it, and
 * actOnAction dispatches it; each operation's completion calls signalEndOfOperation, which waits
 * PROTOCOL_DELAY before starting the next. DeviceGattCallback reports read and write results
 * through the shared `value` field and notifications through subscriptionValue. It reports link
 * changes through a lambda that updates connectedGatt and the deduplicated connectionState
 * LiveData, while a reported disconnection, disconnectDevice and clearPendingActions each empty
 * the queue.
 */
package com.quaredor.unity_d3.general

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.calrirel.redux.Event
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

@SuppressLint("MissingPermission")
class BLEManager(internal val context: Context) {

    /**
     * Published state of the managed connection; isConnected is true only for Connected and
     * IsNotified, and name is a fixed label for each state.
     */
    sealed class ConnectionState(val isConnected: Boolean, val name: String) {
        data class NativeError(val exception: GattException.NativeException) : ConnectionState(false, "NativeError")

        object Connecting : ConnectionState(false, "Connecting")
        object Connected : ConnectionState(true, "Connected")
        /**
         * status is the GATT status passed to onConnectionStateChange; the initial value uses 0,
         * and connectToDevice suppresses a Disconnected whose status equals the one already
         * published.
         */
        data class Disconnected(val status: Int) :
                ConnectionState(false, "Disconnected")

        object IsNotified : ConnectionState(true, "IsNotified")
        object IsBonded : ConnectionState(false, "IsBonded")
        object IsRefreshed : ConnectionState(false, "IsRefreshed")
    }

    private val bluetoothManager by lazy {
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }
    private val bluetoothAdapter: BluetoothAdapter? by lazy { bluetoothManager.adapter }
    /**
     * Adapter and scanner are resolved lazily on first use; when the adapter or its LE scanner is
     * unavailable the safe calls make scan start and stop do nothing.
     */
    private val bleScanner by lazy {
        bluetoothAdapter?.bluetoothLeScanner
    }
    /**
     * A single callback instance is reused across scans, so its device flow and the last device it
     * stored outlive stopScanning.
     */
    private val scanCallback = DeviceScanCallback()
    /**
     * Guards scanDevices against a second start; it is set even when the scan permission check
     * fails, and only stopScanning clears it.
     */
    internal var isScanning = false
    /**
     * Actions waiting to run; the running one lives in pendingAction, and a non-null pendingAction
     * is what keeps doNextAction from starting another.
     */
    private val actionQueue = ConcurrentLinkedQueue<Action>()
    /**
     * Set from DeviceGattCallback each time it reports a state, so it is null between
     * connectToDevice and the first report; every read, write and subscribe looks up its
     * characteristic through it.
     */
    internal var connectedGatt: BluetoothGatt? = null
    internal var pendingAction: Action? = null
    /**
     * Bytes of the current WriteBytes still to send after the chunk in flight; null once the last
     * chunk has been issued.
     */
    private var pendingPayload: UByteArray? = null
    private var scanJob: Job? = null

    /**
     * Last successful read or write result as (characteristic UUID string, bytes);
     * readCharacteristic and writeCharacteristic observe it to detect completion, matching on the
     * UUID string.
     */
    private val value = ObservableField<Pair<String, UByteArray>>()
    /**
     * Set to (characteristic UUID string, GATT status) when a read or write fails.
     */
    private val errorValue = ObservableField<Pair<String, Int>>()
    /**
     * Single slot for notification delivery: subscribeToCharacteristic replaces it, so only the
     * most recent subscription's callback receives notifications. connectToDevice passes a lambda
     * that reads this property at call time, so a replacement also reaches an existing connection.
     */
    internal var subscriptionValue: (Pair<String, UByteArray>) -> Unit = {}
    /**
     * Starts as Disconnected(0); each published state is wrapped in an Event.
     */
    private val _connectionState = MutableLiveData<Event<ConnectionState>>(Event(ConnectionState.Disconnected(0)))
    val connectionState: LiveData<Event<ConnectionState>>
        get() = _connectionState

    private fun setConnectionState(connectionState: ConnectionState) {
        // LiveData.setValue must run on the main thread, which is why DeviceGattCallback posts its
        // state reports through mainThread.
        _connectionState.value = Event(connectionState)
    }

    /**
     * Debug text of the queued actions in order; the running action is not included.
     */
    fun peakPendingActions(): String {
        return actionQueue.toList().toString()
    }

    /**
     * Describes the running action: the characteristic UUID for Read, the payload in hex for
     * WriteBytes, "Subscribe", or "null" when nothing is running.
     */
    fun peekPendingActionPayload(): String {
        return when (val a = pendingAction) {
            is Action.Read -> a.charUUID
            is Action.WriteBytes -> { a.payload.toHexString() }
            is Action.Subscribe -> "Subscribe"
            else ->  "null"
        }
    }

    /**
     * Appends to the end and runs it at once only when nothing is in flight; otherwise
     * signalEndOfOperation picks it up later.
     */
    @Synchronized
    fun enqueueAction(action: Action) {
        actionQueue.add(action)
        if (pendingAction == null) { doNextAction() }
    }

    /**
     * Rebuilds the queue with the new action first but never interrupts the running one. Example:
     * running P with queue [A, B], enqueuePriorityAction(X) gives [X, A, B], and X starts when P
     * ends.
     */
    @Synchronized
    fun enqueuePriorityAction(action: Action) {
        val blob = actionQueue.toTypedArray()
        actionQueue.clear()
        actionQueue.add(action)
        actionQueue.addAll(blob)
        if (pendingAction == null) { doNextAction() }
    }

    @Synchronized
    private fun doNextAction() {
        if (pendingAction != null) {
            Timber.tag("ConnectionManager").e("doNextOperation() called when an operation is pending! Aborting.")
            return
        }

        // Takes the head of the queue; an empty queue leaves pendingAction null, so the next
        // enqueue starts immediately.
        val action = actionQueue.poll()
        if (action == null) {
            Timber.v("Operation queue empty, returning")
            return
        }
        pendingAction = action
        // Handle Action
        doPendingAction()
    }

    /**
     * Each action's completion callback calls this. The outer lock only covers launching the
     * coroutine; after PROTOCOL_DELAY (100 ms) the coroutine takes the monitor again to clear
     * pendingAction and start the next action, so consecutive GATT operations are spaced by at
     * least that delay.
     */
    @Synchronized
    internal fun signalEndOfOperation() {
        io {
            Timber.tag("ConnectionManager").d("End of ${pendingAction?.name}")
            wait()
            synchronized(this@BLEManager) {
                pendingAction = null
                if (actionQueue.isNotEmpty()) { doNextAction() }
            }
        }
    }

    private suspend fun wait() { delay(PROTOCOL_DELAY) }

    /**
     * An action with a positive delay is dispatched from an IO coroutine after that many
     * milliseconds, outside the monitor; otherwise it runs on the calling thread while the monitor
     * is held.
     */
    @Synchronized
    fun doPendingAction() {
        pendingAction?.let { action ->
            if (action.delay > 0) {
                io {
                    delay(action.delay)
                    actOnAction(action, this@BLEManager)
                }
            } else {
                actOnAction(action, this)
            }
        }
    }

    /**
     * Wires each action's completion to signalEndOfOperation: Read after its callback has received
     * the bytes, Subscribe once notifications have been requested, and WriteBytes once the final
     * chunk is confirmed. Until that completion arrives, pendingAction stays set and later actions
     * wait.
     */
    internal fun actOnAction(action: Action, manager: BLEManager) {
        when (action) {
            is Action.Read -> manager.readCharacteristic(
                serviceUUID = action.serviceUUID,
                charUUID = action.charUUID,
                callback = {
                    action.callback(it)
                    manager.signalEndOfOperation()
                },
            )
            is Action.Subscribe -> manager.subscribeToCharacteristic(
                serviceUUID = action.serviceUUID,
                charUUID = action.charUUID,
                callback = action.callback,
                onSubscribed = { manager.signalEndOfOperation() },
            )
            is Action.WriteBytes -> manager.writeCharacteristic(
                serviceUUID = action.serviceUUID,
                charUUID = action.charUUID,
                payload = action.payload,
                callback = { manager.signalEndOfOperation() },
            )
        }
    }

    /**
     * delay is the number of milliseconds to wait before dispatch; name appears in the logs.
     */
    sealed class Action(val delay: Long, val name: String) {
        class Read(val serviceUUID: String, val charUUID: String, delay: Long = 0, val callback: (UByteArray) -> Unit) : Action(delay, "Read")
        class Subscribe(val serviceUUID: String, val charUUID: String, delay: Long = 0, val callback: (UByteArray) -> Unit) : Action(delay, "Subscribe")
        class WriteBytes(val serviceUUID: String, val charUUID: String, val payload: UByteArray, delay: Long = 0) : Action(delay, "WriteBytes")
    }

    /**
     * Record for a scanned address; name stays null until fetched, getName maps null to "", and
     * isConnected follows the name-fetch connection.
     */
    data class Discovery(val address: String, private val name: String? = null, val isConnected: Boolean = false) {
        fun getName() = name ?: ""
    }
    /**
     * Keyed by address; a present key makes the scan collector skip further results for that
     * address, so each device is reported once per scan. stopScanning clears it and
     * invalidateDiscovery removes single entries.
     */
    internal val discoveries = HashMap<String, Discovery?>()

    /**
     * Removal lets the address be reported again on its next scan result; an entry whose
     * name-fetch connection is still open is kept.
     */
    fun invalidateDiscovery(address: String) {
        if (discoveries[address]?.isConnected == true) {
            Timber.tag("MATT2").i("unable to invalidate discovery: ${discoveries[address]}")
        } else {
            Timber.tag("MATT2").i("invalidated discovery: ${discoveries[address]}")
            discoveries.remove(address)
        }
    }

    /**
     * A call while isScanning is true returns at once, ignoring its filters and callback.
     * Otherwise results are collected on an IO coroutine one at a time: with fetchNames each new
     * device is connected to and the collector suspends until its name arrives, so other devices
     * wait behind it.
     */
    fun scanDevices(filters: List<ScanFilter> = emptyList(), fetchNames: Boolean, callback: (device: BluetoothDevice, name: String) -> Unit) {
        if (isScanning) return else Timber.i("!!!SCANNING!!!")
        isScanning = true

        val settings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setMatchMode(ScanSettings.MATCH_MODE_STICKY)
                .build()

        // Without the scan permission on Android 12 and later no scan starts, but the collector
        // below is still launched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            bleScanner?.startScan(filters, settings, scanCallback)
        }

        try {
            // A previous collector is cancelled before the new one replaces it.
            scanJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        scanJob = CoroutineScope(Dispatchers.IO).launch {
            val btDeviceFlow = scanCallback.bluetoothDeviceFlow()
            btDeviceFlow.collect { device ->
                val address = device.address
                // The placeholder is stored before the name fetch so repeat results for this
                // address during the fetch are ignored.
                if (discoveries.containsKey(address)) return@collect
                discoveries[address] = Discovery(address)
                val name = if (fetchNames) {
                    // The lambda updates isConnected while the fetch connection opens and closes;
                    // the assignment after the fetch keeps that flag.
                    fetchNameOfDevice(device) { isConnected -> discoveries[address] = Discovery(address, null, isConnected) }
                } else {
                    device.name
                }
                discoveries[address] = Discovery(address, name, discoveries[address]?.isConnected ?: false)
                // A null name is passed on as "".
                callback(device, name ?: "")
            }
        }
    }

    /**
     * Opens a temporary GATT connection and suspends until it yields a result. Once services are
     * discovered it returns device.name, or "Unknown" when that is null, after posting disconnect
     * and close. It returns "Error" on a disconnect, failed discovery, missing connect permission
     * or status 133. If no callback ever arrives, the coroutine stays suspended.
     */
    internal suspend fun fetchNameOfDevice(device: BluetoothDevice, cb: (Boolean) -> Unit) = suspendCoroutine<String> { cont ->
        // the callbacks may report more than once, the continuation is resumed only for the first result
        val resumed = AtomicBoolean(false)
        fun finish(name: String) {
            if (resumed.compareAndSet(false, true)) { cont.resume(name) }
        }
        val gattServiceCallback = object : BluetoothGattCallback() {

            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                // finish does not return here, so the newState branches below still run.
                if (status == 133) { finish("Error") }
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    cb(true)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                        // Posted to the main thread; the result arrives in onServicesDiscovered.
                        mainThread { gatt.discoverServices() }
                    } else { finish("Error") }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    cb(false)
                    finish("Error")
                }
            }
            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                when (status) {
                    BluetoothGatt.GATT_SUCCESS -> {
                        val name = device.name ?: "Unknown"
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                            mainThread { gatt.disconnect() }
                        }
                        // close is posted after disconnect; finish resumes without waiting for
                        // either.
                        mainThread { gatt.close() }
                        finish(name)
                    }
                    else -> { finish("Error") }
                }
            }
        }

        // autoConnect is false, so this is a direct connection attempt.
        device.connectGatt(context, false, gattServiceCallback)
    }

    /**
     * Clears discoveries so the next scan reports every device again, and resets isScanning even
     * if no scan was running.
     */
    fun stopScanning() {
        if (isScanning) Timber.i("!!!STOP SCANNING!!!")
        try {
            scanJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isScanning = false
        discoveries.clear()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            bleScanner?.stopScan(scanCallback)
        }
    }

    /**
     * Closes any previous GATT before connecting with a fresh DeviceGattCallback; nothing happens
     * without BLUETOOTH_CONNECT on Android 12 and later.
     */
    fun connectToDevice(device: BluetoothDevice) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            try {
                connectedGatt?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            device.connectGatt(
                    context,
                    false,
                    DeviceGattCallback(
                            context,
                            value,
                            subscriptionValue = { subscriptionValue(it) },
                            errorValue,
                    ) { gatt, connectionState ->
                        gatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER)
                        // Runs for each state report after requesting low-power connection
                        // priority. It stores the reported GATT and, on Disconnected, drops the
                        // running and queued actions so a new connection starts with an empty
                        // queue.
                        connectedGatt = gatt
                        if (connectionState is ConnectionState.Disconnected) {
                            pendingAction = null
                            actionQueue.clear()
                        }
                        // Repeats are not republished; IsNotified arrives with every notification,
                        // so only the change into it reaches observers. Example: Connected,
                        // IsNotified, IsNotified publishes two events.
                        if (connectionState is ConnectionState.IsNotified && this@BLEManager.connectionState.value?.peekContent() is ConnectionState.IsNotified) { return@DeviceGattCallback }
                        if (connectionState is ConnectionState.Connected && this@BLEManager.connectionState.value?.peekContent() is ConnectionState.Connected) { return@DeviceGattCallback }
                        // A Disconnected is suppressed only when the published state is
                        // Disconnected with the same status; Disconnected(8) after Disconnected(0)
                        // is still published.
                        if (connectionState is ConnectionState.Disconnected && this@BLEManager.connectionState.value?.peekContent() is ConnectionState.Disconnected && connectionState.status == (this@BLEManager.connectionState.value as Event<ConnectionState.Disconnected>).peekContent().status) { return@DeviceGattCallback }
                        setConnectionState(connectionState)
                    }
            )
        }
    }

    /**
     * Only requests the disconnect; DeviceGattCallback closes the GATT and publishes Disconnected
     * when the link actually drops.
     */
    fun disconnectDevice() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            connectedGatt?.disconnect()
            connectedGatt = null
            clearPendingActions()
        }
    }

    /**
     * An operation already in flight still calls signalEndOfOperation later, which then finds the
     * queue empty unless new actions were added meanwhile.
     */
    @Synchronized
    fun clearPendingActions() {
        pendingAction = null
        actionQueue.clear()
    }

    /**
     * False when the device has no adapter.
     */
    fun isBluetoothEnabled(): Boolean { return bluetoothAdapter?.isEnabled ?: false }

    class DeviceScanCallback : ScanCallback() {
        private val liveData = MutableLiveData<BluetoothDevice>()
        /**
         * LiveData.asFlow conflates, so while scanDevices is busy fetching a name only the latest
         * device is kept. A new collection also receives the last stored device first, because
         * LiveData replays its current value.
         */
        private val flow = liveData.asFlow()
        fun bluetoothDeviceFlow(): Flow<BluetoothDevice> = flow
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device = result.device
            liveData.value = device
            Timber.i("ScanCallback Found BLE device! address: ${device.address}" )
        }

    }

    /**
     * A successful connect triggers service discovery, and discovery publishes Connected and
     * requests an MTU; any other state change publishes Disconnected and closes the GATT. Read and
     * write results go to observableValue or errorValue, and notifications go to
     * subscriptionValue.
     */
    class DeviceGattCallback(
            private val context: Context,
            private val observableValue: ObservableField<Pair<String, UByteArray>>,
            private val subscriptionValue: (Pair<String, UByteArray>) -> Unit,
            private val errorValue: ObservableField<Pair<String, Int>>,
            internal val connectionStateCallback: (gatt: BluetoothGatt?, connectionState: ConnectionState) -> Unit) : BluetoothGattCallback() {

        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            // Without BLUETOOTH_CONNECT on Android 12 and later the event is ignored entirely, so
            // no state is published.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) { return  }
            val deviceAddress = gatt?.device?.address
            mainThread {
                // A connected state with a non-success status is treated as a disconnection.
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    Timber.tag("BluetoothGattCallback").w("Connected to $deviceAddress")
                    gatt?.discoverServices()
                } else {
                    Timber.tag("BluetoothGattCallback").w("Disconnected from $deviceAddress, status: $status")
                    connectionStateCallback(gatt, ConnectionState.Disconnected(status))
                    gatt?.close()
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            if (gatt == null) return
            with(gatt) {
                Timber.tag("BluetoothGattCallback").w("Discovered ${gatt.services.size} services for ${gatt.device.address}")
                printGattTable(gatt)
                // Connected is published only after services are discovered, so actions started on
                // Connected can find their characteristics.
                mainThread { connectionStateCallback(gatt, ConnectionState.Connected) }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                // The MTU result is only logged in onMtuChanged; writeCharacteristic keeps
                // chunking at ATT_MAX_MTU_SIZE.
                requestMtu(23)
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            val exchangeSuccessful = (status == BluetoothGatt.GATT_SUCCESS)
            Timber.w("ATT MTU changed to $mtu, success: $exchangeSuccessful")
        }
        @Deprecated("Deprecated in Java")
        @Suppress("DEPRECATION")
        override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
            Timber.i("onCharacteristicRead deprecated main status=$status")
            if (characteristic == null) return
            with(characteristic) {
                when (status) {
                    BluetoothGatt.GATT_SUCCESS -> {
                        Timber.tag("BluetoothGattCallback").i("Read characteristic $uuid:\n${value.toHexString()}")
                        // Wakes readCharacteristic's observer for this UUID; a failure only sets
                        // errorValue, so the read callback is not called and the Read action does
                        // not end.
                        observableValue.set(Pair(characteristic.uuid.toString(), value.asUByteArray()))
                    }
                    BluetoothGatt.GATT_READ_NOT_PERMITTED -> {
                        Timber.tag("BluetoothGattCallback").e("Read not permitted for $uuid!")
                    }
                    else -> {
                        Timber.tag("BluetoothGattCallback").e("Characteristic read failed for $uuid, error: $status")
                    }
                }
                if (status != BluetoothGatt.GATT_SUCCESS) { errorValue.set(Pair(characteristic.uuid.toString(), status)) }
            }
        }


        @Suppress("DEPRECATION")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic?, status: Int) {
            Timber.tag("BluetoothGattCallback").i("onCharacteristicWrite")
            if (characteristic == null) return
            with(characteristic) {
                when (status) {
                    BluetoothGatt.GATT_SUCCESS -> {
                        Timber.tag("BluetoothGattCallback").i("Wrote to characteristic $uuid | value: ${value.toHexString()}")
                        // The published value is the chunk just written, which makes
                        // writeCharacteristic's observer send the next chunk or finish.
                        observableValue.set(Pair(characteristic.uuid.toString(), value.asUByteArray()))
                    }
                    BluetoothGatt.GATT_WRITE_NOT_PERMITTED -> {
                        Timber.tag("BluetoothGattCallback").e("Write not permitted for $uuid!")
                    }
                    BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH -> {
                        Timber.tag("BluetoothGattCallback").e("Write exceeded connection ATT MTU!")
                    }
                    else -> {
                        Timber.tag("BluetoothGattCallback").e("Characteristic write failed for $uuid, error: $status")
                    }
                }
                if (status != BluetoothGatt.GATT_SUCCESS) { errorValue.set(Pair(characteristic.uuid.toString(), status)) }
            }
        }

        @Deprecated("Deprecated in Java", ReplaceWith("onCharacteristicChanged(gatt, characteristic, characteristic.value)"))
        @Suppress("DEPRECATION")
        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            // Forwards to the three-argument overload with the value taken from the
            // characteristic.
            if (gatt == null || characteristic == null) return
            val value = characteristic.value
            onCharacteristicChanged(gatt, characteristic, value)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            // Reported on every notification, and connectToDevice drops the repeats. The payload
            // is then handed to subscriptionValue directly, on the callback's own thread rather
            // than the main thread.
            mainThread { connectionStateCallback(gatt, ConnectionState.IsNotified) }
            subscriptionValue(Pair(characteristic.uuid.toString(), value.asUByteArray()))
            Timber.tag("BluetoothGattCallback").i("Changed characteristic ${characteristic.uuid}: ${value.toHexString()}")
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            // Only logged; completion of the descriptor write does not end a Subscribe action,
            // which subscribeToCharacteristic ends itself.
            writeToConsole("D: ${status}")
            super.onDescriptorWrite(gatt, descriptor, status)
        }
    }

    /**
     * Issues the read only when the characteristic exists and has the read property; otherwise it
     * logs and the callback never runs. Completion is matched by comparing charUUID to
     * characteristic.uuid.toString(), which is lowercase, so charUUID must be lowercase to match;
     * UUID.fromString throws on a malformed string.
     */
    private fun readCharacteristic(serviceUUID: String, charUUID: String, callback: (UByteArray) -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            val serviceId = UUID.fromString(serviceUUID)
            val charId = UUID.fromString(charUUID)
            val characteristic = connectedGatt?.getService(serviceId)?.getCharacteristic(charId)
            if (characteristic?.isReadable() == true) {
                connectedGatt?.readCharacteristic(characteristic)
                value.observe {
                    if (it?.first == charUUID) {
                        callback(it.second)
                    }
                }
            } else {
                Timber.tag("BluetoothGattCallback").e("Read not permitted for $charUUID!")
            }
        }
    }

    private fun readDescriptor(descriptor: BluetoothGattDescriptor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            connectedGatt?.readDescriptor(descriptor)
        }
    }

    private fun writeCharacteristic(serviceUUID: String, charUUID: String, payload: UByteArray, callback: (UByteArray) -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            // Sends the payload in chunks of ATT_MAX_MTU_SIZE bytes, one per confirmed write.
            // Example: 45 bytes sends bytes 0 to 19 with pendingPayload holding 25. Each
            // confirmation through value resends the remainder, so 20 and then 5 bytes follow,
            // pendingPayload becomes null, and the next matching confirmation calls callback. An
            // empty payload writes one empty chunk.
            val chunkEnd = ATT_MAX_MTU_SIZE.coerceAtMost(payload.size)

            val writeChunk = UByteArray(chunkEnd) { payload[it] }
            val nextBytes = payload.copyOfRange(chunkEnd, payload.size).takeIf { it.isNotEmpty() }

            pendingPayload = nextBytes
            val serviceId = UUID.fromString(serviceUUID)
            val charId = UUID.fromString(charUUID)
            val characteristic = connectedGatt?.getService(serviceId)?.getCharacteristic(charId)
            if (characteristic != null) {
                // WRITE_TYPE_DEFAULT is chosen when both write properties are set; with neither,
                // error() throws IllegalStateException and no completion is signalled. A missing
                // characteristic skips the write without logging.
                val writeType = when {
                    characteristic.isWritable() -> BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    characteristic.isWritableWithoutResponse() -> { BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE }
                    else -> error("Characteristic ${characteristic.uuid} cannot be written to")
                }
                val currentConnectedGatt = connectedGatt
                currentConnectedGatt ?: error("Not connected to a BLE device!")

                Timber.tag("BLEManager").i("($writeType) - ${writeChunk.toHexString()}")
                characteristic.writeType = writeType
                characteristic.value = writeChunk.toByteArray()

                // Before Android 12, polls the busy flag every 10 ms for up to 10000 ms before
                // writing, blocking the calling thread meanwhile.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    val start = System.currentTimeMillis()
                    while (System.currentTimeMillis() - start < 10000 && isDeviceBusy(currentConnectedGatt)) {
                        Timber.i("Device Busy...")
                        try { Thread.sleep(10) } catch (e: InterruptedException) { e.printStackTrace() }
                    }
                }

                // The boolean result of starting the write is only logged.
                val w = currentConnectedGatt.writeCharacteristic(characteristic)
                Timber.tag("BLEManager").i("($writeType) - ${writeChunk.toHexString()} --> $w")

                value.observe {
                    val remainingPayload = pendingPayload
                    if (remainingPayload != null) {
                        writeCharacteristic(serviceUUID, charUUID, remainingPayload, callback)
                    } else if (it?.first == charUUID) {
                        callback(it.second)
                    }
                }
            }
        }
    }

    /**
     * Reads the field named mDeviceBusy through readField; an IllegalAccessException or
     * NoSuchFieldException counts as not busy.
     */
    private fun isDeviceBusy(mGatt: BluetoothGatt): Boolean {
        var isBusy = false
        try {
            isBusy = mGatt.readField("mDeviceBusy") as Boolean
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        return isBusy
    }

    /**
     * Waits PROTOCOL_DELAY on an IO coroutine, then does the lookup on the main thread.
     * onSubscribed runs even when the characteristic is missing, so the queue moves on.
     */
    private fun subscribeToCharacteristic(serviceUUID: String, charUUID: String, callback: (UByteArray) -> Unit, onSubscribed: () -> Unit) {
        io {
            wait()
            mainThread {
                val characteristic = connectedGatt?.getService(UUID.fromString(serviceUUID))?.getCharacteristic(UUID.fromString(charUUID))
                if (characteristic != null) {
                    // Replaces the single notification slot, so any earlier subscription's
                    // callback stops receiving notifications.
                    subscriptionValue = {
                        if (it.first == charUUID) {
                            callback(it.second)
                        }
                    }
                    enableNotifications(UUID.fromString(CCCD), characteristic)
                }
                onSubscribed()
            }
        }
    }

    /**
     * Throws IllegalStateException when there is no connectedGatt; the permission check comes
     * first, so without the permission nothing is written or thrown.
     */
    private fun writeDescriptor(descriptor: BluetoothGattDescriptor, payload: ByteArray) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            val currentConnectedGatt = connectedGatt
            currentConnectedGatt ?: error("Not connected to a BLE device!")
            descriptor.value = payload
            currentConnectedGatt.writeDescriptor(descriptor)
        }
    }



    /**
     * Notification is preferred when the characteristic supports both.
     * setCharacteristicNotification turns on local delivery and the CCCD write asks the peripheral
     * to send; a failure of the first skips the write.
     */
    internal fun enableNotifications(cccdUuid: UUID, characteristic: BluetoothGattCharacteristic) {
        val payload = when {
            characteristic.isNotifiable() -> BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            characteristic.isIndicatable() -> BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            else -> {
                Timber.tag("ConnectionManager").e("${characteristic.uuid} doesn't support notifications/indications")
                return
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            val cccDescriptor = characteristic.getDescriptor(cccdUuid)
            if (cccDescriptor != null) {
                if (connectedGatt?.setCharacteristicNotification(characteristic, true) != true) {
                    Timber.tag("ConnectionManager").e("setCharacteristicNotification failed for ${characteristic.uuid}")
                    return
                }
                writeDescriptor(cccDescriptor, payload)
            } else {
                Timber.tag("ConnectionManager").e("${characteristic.uuid} doesn't contain the CCC descriptor!")
            }
        }
        // writeCharacteristic sets writeType again before each of its writes.
        if (characteristic.isWritableWithoutResponse()) {
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        }
    }

    /**
     * Mirror of enableNotifications that writes the disable value to the CCCD.
     */
    fun disableNotifications(cccdUuid: UUID, characteristic: BluetoothGattCharacteristic) {
        if (!characteristic.isNotifiable() && !characteristic.isIndicatable()) {
            Timber.tag("ConnectionManager").e("${characteristic.uuid} doesn't support indications/notifications")
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            val cccDescriptor = characteristic.getDescriptor(cccdUuid)
            if (cccDescriptor != null) {
                if (connectedGatt?.setCharacteristicNotification(characteristic, false) == false) {
                    Timber.tag("ConnectionManager").e("setCharacteristicNotification failed for ${characteristic.uuid}")
                    return
                }
                writeDescriptor(cccDescriptor, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)
            } else {
                Timber.tag("ConnectionManager").e("${characteristic.uuid} doesn't contain the CCC descriptor!")
            }
        }
    }



    companion object {
        private const val GATT_MAX_MTU_SIZE = 517
        /**
         * Gap in milliseconds after each action before the next one starts, and before a
         * subscription's characteristic lookup.
         */
        private const val PROTOCOL_DELAY = 100L
        /**
         * UUID of the standard Client Characteristic Configuration Descriptor, which switches
         * notifications and indications on or off.
         */
        const val CCCD = "00002902-0000-1000-8000-00805f9b34fb"

        /**
         * While this is false, writeToConsole never posts to console.
         */
        const val CONSOLE_IS_ON = false
        private val _console = MutableLiveData<String>("")
        val console : LiveData<String> get() = _console

        fun writeToConsole(s: String) {
            if (CONSOLE_IS_ON) {
                _console.postValue("")
            }
        }

        // Android Bluetooth Error Status Codes
        internal val statuses = mapOf(
                0 to "SUCCESS",
                1 to "UNKNOWN_BTLE_COMMAND",
                2 to "UNKNOWN_CONNECTION_IDENTIFIER",
                5 to "AUTHENTICATION_FAILURE",
                6 to "PIN_OR_KEY_MISSING",
                7 to "MEMORY_CAPACITY_EXCEEDED",
                8 to "CONNECTION_TIMEOUT",
                12 to "COMMAND_DISALLOWED",
                18 to "INVALID_BTLE_COMMAND_PARAMETERS",
                19 to "REMOTE_USER_TERMINATED_CONNECTION",
                20 to "REMOTE_DEV_TERMINATION_DUE_TO_LOW_RESOURCES",
                21 to "REMOTE_DEV_TERMINATION_DUE_TO_POWER_OFF",
                22 to "LOCAL_HOST_TERMINATED_CONNECTION",
                26 to "UNSUPPORTED_REMOTE_FEATURE",
                30 to "INVALID_LMP_PARAMETERS",
                31 to "UNSPECIFIED_ERROR",
                34 to "LMP_RESPONSE_TIMEOUT",
                36 to "LMP_PDU_NOT_ALLOWED",
                40 to "INSTANT_PASSED",
                41 to "PAIRING_WITH_UNIT_KEY_UNSUPPORTED",
                42 to "DIFFERENT_TRANSACTION_COLLISION",
                58 to "CONTROLLER_BUSY",
                59 to "CONN_INTERVAL_UNACCEPTABLE",
                60 to "DIRECTED_ADVERTISER_TIMEOUT",
                61 to "CONN_TERMINATED_DUE_TO_MIC_FAILURE",
                62 to "CONN_FAILED_TO_BE_ESTABLISHED",

                // Android specific statuses
                0x80 to "GATT_NO_RESOURCES",
                0x81 to "GATT_INTERNAL_ERROR",
                0x82 to "GATT_WRONG_STATE",
                0x83 to "GATT_DB_FULL",
                0x84 to "GATT_BUSY",
                0x85 to "GATT_ERROR",
                0x87 to "GATT_ILLEGAL_PARAMETER",
                0x89 to "GATT_AUTH_FAIL"
        )

        // GATT ATT Table for Debugging
        private fun printGattTable(gatt: BluetoothGatt) {
            // Logs one indented tree of services, characteristics and descriptors; an empty
            // service list only logs a hint.
            if (gatt.services.isEmpty()) { Timber.i("No service and characteristic available, call discoverServices() first?"); return }
            val builder = StringBuilder()
            gatt.services.forEach { service ->
                builder.append("\nService ${service.uuid}\n")
                service.characteristics.forEach { characteristic ->
                    builder.append("\tChar ${characteristic.uuid}\n")
                    characteristic.descriptors.forEach { descriptor -> builder.append("\t\tDescriptor ${descriptor.uuid}\n") }
                }
            }
            Timber.tag("printGattTable").i(builder.toString())
        }

        private fun BluetoothGattCharacteristic.isReadable(): Boolean = containsProperty(BluetoothGattCharacteristic.PROPERTY_READ)
        private fun BluetoothGattCharacteristic.isWritable(): Boolean = containsProperty(BluetoothGattCharacteristic.PROPERTY_WRITE)
        private fun BluetoothGattCharacteristic.isWritableWithoutResponse(): Boolean = containsProperty(BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)
        /**
         * Bit test (properties and property) != 0, since infix calls bind tighter than !=.
         * Example: properties 0x0A with PROPERTY_WRITE 0x08 gives 0x08, so the result is true.
         */
        private fun BluetoothGattCharacteristic.containsProperty(property: Int): Boolean = properties and property != 0
        private fun BluetoothGattCharacteristic.isNotifiable(): Boolean = containsProperty(BluetoothGattCharacteristic.PROPERTY_NOTIFY)
        private fun BluetoothGattCharacteristic.isIndicatable(): Boolean = containsProperty(BluetoothGattCharacteristic.PROPERTY_INDICATE)
        private fun BluetoothGattDescriptor.isReadable(): Boolean = containsPermission(BluetoothGattDescriptor.PERMISSION_READ)
                || containsPermission(BluetoothGattDescriptor.PERMISSION_READ_ENCRYPTED)
                || containsPermission(BluetoothGattDescriptor.PERMISSION_READ_ENCRYPTED_MITM)
        private fun BluetoothGattDescriptor.isWritable(): Boolean = containsPermission(BluetoothGattDescriptor.PERMISSION_WRITE)
                || containsPermission(BluetoothGattDescriptor.PERMISSION_WRITE_ENCRYPTED)
                || containsPermission(BluetoothGattDescriptor.PERMISSION_WRITE_ENCRYPTED_MITM)
                || containsPermission(BluetoothGattDescriptor.PERMISSION_WRITE_SIGNED)
                || containsPermission(BluetoothGattDescriptor.PERMISSION_WRITE_SIGNED_MITM)
        /**
         * Same bit test on descriptor permissions; the isReadable and isWritable helpers above
         * accept any one of their listed bits.
         */
        private fun BluetoothGattDescriptor.containsPermission(permission: Int): Boolean = permissions and permission != 0


        // maximum number of payload bytes sent in one characteristic write
        private const val ATT_MAX_MTU_SIZE: Int = 20
    }
}
