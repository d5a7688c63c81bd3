/*
 * Turns switch-sensitivity actions into commands sent to the currently connected saber through the
 * injected saber service. A read request feeds its reply back into the store as
 * GotSwitchSensitivity, so the reducer sees the device values only after that round trip. Edits
 * and reverts both send EditSwitchSensitivity and ignore the reply. Each command branch quietly
 * does nothing when no saber is connected.
 */
package com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.middleware

import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityAction
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared through injection, so it holds no state beyond the service; everything a
 * call needs comes from the action and currentState.
 */
@Singleton
class SwitchSettingsSwitchSensitivityMiddleware @Inject constructor(private val saberService: ISaberService):
    Middleware<SwitchSettingsSwitchSensitivityState, SwitchSettingsSwitchSensitivityAction> {

    override suspend fun process(
        action: SwitchSettingsSwitchSensitivityAction,
        currentState: SwitchSettingsSwitchSensitivityState,
        store: Store<SwitchSettingsSwitchSensitivityState, SwitchSettingsSwitchSensitivityAction>
    ) {
            when (action) {
                SwitchSettingsSwitchSensitivityAction.RequestSwitchSensitivity -> {
                    // With no connected saber, processing ends here without dispatching anything,
                    // so the state keeps its previous values.
                    val connectedSaber = saberService.connectedSaber.value ?: return
                    // A null reply also stops here; only a non-null response is dispatched, which
                    // is the only way fetched values reach the reducer.
                    val response = saberService.send(
                        connectedSaber,
                        Diatium3.Command.GetSwitchSensitivity,
                        Diatium3.Command.GetSwitchSensitivity.Payload) ?: return
                    store.dispatch(SwitchSettingsSwitchSensitivityAction.GotSwitchSensitivity(response))
                }

                is SwitchSettingsSwitchSensitivityAction.EditSwitchSensitivity -> {
                    val connectedSaber = saberService.connectedSaber.value ?: return
                    // The reply is discarded, and saveToEEPROM is passed through from the action
                    // exactly as given.
                    saberService.send(
                        connectedSaber,
                        Diatium3.Command.EditSwitchSensitivity,
                        Diatium3.Command.EditSwitchSensitivity.Payload(
                            action.motionOffThreshold,
                            action.switchPlateSensitivity,
                            action.sleepWaitTime,
                            action.saveToEEPROM
                        )
                    )
                }

                SwitchSettingsSwitchSensitivityAction.RevertSettings -> {
                    // Nothing is sent until oldSettings has been stored in state; while it is null
                    // the revert does nothing.
                    val revertSettings = currentState.oldSettings ?: return
                    val connectedSaber = saberService.connectedSaber.value ?: return
                    // Unlike an edit, the revert always passes true as the last argument, the slot
                    // that saveToEEPROM fills in the edit branch.
                    saberService.send(
                        connectedSaber,
                        Diatium3.Command.EditSwitchSensitivity,
                        Diatium3.Command.EditSwitchSensitivity.Payload(
                            revertSettings.motionOffThreshold,
                            revertSettings.switchplateSensitivity,
                            revertSettings.sleepWaitTime,
                            true
                        )
                    )
                }

                else -> {}
            }
        }
    }
