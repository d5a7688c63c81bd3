/*
 * Connects the classic kinetic engine settings screen's store to the connected saber. A request
 * reads the settings with GetKineticClassicSettings, stores them in the repository's D3 state,
 * then dispatches GotClassicSettings with the reply. An edit or a revert sends
 * EditKineticClassicSettings with the values it carries and true as the last argument. Any other
 * action passes all three branches and does nothing. The saber is looked up again for each action,
 * so none is kept between calls.
 */
package com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.KineticEngineClassicSettingsAction
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.KineticEngineClassicSettingsState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3.Command
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no fields besides the injected service and repository, so the one shared instance carries
 * nothing from one action to the next.
 */
@Singleton
class KineticEngineClassicSettingsBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : Middleware<KineticEngineClassicSettingsState, KineticEngineClassicSettingsAction> {
    override suspend fun process(
        action: KineticEngineClassicSettingsAction,
        currentState: KineticEngineClassicSettingsState,
        store: Store<KineticEngineClassicSettingsState, KineticEngineClassicSettingsAction>
    ) {
        if (action == KineticEngineClassicSettingsAction.RequestClassicSettings) {
            // With no connected saber this returns quietly: nothing is sent or dispatched.
            val saber = saberService.connectedSaber.value ?: return

            // A null reply ends the branch. The repository is not written and GotClassicSettings
            // is not dispatched, so the screen keeps what it showed.
            val data = saberService.send(
                saber,
                Command.GetKineticClassicSettings,
                Command.GetKineticClassicSettings.Payload
            ) ?: return

            // Update the saber state db. The classic sensitivity is the saber's swing start
            // detection, the field the edit command writes.
            saberStateRepository.modifyD3(saber.id) {
                it.copy(
                    swingStartDetection = data.smoothSwingSensitivity,
                    swingSwitchSpeed = data.swingSwitchSpeed,
                )
            }

            // Dispatched only after modifyD3 returns, so the repository already holds these values
            // when the reply reaches the store.
            store.dispatch(KineticEngineClassicSettingsAction.GotClassicSettings(data))
        } else if (action is KineticEngineClassicSettingsAction.EditClassicSettings) {
            val saber = saberService.connectedSaber.value ?: return

            // Edits are not written to saberStateRepository and nothing is dispatched.
            saberService.send(
                saber,
                Command.EditKineticClassicSettings,
                Command.EditKineticClassicSettings.Payload(
                    action.smoothSwingSensitivity,
                    action.swingSwitchSpeed,
                    true
                )
            )
        } else if (action is KineticEngineClassicSettingsAction.RevertSettings) {
            // A revert resends the settings carried in the action through the same edit command,
            // in the same argument order as an edit.
            val saber = saberService.connectedSaber.value ?: return

            saberService.send(
                saber,
                Command.EditKineticClassicSettings,
                Command.EditKineticClassicSettings.Payload(
                    action.settings.smoothSwingSensitivity,
                    action.settings.swingSwitchSpeed,
                    true
                )
            )
        }
    }
}
