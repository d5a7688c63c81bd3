/*
 * Turns screen callbacks into actions dispatched to a redux-style store and exposes the store's
 * state as a StateFlow for the screen to collect. Every dispatch runs in a coroutine launched on
 * viewModelScope, so the calls return at once and the work is cancelled when the view model is
 * cleared. A java.util.Timer repeatedly dispatches a purge action; stopTimer and
 * startPurgeDiscoveredSabers are meant to be called as a pair, and the timer only runs between
 * them.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber

import androidx.lifecycle.viewModelScope
import com.quaredor.unity.ui.base.BaseViewModel
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberAction
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState
import com.calrirel.base.BaseEventType
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.redux.Store
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ConnectSaberViewModel @Inject constructor(
        private val store: Store<ConnectSaberState, ConnectSaberAction>
) : BaseViewModel<BaseEventType>() {

    val state: StateFlow<ConnectSaberState> = store.state
    /**
     * Created in init but idle until startPurgeDiscoveredSabers schedules a task; null after
     * stopTimer.
     */
    private var timer: Timer? = null

    init {
        viewModelScope.launch {
            // Both dispatches share one coroutine, so GetOfflineSabers is only dispatched after
            // the dispatch of CheckShowOfflineDialog returns.
            store.dispatch(ConnectSaberAction.CheckShowOfflineDialog)
            store.dispatch(ConnectSaberAction.GetOfflineSabers)
        }

        // Creating the timer here lets the first startPurgeDiscoveredSabers call reuse it instead
        // of building one.
        timer = Timer()
    }

    /**
     * Each call adds another collector, which keeps collecting until the given scope (the
     * screen's, so a recreated screen leaves none behind) is cancelled.
     */
    fun collectState(scope: CoroutineScope, collector: FlowCollector<ConnectSaberState>) {
        scope.launch {
            state.collect(collector)
        }
    }

    fun requestBluetoothUpdates() {
        viewModelScope.launch {
            store.dispatch(ConnectSaberAction.RequestBluetoothUpdates)
        }
    }

    fun stopBluetoothUpdates() {
        viewModelScope.launch {
            store.dispatch(ConnectSaberAction.StopBluetoothUpdates)
        }
    }

    fun setBluetoothEnabled(isEnabled: Boolean) {
        viewModelScope.launch {
            store.dispatch(ConnectSaberAction.GotIsBluetoothEnabled(isEnabled))
        }
    }

    fun setGrantedPermissions(granted: Boolean) {
        viewModelScope.launch {
            store.dispatch(ConnectSaberAction.GotGrantedPermissions(granted))
        }
    }

    fun scanSabers(fetchNames: Boolean) {
        viewModelScope.launch {
            store.dispatch(ConnectSaberAction.ScanSabers(fetchNames))
        }
    }

    fun stopScanning() {
        viewModelScope.launch {
            store.dispatch(ConnectSaberAction.StopScanning)
        }
    }

    fun didResume() {
        viewModelScope.launch {
            store.dispatch(ConnectSaberAction.DidResume)
        }
    }

    fun connectToSaber(iSaber: ISaber) {
        viewModelScope.launch {
            store.dispatch(ConnectSaberAction.ConnectToSaber(iSaber, 1))
        }
    }

    fun editOffline(saberListing: ConnectSaberState.SaberListing, showDialogAgain: Boolean) {
        viewModelScope.launch {
            store.dispatch(ConnectSaberAction.EditOffline(saberListing, showDialogAgain))
        }
    }

    fun updateFirmware() {
        viewModelScope.launch {
            store.dispatch(ConnectSaberAction.UpdateFirmware)
        }
    }

    fun errorPresented() {
        viewModelScope.launch {
            store.dispatch(ConnectSaberAction.ErrorPresented)
        }
    }

    fun clearSaberList() {
        viewModelScope.launch {
            store.dispatch(ConnectSaberAction.ClearDiscoveredSabers)
        }
    }

    fun stopTimer() {
        // A cancelled java.util.Timer throws IllegalStateException on any later schedule call.
        timer?.cancel()
        // Clearing the reference makes startPurgeDiscoveredSabers build a fresh Timer rather than
        // reuse the cancelled one.
        timer = null
    }

    fun startPurgeDiscoveredSabers() {
        if (timer == null) {
            timer = Timer()
        }

        // Purges stale discovered sabers once a second.
        timer?.schedule(object : TimerTask() {
            // Runs on the Timer's own background thread.
            override fun run() {
                // Launching on viewModelScope moves the suspend dispatch off the timer thread and
                // stops it once the view model is cleared.
                viewModelScope.launch {
                    store.dispatch(ConnectSaberAction.PurgeDiscoveredSabers)
                }
            }
        }, 0, 1000)
    }
}
