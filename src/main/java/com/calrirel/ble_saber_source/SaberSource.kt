/*
 * Turns BLE scan results into saber objects, connects to a chosen saber and sends protocol
 * commands to it through a shared queue. Scan callbacks publish parsed sabers on discoveredSaber.
 * connectToSaber drives connectionState and publishes the saber on connectedSaber once a Connected
 * state arrives. Each write picks its service and characteristic from the protocol version found
 * among the GATT services (3, 4, or an exception otherwise) and is queued on bleQueue. send then
 * watches the saber's progressStatus flow for a matching Complete or any Error, and subscribe
 * resumes only from the onCharSubscribed callback. Flows and LiveData are updated from coroutines
 * launched on the main dispatcher, so a new value becomes visible only after that coroutine runs,
 * not when the setter returns.
 */
package com.calrirel.ble_saber_source

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanFilter
import android.os.ParcelUuid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.DiatiumResponsePayload
import com.quaredor.diatium.Executable
import com.quaredor.diatium.Response
import com.calrirel.ble.DeviceWrapper
import com.calrirel.ble.GattWrapper
import com.calrirel.ble.IBLEManager
import com.calrirel.ble.convertToString
import com.calrirel.ble.toHexString
import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.ble_saber_source.models.SaberStatus
import com.calrirel.diatium3.Diatium3

import java.util.Timer
import java.util.TimerTask

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import timber.log.Timber

/**
 * Owns one BLE manager and one queue for its whole life. All scan, discovery and connection state
 * below is per instance and is read and written by the callbacks handed to bleManager.
 */
class SaberSource(
    private val bleManager: IBLEManager,
    internal val bleQueue: BLEQueue,
) : ISaberService {

    /**
     * Stops scanSabers from starting a second scan. Scan callbacks that arrive after stopScanning
     * clears it are dropped.
     */
    private var isScanning = false
    /**
     * Counts handled scan callbacks and is never reset in this class. After the first ten
     * callbacks, every later scan passes its events straight through.
     */
    private var saberDiscoveredEventCount = 0

    /**
     * The test is strictly greater, so with 10 the callbacks 1 through 10 are dropped and the 11th
     * is the first one handled.
     */
    private val saberDiscoveredEventCountIgnoreBuffer = 10

    /**
     * Set by subscribe and resumed at most once by onCharSubscribed, which then clears it. A later
     * subscription event finds null and resumes nothing.
     */
    private var subscribeContinuation: Continuation<Unit>? = null

    init {
        // Registered at construction, so every log line bleManager emits is mirrored to the
        // console tag from the start.
        subscribeToLog {
            writeToConsole(it)
        }
    }

    // region Logging

    internal fun writeToConsole(message: String) {
        Timber.tag("CONSOLE").i(message)
    }

    // endregion

    // region Bluetooth

    override fun isBTEnabled(): Boolean {
        return bleManager.isBluetoothEnabled()
    }

    private fun subscribeToLog(
        onLog: (String) -> Unit,
    ) {
        bleManager.subscribeToLog(onLog)
    }

    private val _btEnabled = MutableLiveData<Boolean>()
    override val btEnabled: LiveData<Boolean>
        get() = _btEnabled

    private fun setBtEnabled(v: Boolean) {
        // LiveData.value may only be set on the main thread, and this is called from the timer's
        // own thread.
        CoroutineScope(Dispatchers.Main).launch {
            _btEnabled.value = v
        }
    }

    /**
     * Starts a new Timer that polls with no initial delay and then every 100 ms. It pushes the
     * current adapter state into btEnabled on each tick.
     */
    override fun scheduleBTEnabled() {
        val interval = 100L
        Timer().scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                setBtEnabled(isBTEnabled())
            }
        }, 0L, interval)
    }

    // endregion

    // region Connected Saber

    private val _connectedSaber = MutableStateFlow<ISaber?>(null)
    override val connectedSaber: StateFlow<ISaber?>
        get() = _connectedSaber

    /**
     * Emits from a fresh main-dispatcher coroutine, so connectedSaber.value changes only after
     * that coroutine runs.
     */
    internal fun setConnectedSaber(v: ISaber?) {
        CoroutineScope(Dispatchers.Main).launch {
            _connectedSaber.emit(v)
        }
    }

    // endregion

    // region Discovery Management

    data class Discovery(
        val address: String,
        private val name: String? = null,
        val isConnected: Boolean = false
    ) {
        /**
         * A null name reads as "No Name". parseSaber then gives UNKNOWN for it, because "No Name"
         * has no underscore, and keeps the name "No Name" unchanged.
         */
        fun getName(): String { return name ?: "No Name" }
    }

    /**
     * Keyed by device address. An entry means the device was already seen, and later scan events
     * for it reuse the name stored here.
     */
    private val discoveries: HashMap<String, Discovery> = hashMapOf()

    override fun invalidateDiscovery(address: String) {
        // A connected discovery is kept. An unknown address only logs, since removing a missing
        // key from a HashMap changes nothing.
        if(discoveries[address]?.isConnected == true) {
            Timber.tag("MATT2").i("unable to invalidate discovery: ${discoveries[address].toString()}")
            return
        }
        Timber.tag("MATT2").i("invalidated discovery: ${discoveries[address].toString()}")

        discoveries.remove(address)
    }

    // endregion

    // region Alt Connection Management

    private val _discoveredSaber = MutableStateFlow<ISaber?>(null)
    override val discoveredSaber: StateFlow<ISaber?>
        get() = _discoveredSaber

    private fun setDiscoveredSaber(v: ISaber?) {
        CoroutineScope(Dispatchers.Main).launch {
            _discoveredSaber.emit(v)
        }
    }

    /**
     * Connects, reads the name characteristic once services are discovered, then disconnects and
     * resumes with the decoded text. Reads of any other characteristic are ignored. The callback
     * gets true only for STATE_CONNECTED.
     */
    suspend fun fetchNameOfDevice(deviceWrapper: DeviceWrapper, onConnectionStateChange: (Boolean) -> Unit): String = suspendCoroutine { cont ->
        bleManager.connectToDevice(
            deviceWrapper = deviceWrapper,
            onConnectionStateChanged = { _, _, newState ->
                onConnectionStateChange(newState == BluetoothProfile.STATE_CONNECTED)
            },
            onServicesDiscovered = { gattWrapper ->
                bleManager.readCharacteristic(
                    gattWrapper = gattWrapper,
                    serviceUUID = UUID.UNKNOWN_SERVICE_0,
                    charUUID = UUID.CHAR_DEVICE_NAME,
                )
            },
            onCharRead = { gattWrapper, _, charUUID, value ->
                if(charUUID.toString() == UUID.CHAR_DEVICE_NAME) {
                    val name = value.asUByteArray().convertToString()

                    Timber.i("onCharacteristicRead name=$name")

                    // The link is released before resuming, so the caller gets the name after the
                    // disconnect has been requested.
                    bleManager.disconnectFromDevice(gattWrapper)

                    cont.resume(name)
                }
            },
            onCharWrite = { _, _ -> },
        )
    }

    /**
     * "Foo_v12" gives the name "Foo" and SaberModel.byType(12), since only digits of the part
     * after the last underscore are kept. A last part with no usable digits gives
     * SaberModel.UNKNOWN. The hardware version is 4 only for ADDRESS_D4 (compared without case)
     * and 3 otherwise.
     */
    private fun parseSaber(name: String, device: DeviceWrapper): Saber {
        if (name.isEmpty()) {
            // An empty name skips splitting. It keeps the empty string as the name, uses UNKNOWN
            // as the model and applies the same address rule for the hardware version.
            return Saber(device.address, if (device.address.uppercase() == UUID.ADDRESS_D4.uppercase()) 4 else 3, SaberModel.UNKNOWN, name, device, discovered = System.currentTimeMillis())
        } else {
            val array = name.split("_")
            // Fewer than two parts means no underscore. For example, "Saber" gives UNKNOWN, and
            // the name stays "Saber" because substringBeforeLast returns the whole string when "_"
            // is absent.
            val wnn = if (array.size < 2) {
                SaberModel.UNKNOWN
            } else {
                // A digit run too long for Int makes toIntOrNull return null, which also falls
                // back to UNKNOWN.
                array.last().trim().filter { it.isDigit() }.toIntOrNull()?.let { SaberModel.byType(it) } ?: SaberModel.UNKNOWN
            }
            val hardwareVersion = if (device.address.uppercase() == UUID.ADDRESS_D4.uppercase()) 4 else 3
            // Only the last underscore splits. For example, "A_B_7" gives the name "A_B" and takes
            // the model from "7".
            return Saber(device.address, hardwareVersion, wnn, name.substringBeforeLast("_"), device, discovered = System.currentTimeMillis())
        }
    }

    /**
     * Returns at once while a scan is running. Otherwise it marks scanning before starting, so
     * callbacks are counted from here on.
     */
    override fun scanSabers(fetchNames: Boolean) {
        if (isScanning) {
            return
        }
        Timber.i("!!!SCANNING!!!")
        isScanning = true
        // Android reports a device that matches any one of these filters: either private service,
        // or the fixed address.
        bleManager.scanDevices(
            filters = listOf(
                ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid.fromString(UUID.MLDP_PRIVATE_SERVICE_D3))
                    .build(),
                ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid.fromString(UUID.MLDP_PRIVATE_SERVICE_D4))
                    .build(),
                ScanFilter.Builder()
                    .setDeviceAddress(UUID.ADDRESS_D4)
                    .build(),
            ),
            callback = { device ->
                Timber.i("Device discovered: ${device.address}")

                if (isScanning) {
                    // Counted only while scanning, before the buffer check, so the dropped first
                    // events still advance the count.
                    saberDiscoveredEventCount++
                    if (saberDiscoveredEventCount > saberDiscoveredEventCountIgnoreBuffer) {
                        // ignores the first discovery events

                        if (discoveries[device.address] == null) {
                            // set up a new discovery and pass it along

                            Timber.i("New Discovery, reading name of ${device.address}")

                            // Stores the raw, possibly null, advertised name with isConnected
                            // false, so later events for this address take the else branch.
                            val discovery = Discovery(device.address, device.name, false)
                            discoveries[device.address] = discovery

                            // A null name becomes "No Name", which parses to the name "No Name"
                            // with model UNKNOWN.
                            val saber = parseSaber(device.name ?: "No Name", device)

                            setDiscoveredSaber(saber)
                        } else {
                            // discovery exists, pass data along

                            Timber.i("Updating discovery...")
                            // Parses the name stored at first sighting, not the device's current
                            // name. A renamed device keeps its old name until invalidateDiscovery
                            // removes the entry.
                            discoveries[device.address]?.let {
                                setDiscoveredSaber(parseSaber(it.getName(), device))
                            }
                        }
                    }
                }
            },
        )
    }

    /**
     * Shared by every write. sendCommand's no-response branch clears it in beforeWrite. While it
     * is true, onCharWrite neither resets it nor advances the queue.
     */
    private var expectResponse = true

    // endregion

    override fun stopScanning() {
        // Stops the manager's scan before clearing the flag. Callbacks arriving after the flag is
        // cleared are ignored by the isScanning check.
        bleManager.stopScanning()
        isScanning = false
    }

    /**
     * Subscribers are only ever added. They run in subscription order on each state change.
     */
    private val eventSubscribers = ArrayList<(suspend (ConnectionState) -> Unit)>()

    override fun subscribeToConnectionStateChanges(onEvent: suspend (ConnectionState) -> Unit) {
        eventSubscribers.add(onEvent)
    }

    /**
     * Starts as Disconnected with status 0, so the first collector of connectionState sees a
     * disconnected state.
     */
    private val _connectionState = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected(status = 0))
    override val connectionState: StateFlow<ConnectionState> get() = _connectionState

    private fun setConnectionState(connectionState: ConnectionState) {
        Timber
            .tag("setConnectionState")
            .i("${_connectionState.value.name} -> ${connectionState.name}")
        CoroutineScope(Dispatchers.Main).launch {
            // The value is set before the subscribers run, so a subscriber that reads
            // connectionState.value sees the new state. Suspending subscribers run one after
            // another, so a slow one delays the rest.
            _connectionState.value = connectionState
            eventSubscribers.forEach {
                it(connectionState)
            }
        }
    }

    /**
     * With a null device no connection is attempted, but the watcher below is still launched.
     */
    override fun connectToSaber(saber: ISaber) {
        saber.device?.let {
            bleManager.connectToDevice(
                deviceWrapper = it,
                onConnectionStateChanged =  { _, status, newState ->
                    Timber.tag("connectToSaber").i("onConnectionStateChanged")
                    when {
                        // A successful status that is not a disconnect is ignored here, because
                        // Connected is set only after services are discovered. Any other status,
                        // or a disconnect, becomes Disconnected carrying that status.
                        status == BluetoothGatt.GATT_SUCCESS && newState != BluetoothProfile.STATE_DISCONNECTED -> Unit
                        else -> setConnectionState(connectionState = ConnectionState.Disconnected(status = status))
                    }
                },
                onServicesDiscovered = { gattWrapper ->
                    Timber.tag("connectToSaber").i("onServicesDiscovered")
                    if(gattWrapper.hasGatt()) {
                        // Connected is published only when the wrapper holds a gatt, so the
                        // watcher below never receives a wrapper without one.
                        setConnectionState(connectionState = ConnectionState.Connected(gattWrapper))
                    }
                },
                onCharRead = ConnectToSaberCharRead(saber, this),
                onCharWrite = { _, _ ->
                    if (!expectResponse) {
                        // Resets the flag before proceeding, so the next queued write with
                        // response does not advance the queue on its own write callback.
                        expectResponse = true
                        bleQueue.proceed()
                    }
                },
                onCharSubscribed = { _, _ ->
                    Timber.tag("connectToSaber").i("onCharSubscribed")
                    setConnectionState(connectionState = ConnectionState.IsNotified)
                    bleQueue.proceed()

                    subscribeContinuation?.resume(Unit)
                    subscribeContinuation = null
                },
            )
        }

        // Guards against a second Connected arriving before the cancel takes effect, so the saber
        // is assigned and published once.
        var connected = false
        var job: Job? = null
        // A StateFlow delivers its current value first, so the collector sees whatever state is
        // current when it starts.
        job = CoroutineScope(Dispatchers.IO).launch {
            connectionState.collect { state ->
                if (state is ConnectionState.Connected && !connected) {
                    connected = true
                    // gatt is set before the saber is published, because subscribe, sendCommand
                    // and getDiatiumVersion all read saber.gatt.
                    saber.gatt = state.gattWrapper
                    setConnectedSaber(saber)
                    job?.cancel()
                }
            }
        }
    }

    /**
     * Marks the saber as in progress. For a request-info payload it then takes the model from the
     * text after the last underscore: "Foo_12" gives 12.
     */
    internal fun <T : DiatiumResponsePayload> handleResponse(saber: ISaber, response: Response<T>) {
        saber.setProgressStatus(SaberStatus.Progress())

        Timber.i("RESPONSE: ${response.data}")
        if (response.data is Diatium3.ResponseData.RequestInfo.Payload) {
            try {
                // A non-numeric last part, or a name with no underscore whose whole text is not a
                // number, throws from toInt. The exception is caught here and the model stays
                // unchanged.
                saber.saberModel = SaberModel.byType((response.data as Diatium3.ResponseData.RequestInfo.Payload).saberName.split("_").last().toInt())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Disconnects the connected saber's gatt if there is one. The reference is kept unless
     * removeReference is set, and pending queue actions are cleared even when no saber is
     * connected.
     */
    override fun disconnectSaber(removeReference: Boolean) {
        connectedSaber.value?.let {
            it.gatt?.let { gattWrapper ->
                bleManager.disconnectFromDevice(
                    gattWrapper = gattWrapper
                )
            }
        }

        if(removeReference) {
            setConnectedSaber(null)
        }

        clearPendingActions()
    }

    private fun clearPendingActions() {
        bleQueue.clearPendingActions()
    }

    /**
     * Does nothing when no saber is connected. The saber is captured as temp before
     * disconnectSaber, which may clear connectedSaber.
     */
    override fun reconnect(
        removeReference: Boolean,
        relayConnectionStateFlow: suspend (connectionState: Flow<ConnectionState>) -> Unit,
    ) {
        Timber.i("reconnect()")

        writeToConsole("RECON: ${connectedSaber.value?.id}")

        connectedSaber.value?.let { temp ->
            disconnectSaber(removeReference = removeReference)

            CoroutineScope(Dispatchers.Main).launch {
                // The reset runs in its own main-dispatcher coroutine rather than before the scan
                // call returns.
                setDiscoveredSaber(null)
                // Returns early if a scan is already running, in which case the existing scan
                // feeds discoveredSaber.
                scanSabers(false)
                discoveredSaber
                    .collect { saber ->
                        saber?.let {
                            // Sabers are matched by id alone. A match is connected and the caller
                            // receives the connectionState flow to follow.
                            if (
                                temp.id == saber.id
                            ) {
                                connectToSaber(saber = saber)
                                relayConnectionStateFlow(connectionState)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Returns the queue's own text for its pending actions.
     */
    override fun peakPendingActions(): String {
        return bleQueue.peakPendingActions()
    }

    override fun getDiatiumVersion(saber: ISaber): Int {
        return getDiatiumVersion(saber.gatt)
    }

    /**
     * The D3 service is checked first, so a device exposing both services reports 3. A null
     * wrapper, or neither service, gives 0. Comparison ignores case.
     */
    internal fun getDiatiumVersion(gattWrapper: GattWrapper?): Int {
        if (gattWrapper?.services()?.any { it.uuid.toString().equals(UUID.MLDP_PRIVATE_SERVICE_D3, true) } == true) {
            return 3
        } else if (gattWrapper?.services()?.any { it.uuid.toString().equals(UUID.MLDP_PRIVATE_SERVICE_D4, true) } == true) {
            return 4
        } else {
            return 0
        }
    }

    /**
     * The write is queued as a priority action. The call resumes only when onCharSubscribed fires
     * for this connection.
     */
    override suspend fun subscribe(saber: ISaber): Unit = suspendCoroutine { cont ->
        saber.gatt?.let { gattWrapper ->
            subscribeContinuation = cont

            // Version 0 makes the service or characteristic choice throw before anything is
            // queued.
            val version = getDiatiumVersion(gattWrapper)
            bleQueue.enqueuePriorityAction(
                action = BLEQueue.Action.Subscribe(
                    gattWrapper = gattWrapper,
                    serviceUUID = when (version) {
                        3 -> UUID.MLDP_PRIVATE_SERVICE_D3
                        4 -> UUID.MLDP_PRIVATE_SERVICE_D4
                        else -> throw Exception("Unknown firmware version")
                    },
                    charUUID = when (version) {
                        3 -> UUID.MLDP_DATA_PRIVATE_CHAR_D3
                        // For version 4 notifications come from the read characteristic while
                        // writes go to the write characteristic. Version 3 uses one data
                        // characteristic for both.
                        4 -> UUID.MLDP_READ_PRIVATE_CHAR_D4
                        else -> throw Exception("Unknown firmware version")
                    },
                ),
            )
        }
    }

    /**
     * Queues a write with response. beforeWrite is handed to the queue together with the action.
     */
    private fun writeBytes(
        gattWrapper: GattWrapper,
        payload: ByteArray,
        delay: Long,
        beforeWrite: () -> Unit = {},
    ) {
        Timber.tag("W").i(payload.toHexString())

        // The version is worked out again from the services on every write, so 0 throws before
        // anything is queued.
        val version = getDiatiumVersion(gattWrapper)

        val action = BLEQueue.Action.WriteBytes(
            gattWrapper = gattWrapper,
            serviceUUID = when (version) {
                3 -> UUID.MLDP_PRIVATE_SERVICE_D3
                4 -> UUID.MLDP_PRIVATE_SERVICE_D4
                else -> throw Exception("Unknown firmware version")
            },
            charUUID = when (version) {
                3 -> UUID.MLDP_DATA_PRIVATE_CHAR_D3
                4 -> UUID.MLDP_WRITE_PRIVATE_CHAR_D4
                else -> throw Exception("Unknown firmware version")
            },
            payload = payload,
            delay = delay,
        )

        bleQueue.enqueueAction(action, beforeWrite)
    }

    /**
     * Uses the same service and characteristic mapping as writeBytes; only the queued action type
     * differs.
     */
    private fun writeBytesNoResponse(
        gattWrapper: GattWrapper,
        payload: ByteArray,
        delay: Long,
        beforeWrite: () -> Unit = {},
    ) {
        Timber.tag("W").i(payload.toHexString())
        val version = getDiatiumVersion(gattWrapper)
        val action = BLEQueue.Action.WriteBytesNoResponse(
            gattWrapper = gattWrapper,
            serviceUUID = when (version) {
                3 -> UUID.MLDP_PRIVATE_SERVICE_D3
                4 -> UUID.MLDP_PRIVATE_SERVICE_D4
                else -> throw Exception("Unknown firmware version")
            },
            charUUID = when (version) {
                3 -> UUID.MLDP_DATA_PRIVATE_CHAR_D3
                4 -> UUID.MLDP_WRITE_PRIVATE_CHAR_D4
                else -> throw Exception("Unknown firmware version")
            },
            payload = payload,
            delay = delay,
        )

        bleQueue.enqueueAction(action, beforeWrite)
    }

    /**
     * With a null gatt nothing is written, but the saber's progress flow is still returned.
     */
    private fun <P : DiatiumCommandPayload> sendCommand(
        saber: ISaber,
        command: DiatiumCommand<P, *>,
        executable: Executable,
        timeout: Long = 5000L,
        delay: Long = 0L,
        expectResponse: Boolean = true,
    ): Flow<SaberStatus> {
        saber.gatt?.let { gattWrapper ->
            if (expectResponse) {
                writeBytes(
                    gattWrapper = gattWrapper,
                    payload = executable.bytes.toByteArray(),
                    delay = delay,
                    beforeWrite = {
                        writeToConsole("W: ${executable.readable}")
                        if (timeout > 0L) {
                            // Started in beforeWrite, so the timeout counts from when the queue
                            // runs the write rather than when it is queued. A timeout of 0 or less
                            // starts no timer. The code is masked to 0..255, so a byte of -1 gives
                            // 255.
                            saber.startTimer(executable.readable, command.command.toInt() and 0xFF, timeout)
                        }
                    },
                )
            } else {
                writeBytesNoResponse(
                    gattWrapper = gattWrapper,
                    payload = executable.bytes.toByteArray(),
                    delay = delay,
                    beforeWrite = {
                        this.expectResponse = false
                        writeToConsole("W: ${executable.readable}")
                    },
                )
            }
        }
        // Callers watch this flow for a Complete or an Error status.
        return saber.progressStatus
    }

    /**
     * Both validateResponse and onComplete must return true to stop collecting. Otherwise the
     * collector keeps waiting for a later Complete with the same code. Completions for other codes
     * are ignored.
     */
    private fun <TYPE : DiatiumResponsePayload> awaitCompletion(
        progress: Flow<SaberStatus>,
        earlier: SaberStatus?,
        saber: ISaber,
        commandCode: Int,
        validateResponse: (TYPE) -> Boolean = { true },
        onComplete: (TYPE) -> Boolean = { true },
        onException: (Exception) -> Unit = {},
    ) {
        var awaitCompletionJob: Job? = null
        awaitCompletionJob = CoroutineScope(Dispatchers.IO).launch {
            // The progress holds the last status, which may be the answer to an earlier command
            // of the same code: that one (read before this command was written) is not this
            // command's answer.
            progress.collect { status ->
                when (status) {
                    is SaberStatus.Complete -> {
                        if (status === earlier) return@collect
                        if (status.commandCode == commandCode) {
                            @Suppress("UNCHECKED_CAST")
                            val response = status.payload as TYPE
                            if (validateResponse(response) && onComplete(response)) {
                                // The launch's own scope: awaitCompletionJob may not be assigned
                                // yet when the first status arrives on the IO thread.
                                cancel()
                            }
                        }
                    }
                    is SaberStatus.Error -> {
                        if (status === earlier) return@collect
                        // An Error ends the wait whatever command it belongs to, and it reaches
                        // the caller through onException.
                        onException(status.exception)
                        cancel()
                    }
                    else -> Unit
                }
            }
        }
    }

    override suspend fun <P : DiatiumCommandPayload, R : DiatiumResponsePayload> send(
        saber: ISaber,
        command: DiatiumCommand<P, R>,
        payload: P,
        validateResponse: (R) -> Boolean,
    ): R = suspendCoroutine { cont ->
        val executable = command.getExecutable(payload)
        // The snapshot is taken before sendCommand queues the write, so awaitCompletion can skip
        // the status already present. If the flow is not a StateFlow, earlier is null and no
        // status is skipped.
        val earlier = (saber.progressStatus as? StateFlow<SaberStatus>)?.value
        // A response that fails validateResponse does not resume the call, which keeps waiting for
        // another Complete or an Error.
        awaitCompletion(
            progress = sendCommand(
                saber = saber,
                command = command,
                executable = executable,
                timeout = command.timeout,
            ),
            earlier = earlier,
            saber = saber,
            commandCode = command.command.toInt() and 0xFF,
            validateResponse = validateResponse,
            onComplete = { response ->
                cont.resume(response)
                true
            },
            onException = { e ->
                cont.resumeWithException(e)
            },
        )
    }

    override fun <P : DiatiumCommandPayload, R : DiatiumResponsePayload> sendNoResponse(
        saber: ISaber,
        command: DiatiumCommand<P, R>,
        payload: P,
        validateResponse: (R) -> Boolean,
    ) {
        // The shared flag is set false just before this write runs. onWriteSuccess resets it to
        // true and calls bleQueue.proceed() only while it is false, so a write without response
        // moves the queue on when its write succeeds.
        val executable = command.getExecutable(payload)
        // No timer is started and nothing is awaited. The returned progress flow is not used.
        sendCommand(
            saber = saber,
            command = command,
            executable = executable,
            expectResponse = false,
        )
    }

    companion object {
        internal val invalidTimeStamps = ArrayList<Long>()

        /**
         * Returns null when the gatt is null or when the service or characteristic is not found.
         */
        fun getNameCharacteristic(gatt: BluetoothGatt?): BluetoothGattCharacteristic? {
            return gatt?.getService(java.util.UUID.fromString(UUID.UNKNOWN_SERVICE_0))
                ?.getCharacteristic(java.util.UUID.fromString(UUID.CHAR_DEVICE_NAME))
        }

        /**
         * These strings are parsed to java.util.UUID where needed, and the D4 device is also
         * matched by its fixed address.
         */
        private object UUID {
            const val ADDRESS_D4 = "02:80:E1:03:00:AD"
            const val CHAR_DEVICE_NAME = "00002a00-0000-1000-8000-00805f9b34fb"
            const val MLDP_CONTROL_PRIVATE_CHAR = "00035b03-58e6-07dd-021a-08123a0003ff"
            const val MLDP_DATA_PRIVATE_CHAR_D3 = "00035b03-58e6-07dd-021a-08123a000301"
            const val MLDP_PRIVATE_SERVICE_D3 = "00035b03-58e6-07dd-021a-08123a000300"
            const val MLDP_PRIVATE_SERVICE_D4 = "D973F2E0-B19E-11E2-9E96-0800200C9A66"
            const val MLDP_READ_PRIVATE_CHAR_D4 = "D973F2E1-B19E-11E2-9E96-0800200C9A66"
            const val MLDP_WRITE_PRIVATE_CHAR_D4 = "D973F2E2-B19E-11E2-9E96-0800200C9A66"
            const val UNKNOWN_CHAR_01 = "00002a01-0000-1000-8000-00805f9b34fb"
            const val UNKNOWN_CHAR_02 = "00002a04-0000-1000-8000-00805f9b34fb"
            const val UNKNOWN_CHAR_10 = "00002a05-0000-1000-8000-00805f9b34fb"
            const val UNKNOWN_SERVICE_0 = "00001800-0000-1000-8000-00805f9b34fb"
            const val UNKNOWN_SERVICE_1 = "00001801-0000-1000-8000-00805f9b34fb"
        }
    }
}
