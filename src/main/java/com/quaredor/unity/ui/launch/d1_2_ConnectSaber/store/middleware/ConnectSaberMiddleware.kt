/*
 * Handles each ConnectSaberAction by reading or writing data-store preferences, turning stored
 * sabers into listings, ageing discovered sabers, and starting or stopping Bluetooth work.
 * Long-running streams (discovered sabers, Bluetooth on/off, connection state) are collected on
 * new IO coroutine scopes by collector objects that are given the store and dispatch follow-up
 * actions themselves. The only state kept between calls is scanJob and bluetoothJob; a start
 * action cancels and replaces its job, and the matching stop action cancels it.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.middleware

import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberAction
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.FileAccessService
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.device_hardware_source.DeviceHardwareService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One injected instance is shared, so scanJob and bluetoothJob carry over from one process call to
 * the next.
 */
@Singleton
class ConnectSaberMiddleware @Inject constructor(
    internal val saberService: ISaberService,
    private val deviceHardwareService: DeviceHardwareService,
    internal val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService,
    private val fileAccessService: FileAccessService
) : Middleware<ConnectSaberState, ConnectSaberAction> {
    /**
     * Cancelled before each new scan and on StopScanning, so this field tracks at most one
     * discovered-saber collector.
     */
    private var scanJob: Job? = null
    private var bluetoothJob: Job? = null
    private var updatingFirmware: Boolean = false

    /**
     * The when runs only the first matching branch; an action that matches no branch is ignored.
     */
    override suspend fun process(action: ConnectSaberAction, currentState: ConnectSaberState, store: Store<ConnectSaberState, ConnectSaberAction>) {
        when {
            action == ConnectSaberAction.CheckShowOfflineDialog -> {
                val show = dataStoreService.readShowOfflineSaberDialog()

                store.dispatch(ConnectSaberAction.ShowOfflineDialog(show))
            } action == ConnectSaberAction.GetOfflineSabers -> {
                val sabers = saberStateRepository.getAll()
                // Each stored saber becomes one listing: "Blade_2" gives name "Blade" and
                // SaberModel.byType(2), while "Blade" gives name "Blade" and
                // SaberModel.byType(-1); a null saberName gives an empty name.
                store.dispatch(ConnectSaberAction.GotOfflineSabers(sabers.map {
                    val id = it.id
                    // stored names have the form "<name>_<type>"
                    val sabername = (it.saberName?.takeIf { f ->
                        f.contains("_")}?.substringBeforeLast("_") ?: it.saberName).orEmpty()
                    // Names without an underscore get type -1; the part after the last underscore
                    // is parsed as the type number.
                    val sabertype = (it.saberName?.takeIf { f -> f.contains("_")}?.substringAfterLast("_")?.toIntOrNull() ?: -1)
                    val type = SaberModel.byType(sabertype)

                    ConnectSaberState.SaberListing(id, sabername, type, 4, false)
                }))
            }
            action is ConnectSaberAction.ScanSabers -> {
                // The service scan starts first, and then the old collector is cancelled and a new
                // one subscribes to discoveredSaber.
                saberService.scanSabers(action.fetchNames)
                scanJob?.cancel()

                scanJob = CoroutineScope(Dispatchers.IO).launch {
                    saberService.discoveredSaber.collect(SaberDiscoveredCollector(store))
                }
            }
            action == ConnectSaberAction.StopScanning -> {
                scanJob?.cancel()
                saberService.stopScanning()
            }
            action == ConnectSaberAction.PurgeDiscoveredSabers -> {
                val toPurge: MutableList<ISaber> = mutableListOf()
                toPurge.addAll(currentState.oldDevices)
                // Purge candidates are the earlier old devices plus available sabers last seen
                // more than 3000 ms ago. For example, at 3500 ms a saber moves to the outdated
                // list, and past 4000 ms it is invalidated and dropped from both lists.
                toPurge.addAll(currentState.availableSabers.filter { (System.currentTimeMillis() - it.discovered) > 3000})

                val remove: MutableList<ISaber> = mutableListOf()
                // currentTimeMillis is read again for each element, so the 3000 and 4000 ms checks
                // do not share one instant.
                remove.addAll(toPurge.filter { (System.currentTimeMillis() - it.discovered) > 4000})
                remove.forEach {
                    // Invalidating the discovery in the service and removing the entry from
                    // toPurge means the saber leaves both dispatched lists.
                    saberService.invalidateDiscovery(it.id)
                    toPurge.remove(it)
                }

                // entries newer than 3 seconds
                val newList = currentState.availableSabers.filter { (System.currentTimeMillis() - it.discovered) <= 3000}
                // remove entries newer than 3 seconds from outdated list
                toPurge.removeAll { newList.contains(it) }

                store.dispatch(
                    ConnectSaberAction.UpdateAvailableSabers(
                        newList,
                        toPurge
                    )
                )
            }
            action == ConnectSaberAction.UpdateFirmware -> {}
            action is ConnectSaberAction.ConnectToSaber -> {
                connectToSaber(action, store)
            }
            action == ConnectSaberAction.RequestBluetoothUpdates -> {
                // The receiver is registered before collecting, and the current enabled state is
                // dispatched at once, so the state does not wait for the first change.
                deviceHardwareService.registerBluetoothStateReceiver()

                bluetoothJob?.cancel()
                bluetoothJob = CoroutineScope(Dispatchers.IO).launch {
                    deviceHardwareService.isBluetoothEnabled.collect(BluetoothEnabledCollector(this@ConnectSaberMiddleware, store))
                }

                store.dispatch(ConnectSaberAction.GotIsBluetoothEnabled(saberService.isBTEnabled()))
            }
            action == ConnectSaberAction.StopBluetoothUpdates -> {
                // Mirrors RequestBluetoothUpdates: the receiver is unregistered and the collector
                // job cancelled.
                deviceHardwareService.unregisterBluetoothStateReceiver()
                bluetoothJob?.cancel()
            }
            action is ConnectSaberAction.EditOffline -> {
                // The job is not stored. The two writes run in order on IO after process has
                // returned.
                CoroutineScope(Dispatchers.IO).launch {
                    dataStoreService.updateShowOfflineSaberDialog(action.showDialogAgain)
                    dataStoreService.updateOfflineSaberId(action.saber.id)
                }
            }
        }
    }

    /**
     * Starts ListenForTimeoutProgress in a new IO scope and hands that scope to it as well. The
     * scope is returned so the caller can cancel the timeout.
     */
    internal fun listenForTimeout(
        action: ConnectSaberAction.ConnectToSaber,
        store: Store<ConnectSaberState, ConnectSaberAction>,
    ): CoroutineScope {
        val listeningScope = CoroutineScope(Dispatchers.IO).apply {
            this.launch {
                ListenForTimeoutProgress(action, this@apply, this@ConnectSaberMiddleware, 5, store)()
            }
        }

        return listeningScope
    }

    /**
     * connects to a saber from the supplied action's saber
     *
     * @param action the action that suggested to connect to the supplied saber
     * @param store the store on which following actions can be dispatched on
     */
    private fun connectToSaber(
        action: ConnectSaberAction.ConnectToSaber,
        store: Store<ConnectSaberState, ConnectSaberAction>
    ) {
        // Shared with the collector so it can read and update the flag across connectionState
        // emissions.
        val expectedConnectedToEqualsConnectedTo = Ref.BooleanRef() // boolean "reference"
        saberService.connectToSaber(action.saber)

        val connectionStateScope = CoroutineScope(Dispatchers.IO)
        connectionStateScope.launch {
            // The offline saber id is cleared before connection states are collected. The
            // collector also receives connectionStateScope, which lets it cancel its own
            // collection.
            dataStoreService.updateOfflineSaberId(null)

            saberService.connectionState.collect(ConnectToSaberStateCollector(store, expectedConnectedToEqualsConnectedTo, connectionStateScope, this@ConnectSaberMiddleware, action))
        }
    }
}
