/*
 * Holds the immutable state of the saber-connection screen and derives one list from it for
 * display. Sabers seen right now become available listings, and stored offline listings are added
 * after them only when no seen saber shares their id.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store

import com.quaredor.unity.models.ErrorCode
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.redux.State

data class ConnectSaberState(
    val availableSabers: List<ISaber> = listOf(),
    val oldDevices: List<ISaber> = listOf(),
    val offlineSabers: List<SaberListing> = listOf(),
    val isBluetoothEnabled: Boolean = false,
    val didResume: Boolean = true,
    val errorCode: ErrorCode? = null,
    val grantedPermissions: Boolean = false,
    val readyToEnterAppWithDiatiumVersion: Int? = null,
    val showOfflineDialog: Boolean = true,
    val scanning: Boolean = false,
) : State {

    /**
     * Recomputed on every access, not cached.
     */
    val saberListings: List<SaberListing> get() {
        val listings = availableSabers.map {
            SaberListing(
                id = it.id,
                name = it.saberName,
                model = it.saberModel,
                diatiumVersion = it.diatiumVersion,
                isAvailable = true,
            )
        }
        // Removes duplicates by id, so a saber that is both seen and stored appears once, as
        // available; e.g. seen A with stored A and B yields available A followed by stored B.
        val unavailableSabers = offlineSabers.filter { saberListing ->
            availableSabers.none { availableSaber -> availableSaber.id == saberListing.id }
        }
        return listings + unavailableSabers
    }

    data class SaberListing(
        val id: String,
        val name: String,
        val model: SaberModel,
        val diatiumVersion: Int,
        val isAvailable: Boolean,
    )

}
