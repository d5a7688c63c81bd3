/*
 * Connects the hybrid kinetic engine settings screen's store to the connected saber, for its one
 * value, the classic AD interval. A request reads it with GetKineticHybridSettings, stores it in
 * the repository's D3 state, then dispatches GotHybridSettings. An edit or a revert sends
 * EditKineticHybridSettings with the interval it carries and true. Any other action does nothing.
 */
package com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsAction
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3.Command
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KineticEngineHybridSettingsBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : Middleware<KineticEngineHybridSettingsState, KineticEngineHybridSettingsAction> {
    override suspend fun process(
        action: KineticEngineHybridSettingsAction,
        currentState: KineticEngineHybridSettingsState,
        store: Store<KineticEngineHybridSettingsState, KineticEngineHybridSettingsAction>
    ) {
        if (action == KineticEngineHybridSettingsAction.RequestHybridSettings) {
            // With no connected saber this returns quietly: nothing is sent or dispatched.
            val saber = saberService.connectedSaber.value ?: return

            // When send returns null, nothing is stored or dispatched, and the screen keeps its
            // earlier value.
            val data = saberService.send(
                saber,
                Command.GetKineticHybridSettings,
                Command.GetKineticHybridSettings.Payload
            ) ?: return

            // Update the saber state db
            saberStateRepository.modifyD3(saber.id) {
                // Only classicAdInterval is copied into the stored state; the rest of the D3 state
                // stays as it was.
                it.copy(classicAdInterval = data.classicAdInterval)
            }

            store.dispatch(KineticEngineHybridSettingsAction.GotHybridSettings(data))
        } else if (action is KineticEngineHybridSettingsAction.EditHybridSettings) {
            val saber = saberService.connectedSaber.value ?: return

            // Edits are not written to saberStateRepository and nothing is dispatched.
            saberService.send(
                saber,
                Command.EditKineticHybridSettings,
                Command.EditKineticHybridSettings.Payload(action.classicAdInterval, true)
            )
        } else if (action is KineticEngineHybridSettingsAction.RevertSettings) {
            // The revert takes the interval from the settings carried in the action, not from
            // currentState, and sends it just as an edit would.
            val saber = saberService.connectedSaber.value ?: return

            saberService.send(
                saber,
                Command.EditKineticHybridSettings,
                Command.EditKineticHybridSettings.Payload(action.settings.classicAdInterval, true)
            )
        }
    }
}
