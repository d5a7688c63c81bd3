/*
 * Bridges the device-type screen to a redux-style Store. It exposes the store's state flow
 * unchanged and turns each public call into one dispatched action, launched on viewModelScope. On
 * creation it dispatches the disconnection subscription and then the name-and-model request.
 */
package com.quaredor.unity_d3.ui.main.d2_1_DeviceType

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.DeviceTypeAction
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.DeviceTypeState
import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.redux.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceTypeViewModel @Inject constructor(
    private val store: Store<DeviceTypeState, DeviceTypeAction>
) : ViewModel() {

    /**
     * The activity collects this flow directly, with no copy of the state kept here.
     */
    val state: StateFlow<DeviceTypeState> = store.state

    init {
        // Watch for disconnection, then request the device name and model
        viewModelScope.launch {
            store.dispatch(DeviceTypeAction.SubscribeToDisconnection)
            store.dispatch(DeviceTypeAction.RequestDeviceNameAndModel)
        }

    }

    /**
     * Each call launches its own coroutine on viewModelScope, so a dispatch still running is
     * cancelled when the view model is cleared.
     */
    fun editModelAndReset(model: SaberModel) {
        viewModelScope.launch {
            store.dispatch(DeviceTypeAction.EditModelAndReset(model))
        }
    }

    fun disconnectSaber() {
        viewModelScope.launch {
            store.dispatch(DeviceTypeAction.DisconnectSaber)
        }
    }

}
