/*
 * Carries out the name screen's side effects against the connected saber and its saved state. A
 * load request reads the stored name, splits it and dispatches the parts back to the store. A
 * rename writes the new name into the saved state, then sends the edit-name and soft-reset
 * commands. Both paths stop without doing anything when no saber is connected.
 */
package com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameAction
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.Command
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsEditSaberNameBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : Middleware<SettingsEditSaberNameState, SettingsEditSaberNameAction> {

    override suspend fun process(action: SettingsEditSaberNameAction, currentState: SettingsEditSaberNameState, store: Store<SettingsEditSaberNameState, SettingsEditSaberNameAction>) {
        when (action) {
            is SettingsEditSaberNameAction.RequestSaberName -> {
                val saber = saberService.connectedSaber.value ?: return
                // If this saber has no saved D4 state, the method returns without dispatching, so
                // the screen keeps its empty fields.
                val savedState = saberStateRepository.getStateD4(saber.id) ?: return
                val name = savedState.saberName
                if (name != null) {
                    // Stored name has the form "<name>_<suffix>", the suffix after the last underscore,
                    // or just "<name>" when it has no suffix
                    val base = name.substringBeforeLast("_")
                    // For "Blade_7" the base is "Blade" and the suffix "_7" keeps its underscore.
                    // For "Blade", which has no underscore, substringBeforeLast returns the whole
                    // string, so the suffix is empty.
                    store.dispatch(SettingsEditSaberNameAction.GotSaberNameAndSuffix(base, name.substring(base.length)))
                }
            }
            is SettingsEditSaberNameAction.EditNameAndSoftReset -> {
                val saber = saberService.connectedSaber.value ?: return
                saberStateRepository.modifyD4(saber.id) {
                    it.copy(
                        saberName = action.name
                    )
                }
                // The name is saved locally before any command goes out, and the edit-name command
                // is sent before the soft reset.
                saberService.send(saber, Command.EditName, Command.EditName.Payload(action.name))
                saberService.send(saber, Command.SoftReset, Command.SoftReset.Payload)
            }
            else -> Unit
        }
    }

}
