package com.quaredor.unity_d4.general

import com.quaredor.unity_d3.general.BLEManager
import android.Manifest
import android.bluetooth.BluetoothDevice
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
import com.quaredor.unity_d4.models.ISaber
import com.quaredor.unity_d4.models.Saber
import com.quaredor.unity_d4.models.SaberModel
import com.calrirel.redux.Event
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

class SaberManager2(private val context: Context) : ISaberManager {
	private val bleManager = BLEManager(context)

	// BT ENABLED
	// Observe to check whether Bluetooth is enabled.
	private val _btEnabled = MutableLiveData<Boolean>()
	override val btEnabled: LiveData<Boolean>
		get() = _btEnabled

	/**
	 * The timer runs on its own thread, so the value is posted to the main thread.
	 */
	private fun setBtEnabled(v: Boolean) {
		mainThread {
			_btEnabled.value = v
		}
	}

	override fun isBTEnabled(): Boolean {
		return bleManager.isBluetoothEnabled()
	}

	override fun peakPendingActions(): String {
		return bleManager.peakPendingActions()
	}

	// Bluetooth state is tracked by polling every 100ms.
	override fun scheduleBTEnabled() {
		// Every call starts another timer that is never cancelled.
		Timer().scheduleAtFixedRate(object : TimerTask() {
			override fun run() {
				setBtEnabled(isBTEnabled())
			}
		}, 0L, 100L)
	}

	// BT CONNECTED
	// Observe to check whether device is connected to saber.
	override val connectionState = bleManager.connectionState

	// CONNECTED SABER
	// Observe Saber object to access its instance, as well as to check if a Saber is connected.
	private val _connectedSaber = MutableLiveData<ISaber>()
	override val connectedSaber: LiveData<ISaber>
		get() = _connectedSaber

	internal fun setConnectedSaber(v: ISaber?) {
		_connectedSaber.value = v
	}

	internal fun writeToConsole(msg: String) {
		BLEManager.writeToConsole(msg)
	}

	// DISCOVERED SABER
	// Observe to check available discovered saber
	private val _discoveredSaber = MutableLiveData<ISaber>()
	override val discoveredSaber: LiveData<ISaber>
		get() = _discoveredSaber

	internal fun setDiscoveredSaber(v: ISaber?) {
		_discoveredSaber.value = v
	}

	// ACTIONS
	override fun scanSabers(fetchNames: Boolean) {
		// Any running scan is stopped before a new one starts.
		stopScanning()
		val scanFilters = listOf(
			ScanFilter.Builder()
				.setServiceUuid(ParcelUuid.fromString(UUID.MLDP_PRIVATE_SERVICE))
				.build()
		)
		bleManager.scanDevices(scanFilters, fetchNames) { newDevice: BluetoothDevice, name: String ->
			Timber.i("Processing discovery...")
			// Discovered new device
			val saber = if (name.isEmpty()) {
				// Without an advertised name, the model is UNKNOWN and the name stays empty.
				Saber(
					newDevice.address,
					SaberModel.UNKNOWN,
					name,
					newDevice,
					System.currentTimeMillis(),
					::writeString,
					::writeBytes,
					::subscribeToCharacteristics
				)
			} else {
				// Separate saber info
				val saberInfo = name.split("_")
				// "Name_12" yields name "Name" and SaberModel.byType(12); a missing or non-numeric
				// second part falls back to UNKNOWN.
				val saberModel = saberInfo.getOrNull(1)?.trim()?.toIntOrNull()?.let { SaberModel.byType(it) } ?: SaberModel.UNKNOWN
				Saber(
					newDevice.address,
					saberModel,
					saberInfo[0], // Name
					newDevice,
					System.currentTimeMillis(),
					::writeString,
					::writeBytes,
					::subscribeToCharacteristics
				)
			}
			// LiveData.value must be set on the main thread; the scan callback may run elsewhere.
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
		val device = saber.device
		// With no device nothing is connected, but the returned LiveData still follows
		// connectionState.
		if (device != null) {
			bleManager.connectToDevice(device)
		}
		// After connection...
		var hasBeenConnected = false
		// The mapping runs only while the returned LiveData is observed, so the saber is linked
		// when a caller observes it. The flag is per call, so each connect links its saber once.
		return connectionState.map { connectionState: Event<BLEManager.ConnectionState> ->
			// State changed and connected
			// Link the new Saber to UI
			// Only once per connection
			if (!hasBeenConnected && connectionState.peekContent().isConnected) {
				hasBeenConnected = true
				// Carries the previous saber's state over to the new one before it replaces
				// connectedSaber.
				connectedSaber.value?.state?.value?.let {
					saber.copyState(it)
				}
				setConnectedSaber(saber)
				writeToConsole("Saber[" + saber.hashCode() + "]")
			}
			connectionState
		}
	}

	override fun disconnectSaber(removeReference: Boolean): LiveData<Boolean> {
		if (removeReference) setConnectedSaber(null)
		bleManager.disconnectDevice()
		clearPendingActions()
		// With removeReference false, this stays false until connectedSaber is cleared elsewhere.
		return connectedSaber.map { c: ISaber? -> c == null }
	}

	private fun clearPendingActions() {
		bleManager.clearPendingActions()
	}

	override fun reconnect(removeReference: Boolean, relayLiveData: (LiveData<Event<BLEManager.ConnectionState>>) -> Unit) {
		Timber.i("reconnect()")
		// Check if we have a connected saber prior to disconnection
		val oldSaber = connectedSaber.value
		writeToConsole("RECON: ${oldSaber?.id}")
		val previousSaber = connectedSaber.value
		if (previousSaber != null) {
			// Check permissions
			if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				// Without the permission nothing is disconnected or scanned, and relayLiveData is
				// never called.
				return
			}

			// Disconnect
			disconnectSaber(removeReference)

			// Attempt to reconnect on the main thread
			mainThread {
				// Reset discovered saber so we can pick up on a newly found peripheral
				setDiscoveredSaber(null)

				// Pick up on new discoveries
				reconnectObserver?.let { discoveredSaber.removeObserver(it) }
				discoveredSaber.observeForever(object : Observer<ISaber?> {
					// Stays registered until a saber with the previous id is found while Bluetooth
					// is enabled, or until the next reconnect replaces it.
					override fun onChanged(newSaber: ISaber?) {
						writeToConsole("Found ${newSaber?.id ?: "null"}")
						// Only connect to previously connected saber instance
						if (isBTEnabled() && newSaber?.id == previousSaber.id) {
							// Remove observer reference to avoid repeated calls on this callback
							discoveredSaber.removeObserver(this)

							// Reconnect to discovery
							val connectionStateLiveData = connectToSaber(newSaber!!)

							// Relay connection state
							relayLiveData(connectionStateLiveData)
						}
					}
				}.also { reconnectObserver = it })

				// The scan starts after the observer is registered, so the first matching
				// discovery reaches it.
				scanSabers(fetchNames = false)
			}
		}
	}

	private var bytesReceived: UByteArray = ubyteArrayOf()

	private var reconnectObserver: Observer<ISaber?>? = null

	private fun writeBytes(payload: UByteArray, delay: Long = 0L) {
		Timber.tag("W").i(payload.toHexString())
		bleManager.enqueuePriorityAction(
			BLEManager.Action.WriteBytes(
				serviceUUID = UUID.MLDP_PRIVATE_SERVICE,
				charUUID = UUID.MLDP_DATA_PRIVATE_CHAR,
				payload = payload,
				delay = delay
			)
		)
	}

	internal fun writeString(payload: String, delay: Long = 0L) {
	}

	internal fun subscribeToCharacteristics(onValueReceived: ((UByteArray) -> Unit)) {
		Timber.i("subscribeToCharacteristics()")
		bleManager.enqueueAction(
			BLEManager.Action.Subscribe(
				serviceUUID = UUID.MLDP_PRIVATE_SERVICE,
				charUUID = UUID.MLDP_DATA_PRIVATE_CHAR,
				callback = { bytesRead ->
					Timber.i("Bytes received: ${bytesRead.toHexString()}")
					if (bytesReceived.size >= 4) {
						// Logging only; nothing is logged until at least 4 bytes are buffered.
						val expectedByteLength = bytesReceived[3].toInt() and 0xFF
						Timber.i("Bytes length expected: $expectedByteLength")
					}
					// Byte 3 of a packet holds its total length; buffer until it is complete
					bytesReceived += bytesRead
					while (bytesReceived.size >= 4) {
						val packetLength = maxOf(4, bytesReceived[3].toInt() and 0xFF)
						if (bytesReceived.size < packetLength) break
						onValueReceived(bytesReceived.copyOfRange(0, packetLength))
						bytesReceived = bytesReceived.copyOfRange(packetLength, bytesReceived.size)
					}
				}
			)
		)
	}

	companion object {
		// Utilities
		fun getNameCharacteristic(gatt: BluetoothGatt?): BluetoothGattCharacteristic? {
			// 0x1800 is the standard Generic Access service and 0x2A00 its Device Name
			// characteristic. Returns null when gatt, the service or the characteristic is
			// missing.
			return gatt?.getService(java.util.UUID.fromString(UUID.UNKNOWN_SERVICE_0))
				?.getCharacteristic(java.util.UUID.fromString(UUID.CHAR_DEVICE_NAME))
		}

		private object Protocol {
			const val SEND_ACK = "\r"
			const val ACK = "~\n"
		}

		private object UUID {
			// GATT Service and Characteristic IDs
			const val UNKNOWN_SERVICE_0 = "00001800-0000-1000-8000-00805f9b34fb"
			const val UNKNOWN_SERVICE_1 = "00001801-0000-1000-8000-00805f9b34fb"
			const val MLDP_PRIVATE_SERVICE = "00035b03-58e6-07dd-021a-08123a000300"
			const val MLDP_DATA_PRIVATE_CHAR = "00035b03-58e6-07dd-021a-08123a000301"
			const val MLDP_CONTROL_PRIVATE_CHAR = "00035b03-58e6-07dd-021a-08123a0003ff"
			const val CHAR_DEVICE_NAME = "00002a00-0000-1000-8000-00805f9b34fb"
			const val UNKNOWN_CHAR_01 = "00002a01-0000-1000-8000-00805f9b34fb"
			const val UNKNOWN_CHAR_02 = "00002a04-0000-1000-8000-00805f9b34fb"
			const val UNKNOWN_CHAR_10 = "00002a05-0000-1000-8000-00805f9b34fb"
		}
	}

}
