/*
 * Wraps the Android Bluetooth Low Energy APIs to scan for devices, connect to them and read, write
 * and subscribe to their GATT characteristics. Scan results go from DeviceScanCallback into a
 * LiveData; scanDevices turns it into a Flow and collects it on an IO coroutine to pass each
 * DeviceWrapper to the caller. connectToDevice gives connectGatt a DeviceGattCallback, which turns
 * raw GATT events into calls to the caller's lambdas with a fresh GattWrapper, starts service
 * discovery after a successful connect and requests a larger MTU after discovery. The read, write
 * and subscribe methods look up a service and characteristic by UUID string on the wrapper's gatt.
 * They use the byte-array APIs on Android 13 and later and the deprecated value-setting APIs
 * before that. Some messages go to Timber and others to every function registered with
 * subscribeToLog.
 */
package com.calrirel.ble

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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Below Android 12 (S) the runtime permission check is skipped; from S on, a denied BLUETOOTH_SCAN
 * or BLUETOOTH_CONNECT permission turns the guarded call into a silent no-op, with no error or
 * callback for the caller.
 */
class BLEManager(private val context: Context) : IBLEManager {
    /**
     * Resolved on first use; null when the system has no Bluetooth adapter, which makes
     * isBluetoothEnabled return false and skips every scanner call through the safe call below.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }

    /**
     * Cached by lazy, so the scanner obtained on first access is kept for the life of this
     * manager.
     */
    private val bleScanner by lazy {
        bluetoothAdapter?.bluetoothLeScanner
    }

    /**
     * startScan and stopScan must get this same instance, because a scan is stopped by the
     * callback object it was started with.
     */
    private var scanCallback = DeviceScanCallback()

    private var scanJob: Job? = null

    private fun getNameCharacteristic(gatt: BluetoothGatt?): BluetoothGattCharacteristic? {
        return gatt?.getService(UUID.fromString(GENERIC_ACCESS_SERVICE))
            ?.getCharacteristic(UUID.fromString(DEVICE_NAME_CHARACTERISTIC))
    }

    /**
     * Nothing is ever removed, and adding the same function twice makes it receive each message
     * twice.
     */
    private var subscribers = ArrayList<(String) -> Unit>()
    /**
     * Runs every subscriber in insertion order on the calling thread, which for GATT events is the
     * thread the system delivers BluetoothGattCallback calls on.
     */
    private fun log(message: String) {
        subscribers.forEach { it(message) }
    }

    /**
     * Log messages produced by this manager will be passed to the
     * [onLog] function.
     */
    override fun subscribeToLog(onLog: (String) -> Unit) {
        subscribers.add(onLog)
    }

    /**
     * Null-safe: a missing adapter counts as disabled.
     */
    override fun isBluetoothEnabled() = bluetoothAdapter?.isEnabled ?: false

    override fun scanDevices(filters: List<ScanFilter>, callback: (DeviceWrapper) -> Unit) {
        // Low-latency mode scans most aggressively, and sticky match mode needs a stronger signal
        // and more sightings before a device is reported.
        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setMatchMode(ScanSettings.MATCH_MODE_STICKY)
            .build()

        // Only the radio scan is guarded; the collector below is started whether or not the scan
        // actually began.
        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
        )
            bleScanner?.startScan(filters, settings, scanCallback)

        // Each call cancels the previous collector and starts a new one. Because asFlow replays the
        // current LiveData value, a new collector first gets the last device already seen.
        scanJob?.cancel()
        // The caller's callback runs on an IO worker thread, not the main thread, so UI updates
        // inside it must switch threads themselves.
        scanJob = CoroutineScope(Dispatchers.IO).launch {
            scanCallback.observe().collect {
                // Bluetooth state is checked for each result, so results that arrive after the
                // adapter is turned off are dropped.
                if (isBluetoothEnabled()) callback(it)
            }
        }
    }

    /**
     * Stops the radio scan that was started with the shared scanCallback instance.
     */
    override fun stopScanning() {
        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
        )
            bleScanner?.stopScan(scanCallback)
    }

    /**
     * Returns nothing: the caller gets the connection only through these callbacks, each of which
     * receives a new GattWrapper around the same BluetoothGatt.
     */
    override fun connectToDevice(
        deviceWrapper: DeviceWrapper,
        onConnectionStateChanged: (GattWrapper, Int, Int) -> Unit,
        onServicesDiscovered: (GattWrapper) -> Unit,
        onCharRead: (GattWrapper, String, String, ByteArray) -> Unit,
        onCharWrite: (String, String) -> Unit,
        onCharSubscribed: (String, String) -> Unit
    ) {
        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        ) {
            // When the wrapper has no BluetoothDevice, the safe call below makes the method do
            // nothing.
            val device = deviceWrapper.bleDevice
            // autoConnect false makes a direct connection attempt instead of waiting in the
            // background for the device to appear.
            device?.connectGatt(
                context,
                false,
                DeviceGattCallback(
                    context,
                    { gatt, status, newState ->
                        onConnectionStateChanged(GattWrapper(gatt), status, newState)
                    },
                    {
                        // Discovery is started by DeviceGattCallback itself after a successful
                        // connect, so this fires without any request from the caller.
                        onServicesDiscovered(GattWrapper(it))
                    },
                    { gatt, serviceUUID, charUUID, value ->
                        onCharRead(GattWrapper(gatt), serviceUUID, charUUID, value)
                    },
                    { serviceUUID, charUUID ->
                        onCharWrite(serviceUUID, charUUID)
                    },
                    { serviceUUID, charUUID ->
                        onCharSubscribed(serviceUUID, charUUID)
                    },
                ) {
                    // Trailing lambda filling DeviceGattCallback's log parameter, so GATT events
                    // reach the subscribeToLog functions.
                    log(it)
                },
                // Dual-mode devices are connected over LE explicitly
                if (device.type == BluetoothDevice.DEVICE_TYPE_DUAL)
                    BluetoothDevice.TRANSPORT_LE else BluetoothDevice.TRANSPORT_AUTO
            )
        }
    }

    /**
     * Only requests a disconnect; the resulting state change comes back through the
     * onConnectionStateChanged callback given to connectToDevice.
     */
    override fun disconnectFromDevice(gattWrapper: GattWrapper) {
        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        )
            gattWrapper.gatt?.disconnect()
    }

    /**
     * Asynchronous: the value is delivered later through the onCharRead callback of
     * connectToDevice, and only when the read succeeds.
     */
    override fun readCharacteristic(
        gattWrapper: GattWrapper,
        serviceUUID: String,
        charUUID: String,
    ) {
        Timber.i("READING CHAR...")

        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        ) {
            // UUID.fromString throws IllegalArgumentException for a malformed UUID string; here
            // that exception is caught and printed instead of reaching the caller.
            try {
                gattWrapper.gatt?.let { gatt ->
                    val service = gatt.getService(UUID.fromString(serviceUUID))
                    val char = service?.getCharacteristic(UUID.fromString(charUUID))
                    gatt.readCharacteristic(char)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Success is reported later through onCharSubscribed, which fires only when the CCCD
     * descriptor write completes with GATT_SUCCESS.
     */
    override fun subscribeToCharacteristic(
        gattWrapper: GattWrapper,
        serviceUUID: String,
        charUUID: String,
    ) {
        Timber.i("SUBSCRIBING...")

        gattWrapper.gatt?.let { gatt ->
            val service = gatt.getService(UUID.fromString(serviceUUID))
            val characteristic = service?.getCharacteristic(UUID.fromString(charUUID))
            val cccdDescriptor =
                characteristic?.getDescriptor(UUID.fromString(CCCD))

            // A characteristic without a CCCD descriptor cannot be subscribed to, so the method
            // then does nothing.
            if (characteristic != null && cccdDescriptor != null) {
                if (
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                    || ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Notify wins when both bits are set: properties with NOTIFY (0x10) and
                    // INDICATE (0x20) give ENABLE_NOTIFICATION_VALUE; with neither bit set, else
                    // returns from the whole method.
                    val (value: ByteArray, tag: String) = when {
                        characteristic.properties.and(BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0 -> {
                            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE to "NOTIFY"
                        }
                        characteristic.properties.and(BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0 -> {
                            BluetoothGattDescriptor.ENABLE_INDICATION_VALUE to "INDICATE"
                        }
                        else -> return
                    }
                    // Local delivery is enabled first; the peripheral only starts sending once the
                    // CCCD write below reaches it.
                    if (!gatt.setCharacteristicNotification(characteristic, true)) return
                    // From Android 13 the descriptor value is passed to writeDescriptor directly
                    // instead of being stored on the shared descriptor object.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val result = gatt.writeDescriptor(cccdDescriptor, value)
                        Timber.i("SUBSCRIBE($tag) result: $result")
                    } else {
                        @Suppress("DEPRECATION")
                        cccdDescriptor.value = value
                        @Suppress("DEPRECATION")
                        val result = gatt.writeDescriptor(cccdDescriptor)
                        Timber.i("SUBSCRIBE($tag) result: $result")
                    }
                }
                if (characteristic.properties.and(BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                    characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                }
            }
        }

    }

    /**
     * Issues the write and returns at once; completion arrives through the onCharWrite callback of
     * connectToDevice.
     */
    override fun writeToCharacteristic(
        gattWrapper: GattWrapper,
        serviceUUID: String,
        charUUID: String,
        value: ByteArray
    ) {
        Timber.i("WRITING...")

        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        ) {
            gattWrapper.gatt?.let { gatt ->
                val service = gatt.getService(UUID.fromString(serviceUUID))
                val characteristic = service?.getCharacteristic(UUID.fromString(charUUID))
                if (characteristic != null) {
                    // Acknowledged write is preferred when both write properties are set; a
                    // characteristic with neither makes error() throw IllegalStateException to the
                    // caller.
                    val writeType = when {
                        characteristic.properties.and(BluetoothGattCharacteristic.PROPERTY_WRITE) != 0 ->
                            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                        characteristic.properties.and(BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0 ->
                            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                        else -> error("Characteristic ${characteristic.uuid} cannot be written to")
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        gatt.writeCharacteristic(characteristic, value, writeType)
                    } else {
                        characteristic.writeType = writeType
                        @Suppress("DEPRECATION")
                        characteristic.value = value
                        @Suppress("DEPRECATION")
                        gatt.writeCharacteristic(characteristic)
                    }
                    // Logged as soon as the request is issued, before the peripheral confirms it
                    // and whatever writeCharacteristic returned.
                    log("onCharWrite: ✏️ ${value.toHexString()}")
                }
            }
        }

    }

    /**
     * Unlike writeToCharacteristic, this never falls back to an acknowledged write and throws
     * IllegalStateException when the characteristic lacks the write-without-response property.
     */
    override fun writeToCharacteristicNoResponse(
        gattWrapper: GattWrapper,
        serviceUUID: String,
        charUUID: String,
        value: ByteArray
    ) {
        Timber.i("WRITING...")

        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        ) {
            gattWrapper.gatt?.let { gatt ->
                val service = gatt.getService(UUID.fromString(serviceUUID))
                val characteristic = service?.getCharacteristic(UUID.fromString(charUUID))
                if (characteristic != null) {
                    if (characteristic.properties.and(BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                        val writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            gatt.writeCharacteristic(characteristic, value, writeType)
                        } else {
                            characteristic.writeType = writeType
                            @Suppress("DEPRECATION")
                            characteristic.value = value
                            @Suppress("DEPRECATION")
                            gatt.writeCharacteristic(characteristic)
                        }
                        log("onCharWrite: ✏️ ${value.toHexString()}")
                    } else {
                        error("Characteristic ${characteristic.uuid} cannot be written to no response")
                    }
                }
            }
        }
    }

    /**
     * Bluetooth SIG 16-bit UUIDs (0x1800, 0x2A00, 0x2902) expanded with the standard base UUID;
     * they are written in lower case because onDescriptorWrite compares them with UUID.toString(),
     * which is lower case.
     */
    companion object {
        const val GENERIC_ACCESS_SERVICE = "00001800-0000-1000-8000-00805f9b34fb"
        const val DEVICE_NAME_CHARACTERISTIC = "00002a00-0000-1000-8000-00805f9b34fb"
        const val CCCD = "00002902-0000-1000-8000-00805f9b34fb"
    }

    /**
     * Adapts BluetoothGattCallback events to plain lambdas, turning UUIDs into strings and
     * forwarding log text to the manager's subscribers.
     */
    private class DeviceGattCallback(
        private val context: Context,
        val onConnStateChange: (BluetoothGatt?, Int, Int) -> Unit,
        val onServicesDiscovered: (BluetoothGatt?) -> Unit,
        val onCharRead: (BluetoothGatt, String, String, ByteArray) -> Unit,
        val onCharWrite: (String, String) -> Unit,
        val onCharSubscribed: (String, String) -> Unit,
        val log: (message: String) -> Unit
    ) : BluetoothGattCallback() {
        /**
         * The caller is told about every state change, failures included, before discovery is
         * considered; discovery starts only on GATT_SUCCESS together with STATE_CONNECTED.
         */
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            onConnStateChange(gatt, status, newState)
            log("onConnectionStateChange: gatt ${if (gatt == null) "=" else "!"}= null, status $status, newState $newState")
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (
                    newState == BluetoothProfile.STATE_CONNECTED
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                            || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)
                ) {
                    gatt?.discoverServices()
                }
            }
        }

        /**
         * status is not checked, so the table is printed and the caller notified even when
         * discovery failed.
         */
        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            gatt?.printGattTable()
            log("onServicesDiscovered")
            onServicesDiscovered(gatt)
            if (
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
            ) {
                // An MTU of 247 leaves 244 bytes of payload per ATT packet after the 3-byte
                // header.
                gatt?.requestMtu(247)
            }
        }

        /**
         * Older Android versions call this overload; it forwards to the byte-array overload and
         * drops the event when the cached value is null.
         */
        @Deprecated("Deprecated in Java")
        @Suppress("DEPRECATION")
        override fun onCharacteristicRead(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            if (gatt == null || characteristic == null) return
            onCharacteristicRead(gatt, characteristic, characteristic.value ?: return, status)
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray,
            status: Int
        ) {
            // Failed reads are dropped without calling onCharRead or logging.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                log("onCharacteristicRead: " + value.toHexString())
                onCharRead(
                    gatt,
                    characteristic.service.uuid.toString(),
                    characteristic.uuid.toString(),
                    value
                )
            }
        }

        @Deprecated(
            "Deprecated in Java",
            ReplaceWith("onCharacteristicChanged(gatt, characteristic, characteristic.value)")
        )
        /**
         * Older Android versions call this overload for notifications and indications; it forwards
         * the characteristic's cached value.
         */
        @Suppress("DEPRECATION")
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            if (gatt == null || characteristic == null) return
            onCharacteristicChanged(gatt, characteristic, characteristic.value)
        }

        /**
         * Notifications and indications go to the same onCharRead lambda as explicit reads, so the
         * caller cannot tell them apart by callback.
         */
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray
        ) {
            log("onCharRead: 📖 ${value.toHexString()} ${characteristic.uuid}")
            onCharRead(
                gatt,
                characteristic.service.uuid.toString(),
                characteristic.uuid.toString(),
                value
            )
        }

        /**
         * status is ignored, so failed writes are reported too, and a null characteristic makes
         * Kotlin's toString on null pass the string "null".
         */
        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            log("onCharWrite: ✏️ ${characteristic?.uuid.toString()}")
            onCharWrite(
                characteristic?.service?.uuid.toString(),
                characteristic?.uuid.toString()
            )
        }

        override fun onDescriptorWrite(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            Timber.i("onDescriptorWrite() ${descriptor?.characteristic?.uuid}")
            // Only successful writes to a CCCD descriptor report a subscription; writes to other
            // descriptors are ignored.
            if (descriptor != null && status == BluetoothGatt.GATT_SUCCESS) when (descriptor.uuid.toString()) {
                CCCD -> {
                    onCharSubscribed(
                        descriptor.characteristic.service.uuid.toString(),
                        descriptor.characteristic.uuid.toString()
                    )
                }
            }
        }
    }

    /**
     * Publishes each scan result as the current value of a LiveData that scanDevices collects.
     */
    @SuppressLint("MissingPermission")
    private class DeviceScanCallback : ScanCallback() {
        /**
         * Holds only the most recent device, so a new collector receives that one device, not the
         * earlier results.
         */
        private val liveData = MutableLiveData<DeviceWrapper>()

        fun observe() = liveData.asFlow()

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // device.name can be null, for example when the device advertises no name.
            Timber.i("onScanResult: ${result.device.name} ${result.device.address}")
            with(result.device) {
                // A new DeviceWrapper is posted for every advertisement, so the same device may
                // reach the caller many times.
                liveData.value = DeviceWrapper(address, name, this)
            }
        }
    }
}
