/*
 * Tracks whether Bluetooth is on by listening for adapter state-change broadcasts and publishing
 * the result through a StateFlow. Nothing arrives until registerBluetoothStateReceiver runs, and
 * registering reads no current state, so the flow stays null until the first ON or OFF broadcast.
 * unregisterBluetoothStateReceiver must follow a matching register, because Android throws when
 * unregistering a receiver that is not registered.
 */
package com.calrirel.device_hardware_source

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DeviceHardwareSource(private val context: Context) :
    DeviceHardwareService {

    /**
     * Starts null, meaning no ON or OFF broadcast has been seen yet.
     */
    private val _isBluetoothEnabled =
        MutableStateFlow<Boolean?>(null)
    override val isBluetoothEnabled: StateFlow<Boolean?>
        get() = _isBluetoothEnabled


    /**
     * Each call launches a new Main-thread coroutine and returns at once, so the value lands after
     * onReceive returns; StateFlow drops a repeat of the current value.
     */
    private fun setIsBluetoothEnabled(isEnabled: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            _isBluetoothEnabled.emit(isEnabled)
        }
    }

    override fun registerBluetoothStateReceiver() {
        val filter: IntentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        context.registerReceiver(bluetoothStateReceiver, filter)
    }

    override fun unregisterBluetoothStateReceiver() {
        context.unregisterReceiver(bluetoothStateReceiver)
    }

    private val bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                val action = it.action
                if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    // The -1 default matches neither branch below, so a broadcast without the
                    // extra is ignored.
                    val state: Int = it.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE, -1
                    )
                    // Turning-on and turning-off states fall through, so the flow changes only at
                    // the final ON or OFF state.
                    when (state) {
                        BluetoothAdapter.STATE_OFF -> {
                            setIsBluetoothEnabled(false)
                        }
                        BluetoothAdapter.STATE_ON -> {
                            setIsBluetoothEnabled(true)
                        }
                    }
                }
            }
        }
    }
}
