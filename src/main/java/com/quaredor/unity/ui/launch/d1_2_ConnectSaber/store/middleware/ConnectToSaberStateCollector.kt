/*
 * Drives one connection attempt from the saber's connection-state flow. On Connected it marks the
 * shared flag, starts timeout listening, arms a one-shot timer and launches the subscription on a
 * fresh IO scope. On Disconnected it reports GATT errors. After a connection has been made, it
 * also ends the state scope. States other than these two are ignored.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.middleware

import com.quaredor.unity.models.ErrorCode
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberAction
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState
import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.ble_status.BluetoothStatus
import com.calrirel.redux.Store
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

// Reacts to connection state changes while connecting to a saber
internal class ConnectToSaberStateCollector(
    private val store: Store<ConnectSaberState, ConnectSaberAction>,
    private val didConnect: Ref.BooleanRef,
    private val connectionStateScope: CoroutineScope,
    private val middleware: ConnectSaberMiddleware,
    private val action: ConnectSaberAction.ConnectToSaber
) : FlowCollector<ConnectionState> {
    override suspend fun emit(state: ConnectionState) {
        when (state) {
            is ConnectionState.Connected -> {
                // The flag is shared with the code that built this collector, so it outlives any
                // one emission and later tells Disconnected whether a connection happened.
                didConnect.element = true
                val progressScope = middleware.listenForTimeout(action, store)

                val connectionScope = CoroutineScope(Dispatchers.IO)
                val subscribeSaberDelayTimer = Timer()
                // java.util.Timer runs the task once, 3000 ms from now, on the timer's own thread;
                // the timer is handed to the subscription call below.
                subscribeSaberDelayTimer.schedule(subscribeTimerTask(connectionScope, action), 3000)
                // Suspends this collector for 200 ms before the subscription is launched, so the
                // launch comes after the timer is armed and the pause has passed.
                delay(200)
                Timber.d("Subscribing to saber")
                connectionScope.launch {
                    connectSaberSubscription(
                        middleware, action, subscribeSaberDelayTimer, progressScope,
                        connectionStateScope, store
                    )
                }
            }
            is ConnectionState.Disconnected -> {
                // Only a status equal to the GATT error code is dispatched as an error; other
                // disconnect statuses are silent.
                if (state.status == BluetoothStatus.GATT_ERROR.code) {
                    store.dispatch(ConnectSaberAction.ErrorOccurred(ErrorCode.ConnectionError(state.status)))
                }
                // A disconnect before any Connected state leaves the scope running; after a
                // connection it cancels the state scope, ending this collection.
                if (didConnect.element) {
                    connectionStateScope.cancel()
                }
            }
            else -> {
                // ignore other states
            }
        }
    }
}
