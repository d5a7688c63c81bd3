package com.quaredor.unity_d4.ui.main.d9_0_Settings.store.middleware

import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsAction
import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.Command
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

/**
 * D4 settings hub: the saber's Bluetooth setting, soft and hard reset, and the store account's
 * signed-in state. dataStoreService gives the offline saber id, localDataStoreService the tokens.
 */
@Singleton
class SettingsBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService,
    private val localDataStoreService: DataStoreService
) : Middleware<SettingsState, SettingsAction> {

    override suspend fun process(
        action: SettingsAction,
        currentState: SettingsState,
        store: Store<SettingsState, SettingsAction>
    ) {
        when (action) {
            SettingsAction.LoadSettings -> {
                // Logged in only means an access token is stored, as in SettingsInfo.
                store.dispatch(SettingsAction.GotIsLoggedIn(localDataStoreService.readAccessToken() != null))

                // Stored info first, then the saber's reply, which also replaces the stored info.
                val saber = saberService.connectedSaber.value
                val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                val saberState = saberStateRepository.getStateD4(saberId) ?: return
                saberState.data.info?.let { info ->
                    store.dispatch(SettingsAction.GotBluetoothSetting(info.bluetoothSettings != 0))
                }
                if (saber == null) return
                val info = saberService.send(saber, Command.RequestInfo, Command.RequestInfo.Payload) ?: return
                store.dispatch(SettingsAction.GotBluetoothSetting(info.bluetoothSettings != 0))
                saberStateRepository.modifyD4(saberId) { state ->
                    state.copy(data = state.data.copy(info = info))
                }
            }

            is SettingsAction.EditBluetooth -> {
                // Only a connected saber can take the setting; the stored info follows it.
                val saber = saberService.connectedSaber.value ?: return
                saberStateRepository.modifyD4(saber.id) { state ->
                    state.copy(data = state.data.copy(info = state.data.info?.copy(bluetoothSettings = if (action.isChecked) 1 else 0)))
                }
                saberService.send(
                    saber,
                    Command.SetBluetoothSettings,
                    Command.SetBluetoothSettings.Payload(action.isChecked)
                )
            }

            SettingsAction.SoftReset -> {
                saberService.connectedSaber.value?.let { saber ->
                    saberService.send(saber, Command.SoftReset, Command.SoftReset.Payload)
                }
            }

            SettingsAction.HardReset -> {
                saberService.connectedSaber.value?.let { saber ->
                    saberService.send(saber, Command.HardReset, Command.HardReset.Payload)
                }
            }

            SettingsAction.Logout -> {
                // The reducer has already set isLoggedIn = false; the stored tokens go with it.
                localDataStoreService.updateAccessToken(null)
                localDataStoreService.updateRefreshToken(null)
            }

            else -> Unit
        }
    }
}
