/*
 * Declares the closed set of actions the saber-connection screen dispatches through its redux
 * store. Payload-free cases are data objects; the others are data classes holding only the values
 * they declare, such as saber handles, counts, progress or an error code.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store

import com.quaredor.unity.models.ErrorCode
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.redux.Action

/**
 * Being sealed lets a Kotlin `when` over these actions be exhaustive without an else branch, so
 * adding a case forces every such `when` to handle it.
 */
sealed class ConnectSaberAction : Action {
    data object DidResume: ConnectSaberAction()
    data class GotIsBluetoothEnabled(val isBluetoothEnabled: Boolean) : ConnectSaberAction()
    data class GotGrantedPermissions(val grantedPermissions: Boolean) : ConnectSaberAction()

    data object RequestBluetoothUpdates: ConnectSaberAction()
    data object StopBluetoothUpdates: ConnectSaberAction()

    data class ScanSabers(val fetchNames: Boolean): ConnectSaberAction()
    data object PurgeDiscoveredSabers : ConnectSaberAction()
    data object StopScanning: ConnectSaberAction()

    data class UpdateAvailableSabers(val sabers: List<ISaber>, val oldDevices: List<ISaber>) :
        ConnectSaberAction()

    data object ClearDiscoveredSabers : ConnectSaberAction()
    data class SaberDiscovered(val saber: ISaber) : ConnectSaberAction()

    /**
     * Nothing here bounds attempt; any Int is accepted.
     */
    data class ConnectToSaber(val saber: ISaber, val attempt: Int) : ConnectSaberAction()
    data class SaberConnected(val diatiumVersion: Int) :
        ConnectSaberAction()

    data object UpdateFirmware: ConnectSaberAction()
    /**
     * No range is checked on progress here.
     */
    data class UpdateFirmwareProgress(val progress: Float): ConnectSaberAction()

    data class ShowOfflineDialog(val show: Boolean) : ConnectSaberAction()
    data object GetOfflineSabers : ConnectSaberAction()

    /**
     * SaberListing is the state's nested type, so offline entries share the state's shape.
     */
    data class GotOfflineSabers(val sabers: List<ConnectSaberState.SaberListing>) : ConnectSaberAction()
    data class EditOffline(val saber: ConnectSaberState.SaberListing, val showDialogAgain: Boolean) : ConnectSaberAction()
    data object CheckShowOfflineDialog : ConnectSaberAction()
    data class ErrorOccurred(val errorCode: ErrorCode): ConnectSaberAction()
    data object ErrorPresented: ConnectSaberAction()
}
