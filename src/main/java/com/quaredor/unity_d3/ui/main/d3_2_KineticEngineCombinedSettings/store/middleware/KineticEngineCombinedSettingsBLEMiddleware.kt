/*
 * Middleware for the combined kinetic settings screen that reads and writes three settings on the
 * connected saber. A request sends the get command, copies auto lockup, clash on spin and clash
 * sensitivity into the repository's D3 record, and then dispatches the whole reply. Edit and
 * revert actions send the edit command and touch neither the repository nor the store. Every
 * branch returns quietly when no saber is connected.
 */
package com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsAction
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3.Command
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KineticEngineCombinedSettingsBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : Middleware<KineticEngineCombinedSettingsState, KineticEngineCombinedSettingsAction> {
    override suspend fun process(
        action: KineticEngineCombinedSettingsAction,
        currentState: KineticEngineCombinedSettingsState,
        store: Store<KineticEngineCombinedSettingsState, KineticEngineCombinedSettingsAction>
    ) {
        // Reads the settings from the saber, persists them, then hands them to the store.
        if (action == KineticEngineCombinedSettingsAction.RequestCombinedSettings) {
            // With no connected saber this returns quietly: nothing is sent or dispatched.
            val saber = saberService.connectedSaber.value ?: return

            // A null reply from send stops the branch, so the repository and the store stay
            // unchanged.
            val data = saberService.send(
                saber,
                Command.GetKineticCombinedSettings,
                Command.GetKineticCombinedSettings.Payload
            ) ?: return

            // Update the saber state db
            saberStateRepository.modifyD3(saber.id) {
                // copy keeps every other field of the D3 record and replaces only these three.
                it.copy(
                    autoLockup = data.autoLockup,
                    clashOnSpin = data.clashOnSpin,
                    clashSensitivity = data.clashSensitivity,
                )
            }

            // The whole reply payload goes to the store, after the repository write has finished.
            store.dispatch(KineticEngineCombinedSettingsAction.GotCombinedSettings(data))
        } else if (action is KineticEngineCombinedSettingsAction.EditCombinedSettings) {
            // The values are taken from the action's own fields, not from currentState.
            val saber = saberService.connectedSaber.value ?: return

            // Edits are not written to saberStateRepository and nothing is dispatched.
            saberService.send(
                saber,
                Command.EditKineticCombinedSettings,
                Command.EditKineticCombinedSettings.Payload(
                    action.autoLockup,
                    action.clashOnSpin,
                    action.clashSensitivity,
                    true
                )
            )
        } else if (action is KineticEngineCombinedSettingsAction.RevertSettings) {
            // The revert reads the three values from action.settings and sends them in the same
            // order and with the same true flag as an edit.
            val saber = saberService.connectedSaber.value ?: return

            // A revert resends the given settings through the same edit command.
            saberService.send(
                saber,
                Command.EditKineticCombinedSettings,
                Command.EditKineticCombinedSettings.Payload(
                    action.settings.autoLockup,
                    action.settings.clashOnSpin,
                    action.settings.clashSensitivity,
                    true
                )
            )
        }
    }
}
