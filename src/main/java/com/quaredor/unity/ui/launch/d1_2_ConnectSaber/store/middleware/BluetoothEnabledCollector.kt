/*
 * Turns Bluetooth-enabled emissions into store actions: a null emission is dropped with no
 * dispatch, and a false one stops scanning first.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.middleware

import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberAction
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState
import com.calrirel.redux.Store
import kotlinx.coroutines.flow.FlowCollector

internal class BluetoothEnabledCollector(
    private val middleware: ConnectSaberMiddleware,
    private val store: Store<ConnectSaberState, ConnectSaberAction>
) : FlowCollector<Boolean?> {
    override suspend fun emit(isEnabled: Boolean?) {
        isEnabled?.let {
            // Scanning stops before the dispatch, so the store gets the disabled state only after
            // the stop call returns.
            if (!it) {
                middleware.saberService.stopScanning()
            }

            store.dispatch(ConnectSaberAction.GotIsBluetoothEnabled(it))
        }
    }
}
