/*
 * Answers two settings actions by reading data and dispatching a result action back into the same
 * store, and ignores every other action. A firmware request looks up the connected saber and then
 * its stored state by saber id, and sends the firmware version as text. A sign-in status request
 * reads the stored access token and sends whether one exists.
 */
package com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.middleware

import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoAction
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsInfoBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<SettingsInfoState, SettingsInfoAction> {

    override suspend fun process(
        action: SettingsInfoAction,
        currentState: SettingsInfoState,
        store: Store<SettingsInfoState, SettingsInfoAction>
    ) {
        when (action) {
            is SettingsInfoAction.RequestFirmwareVersion -> {
                // With no connected saber, or no stored state for its id on the next line, nothing
                // is dispatched and the state keeps its previous firmware value.
                val saber = saberService.connectedSaber.value ?: return
                val saberStateD4 = saberStateRepository.getStateD4(saber.id) ?: return

                // A known saber whose state has a null firmware version still gets an answer, the
                // placeholder "---".
                val firmware = saberStateD4.firmwareVersion?.toString() ?: "---"
                store.dispatch(SettingsInfoAction.GotFirmwareVersion(firmware))
            }

            is SettingsInfoAction.GetSignedInStatus -> {
                val accessToken = dataStoreService.readAccessToken()
                // Signed in means only that a token is stored; the token is not checked here.
                store.dispatch(SettingsInfoAction.GotSignedInStatus(accessToken != null))
            }

            else -> return
        }
    }
}
