/*
 * Answers a firmware-version request by reading the connected saber's stored D3 state and
 * dispatching the result back into the settings-info store. The store hands each action to
 * process. Only RequestFirmwareVersion triggers work, and every other action passes through
 * untouched.
 */
package com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.SettingsInfoAction
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.SettingsInfoState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsInfoBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
) : Middleware<SettingsInfoState, SettingsInfoAction> {

    override suspend fun process(
        action: SettingsInfoAction,
        currentState: SettingsInfoState,
        store: Store<SettingsInfoState, SettingsInfoAction>,
    ) {

        when (action) {
            SettingsInfoAction.RequestFirmwareVersion -> {
                // With no connected saber, the method returns early and no GotFirmwareVersion
                // action is dispatched.
                val saber = saberService.connectedSaber.value ?: return
                val firmwareVersion =
                    saberStateRepository.getStateD3(saber.id)?.firmwareVersion?.toString() ?: "---"
                store.dispatch(SettingsInfoAction.GotFirmwareVersion(firmwareVersion))
            }
            else -> {
                // Nothing
            }
        }
    }
}
