/*
 * Computes the next ConnectSaberState for each ConnectSaberAction. Each handled action returns a
 * copy of the current state with one or two fields changed, and any other action returns the state
 * unchanged. The only involved case merges a newly discovered saber into availableSabers: it drops
 * stale sightings, updates entries it already holds and appends new ones.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store

import com.calrirel.ble_saber_source.ISaber
import com.calrirel.redux.Reducer

import timber.log.Timber

class ConnectSaberReducer : Reducer<ConnectSaberState, ConnectSaberAction> {

    /**
     * Each branch reassigns nextState from the incoming state, so exactly one handler runs for any
     * action.
     */
    override fun reduce(currentState: ConnectSaberState, action: ConnectSaberAction): ConnectSaberState {
        var nextState = currentState

        when(action) {
            is ConnectSaberAction.GotIsBluetoothEnabled -> {
                nextState = stateAfterGotIsBluetoothEnabled(nextState, action)
            }
            is ConnectSaberAction.GotGrantedPermissions -> {
                nextState = nextState.copy(grantedPermissions = action.grantedPermissions)
            }
            is ConnectSaberAction.ErrorOccurred -> {
                nextState = stateAfterErrorOccurred(nextState, action)
            }
            is ConnectSaberAction.SaberConnected -> {
                nextState = stateAfterSaberConnected(nextState, action)
            }
            // ErrorPresented, DidResume and ClearDiscoveredSabers are matched without is, so they
            // are single objects rather than classes carrying data.
            ConnectSaberAction.ErrorPresented -> {
                nextState = stateAfterErrorPresented(nextState)
            }
            is ConnectSaberAction.ScanSabers -> {
                nextState = stateAfterScanSabers(nextState)
            }
            ConnectSaberAction.DidResume -> {
                nextState = stateAfterDidResume(nextState)
            }
            is ConnectSaberAction.SaberDiscovered -> {
                nextState = stateAfterSaberDiscovered(nextState, action)
            }
            ConnectSaberAction.ClearDiscoveredSabers -> {
                nextState = stateAfterClearDiscoveredSabers(nextState)
            }
            is ConnectSaberAction.UpdateAvailableSabers -> {
                nextState = stateAfterUpdateAvailableSabers(nextState, action)
            }
            is ConnectSaberAction.GotOfflineSabers -> {
                nextState = stateAfterGotOfflineSabers(nextState, action)
            }
            is ConnectSaberAction.ShowOfflineDialog -> {
                nextState = nextState.copy(showOfflineDialog = action.show)
            }
            else -> {}
        }

        // Actions without a branch fall through the empty else and come back as the same state
        // instance.
        return nextState
    }

    private fun stateAfterGotOfflineSabers(
        currentState: ConnectSaberState,
        action: ConnectSaberAction.GotOfflineSabers
    ) : ConnectSaberState {
        return currentState.copy(offlineSabers = action.sabers)
    }

    private fun stateAfterUpdateAvailableSabers(
        currentState: ConnectSaberState,
        action: ConnectSaberAction.UpdateAvailableSabers
    ) : ConnectSaberState {
        // Replaces both lists wholesale with what the action carries; nothing is merged with the
        // previous lists.
        return currentState.copy(availableSabers = action.sabers, oldDevices = action.oldDevices)
    }

    private fun stateAfterClearDiscoveredSabers(currentState: ConnectSaberState): ConnectSaberState {
        return currentState.copy(availableSabers = emptyList())
    }

    private fun stateAfterSaberDiscovered(
        currentState: ConnectSaberState,
        action: ConnectSaberAction.SaberDiscovered
    ) : ConnectSaberState {
        // Copies the list so the previous state's list is left as it was; the ISaber objects
        // inside are still shared with it.
        val tempSabers = mutableListOf<ISaber>()
        tempSabers.addAll(currentState.availableSabers)

        val discoverTs = action.saber.discovered

        Timber.tag("SaberDiscovered").d("discovered: %s", discoverTs)

        // discovered is compared against System.currentTimeMillis, so it is an epoch time in
        // milliseconds, and anything older than 2000 ms counts as stale. For example, a saber
        // discovered 2500 ms ago removes every entry with its id, while one discovered 1500 ms ago
        // goes on to the merge below.
        if (System.currentTimeMillis() - discoverTs > 2000) {
            // if stale, remove from list
            Timber.tag("SaberDiscovered").d("stale")
            tempSabers.removeAll { it.id == action.saber.id }
        } else {
            // if current, update discovered ts in list
            val existing = tempSabers.map { it.id + it.saberName }

            // Finds a stored entry whose id+saberName text contains the incoming id but differs
            // from the incoming id+saberName. For example, stored "AB"+"Blue" gives "ABBlue",
            // which matches incoming "AB"+"Red" = "ABRed".
            val contains = existing.firstOrNull { it.contains(action.saber.id) && it != action.saber.id + action.saber.saberName }

            if (contains != null) {
                Timber.tag("SaberDiscovered").d("contains")
                val found = tempSabers.firstOrNull { it.id == action.saber.id && it.name == action.saber.name }
                // In that case, the entry matched by id and name gets discovered set to 0, and the
                // state returns without adding the incoming saber.
                found?.discovered = 0
                return currentState.copy(availableSabers = tempSabers)
            }

            // On an exact id+saberName match, the new timestamp is copied onto the stored object
            // in place, so the list keeps its size and order.
            if (existing.contains(action.saber.id + action.saber.saberName)) {
                Timber.tag("SaberDiscovered").d("equals")
                // exists, update
                val found = tempSabers.firstOrNull { it.id == action.saber.id && it.name == action.saber.name }

                found?.discovered = action.saber.discovered

            } else {
                // if not in list, add
                Timber.tag("SaberDiscovered").d("add")
                tempSabers.add(action.saber)
            }

        }


        return currentState.copy(availableSabers = tempSabers)
    }

    private fun stateAfterDidResume(currentState: ConnectSaberState): ConnectSaberState {
        // didResume is set only here and cleared only by ScanSabers.
        return currentState.copy(didResume = true)
    }

    private fun stateAfterScanSabers(currentState: ConnectSaberState): ConnectSaberState {
        // Starting a scan clears didResume and sets scanning; no branch here ever sets scanning
        // back to false.
        return currentState.copy(didResume = false, scanning = true)
    }

    private fun stateAfterErrorPresented(currentState: ConnectSaberState): ConnectSaberState {
        // Setting errorCode to null records that no error is pending once the UI reports it as
        // shown.
        return currentState.copy(errorCode = null)
    }

    private fun stateAfterSaberConnected(
        currentState: ConnectSaberState,
        action: ConnectSaberAction.SaberConnected
    ) : ConnectSaberState {
        // Storing the connected saber's diatium version is what records that the app is ready to
        // be entered.
        return currentState.copy(readyToEnterAppWithDiatiumVersion = action.diatiumVersion)
    }

    private fun stateAfterErrorOccurred(
        currentState: ConnectSaberState,
        action: ConnectSaberAction.ErrorOccurred
    ) : ConnectSaberState {
        return currentState.copy(errorCode = action.errorCode)
    }

    private fun stateAfterGotIsBluetoothEnabled(
        currentState: ConnectSaberState,
        action: ConnectSaberAction.GotIsBluetoothEnabled
    ) : ConnectSaberState {
        return currentState.copy(isBluetoothEnabled = action.isBluetoothEnabled)
    }

}
