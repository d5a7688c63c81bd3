/*
 * Wraps a Hilt-injected Store of DeviceTypeState and DeviceTypeAction, exposes its state flow, and
 * turns UI calls into dispatched actions. Each dispatch runs in viewModelScope, so it is cancelled
 * when the view model is cleared.
 */
package com.quaredor.unity_d4.ui.main.d2_1_DeviceType

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store.DeviceTypeAction
import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store.DeviceTypeState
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
    val state: StateFlow<DeviceTypeState> = store.state

    init {
        // Both actions run in one coroutine, so the disconnection subscription is dispatched
        // before the name and model request.
        viewModelScope.launch {
            store.dispatch(DeviceTypeAction.SubscribeToDisconnection)
            store.dispatch(DeviceTypeAction.RequestDeviceNameAndModel)
        }
    }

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
