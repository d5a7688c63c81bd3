/*
 * Handles three actions by talking to the connected saber through its service. A settings request
 * reads the current values from the saber, writes them into the saber state repository under that
 * saber's id, and then dispatches GotSmoothSettings with the reply. Edit and revert both send the
 * edit command with eight values and a true flag. Edit takes the values from the action's own
 * fields, and revert takes them from the action's settings. Every branch returns silently when no
 * saber is connected.
 */
package com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsAction
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3.Command
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KineticEngineSmoothSettingsBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : Middleware<KineticEngineSmoothSettingsState, KineticEngineSmoothSettingsAction> {
    /**
     * Any action other than the three handled here passes through without effect.
     */
    override suspend fun process(
        action: KineticEngineSmoothSettingsAction,
        currentState: KineticEngineSmoothSettingsState,
        store: Store<KineticEngineSmoothSettingsState, KineticEngineSmoothSettingsAction>
    ) {
        // RequestSmoothSettings is compared with ==, so it is a single value, while the other two
        // branches check types because they carry data.
        if (action == KineticEngineSmoothSettingsAction.RequestSmoothSettings) {
            val saber = saberService.connectedSaber.value ?: return

            // A null reply ends processing, so neither the repository nor the store is updated.
            val data = saberService.send(
                saber,
                Command.GetKineticSmoothSettings,
                Command.GetKineticSmoothSettings.Payload
            ) ?: return

            // Update the saber state db
            saberStateRepository.modifyD3(saber.id) {
                // Only the eight smooth-setting fields are overwritten, and every other field of
                // the stored D3 record keeps its value.
                it.copy(
                    swingMaxBassBoost = data.swingMaxBassBoost,
                    swingBassInterval = data.swingBassInterval,
                    swingMaxMidBoost = data.swingMaxMidBoost,
                    swingMidInterval = data.swingMidInterval,
                    stutterMaxIntensity = data.stutterMaxIntensity,
                    stutterInterval = data.stutterInterval,
                    swingStartDetection = data.swingStartDetection,
                    swingSwitchSpeed = data.swingSwitchSpeed,
                )
            }

            // This dispatch runs only after the repository call returns, and it feeds the saber's
            // reply back through the store.
            store.dispatch(
                KineticEngineSmoothSettingsAction.GotSmoothSettings(
                    data
                )
            )
        } else if (action is KineticEngineSmoothSettingsAction.EditSmoothSettings) {
            val saber = saberService.connectedSaber.value ?: return

            val data = saberService.send(
                saber,
                Command.EditKineticSmoothSettings,
                Command.EditKineticSmoothSettings.Payload(
                    action.swingMaxBassBoost,
                    action.swingBassInterval,
                    action.swingMaxMidBoost,
                    action.swingMidInterval,
                    action.stutterMaxIntensity,
                    action.stutterInterval,
                    action.swingStartDetection,
                    action.swingSwitchSpeed,
                    true
                )
            )
        } else if (action is KineticEngineSmoothSettingsAction.RevertSettings) {
            // Revert reuses the edit command, resending the values held in the action's settings
            // in the same field order as an edit.
            val saber = saberService.connectedSaber.value ?: return

            val data = saberService.send(
                saber,
                Command.EditKineticSmoothSettings,
                Command.EditKineticSmoothSettings.Payload(
                    action.settings.swingMaxBassBoost,
                    action.settings.swingBassInterval,
                    action.settings.swingMaxMidBoost,
                    action.settings.swingMidInterval,
                    action.settings.stutterMaxIntensity,
                    action.settings.stutterInterval,
                    action.settings.swingStartDetection,
                    action.settings.swingSwitchSpeed,
                    true
                )
            )
        }
    }
}
