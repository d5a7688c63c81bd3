/*
 * Keeps a saber's Bluetooth link running by turning the service's connection events into store
 * actions. RequestConnectionStateChanges starts collecting connection states, and a Disconnected
 * state dispatches Reconnect. When a reconnect reports Connected, SubscribeAndConnect follows, and
 * if subscribing stalls it dispatches Reconnect again. The shared state is the service's
 * connectedSaber and connectionState.
 */
package com.calrirel.base.store.middleware

import com.calrirel.base.store.BaseAction
import com.calrirel.base.store.BaseState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class BaseBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
) : Middleware<BaseState, BaseAction> {

    override suspend fun process(action: BaseAction, currentState: BaseState, store: Store<BaseState, BaseAction>) {
        when (action) {
            BaseAction.RequestConnectionStateChanges -> {
                // Offline mode (no saber was connected, as the dashboard tells it): there is no
                // link to follow, and the service's Disconnected must not hold the screen back.
                if (saberService.connectedSaber.value == null) return
                // The collector runs in its own scope, so process returns at once while collection
                // continues; each dispatch of this action starts one more collector.
                CoroutineScope(Dispatchers.IO).launch {
                    saberService.connectionState.collect { connectionState ->
                        store.dispatch(BaseAction.ConnectionStateChanged(connectionState))
                        if (connectionState is ConnectionState.Disconnected) {
                            // The saber is told of the drop before Reconnect is dispatched.
                            saberService.connectedSaber.value?.didDisconnect()
                            store.dispatch(BaseAction.Reconnect)
                        }
                    }
                }
            }

            BaseAction.Reconnect -> {
                // States other than Connected are ignored, so SubscribeAndConnect is dispatched
                // once for each Connected the flow emits.
                saberService.reconnect(false) { connectionFlow ->
                    connectionFlow.collect { connectionState ->
                        if (connectionState is ConnectionState.Connected) {
                            store.dispatch(BaseAction.SubscribeAndConnect)
                        }
                    }
                }
            }

            is BaseAction.SubscribeAndConnect -> {
                // With no connected saber, the action ends here and no timer is scheduled.
                val saber = saberService.connectedSaber.value ?: return
                // Falls back to a reconnect if subscribing has not finished within 3 seconds.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        CoroutineScope(Dispatchers.IO).launch {
                            store.dispatch(BaseAction.Reconnect)
                        }
                    }
                }, 3000)
                // The timer starts before this delay, so subscribe has about 2800 ms (3000 minus
                // 200) to return before Reconnect fires.
                delay(200)
                saberService.subscribe(saber)
                // If subscribe throws, this line is skipped and the timer still dispatches
                // Reconnect.
                timer.cancel()
                saberService.send(saber, Diatium3.Command.Connect, Diatium3.Command.Connect.Payload)
            }

            else -> {}
        }
    }
}
