/*
 * Turns blaster-mode actions into commands sent to the connected saber through the saber service.
 * GetData asks for the current settings and dispatches them back as GotData. EditData sends the
 * values carried by the action. RevertData resends the settings held in state as oldSettings. Each
 * of these three branches stops when no saber is connected, and all other actions are ignored.
 */
package com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.middleware

import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeAction
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SwitchSettingsBlasterModeMiddleware @Inject constructor(
    private val saberService: ISaberService,
) : Middleware<SwitchSettingsBlasterModeState, SwitchSettingsBlasterModeAction> {
    override suspend fun process(
        action: SwitchSettingsBlasterModeAction,
        currentState: SwitchSettingsBlasterModeState,
        store: Store<SwitchSettingsBlasterModeState, SwitchSettingsBlasterModeAction>
    ) {
        when(action){
            SwitchSettingsBlasterModeAction.GetData -> {
                // The current saber is read once; with none connected the request ends without
                // dispatching anything.
                val connectedSaber = saberService.connectedSaber.value ?: return
                val getBlasterModeCommand = Diatium3.Command.GetSwitchBlasterMode
                // A null reply from send ends the branch, so GotData is only dispatched with a
                // non-null payload.
                val blasterModePayload = saberService.send(connectedSaber, getBlasterModeCommand, Diatium3.Command.GetSwitchBlasterMode.Payload) ?: return
                store.dispatch(SwitchSettingsBlasterModeAction.GotData(blasterModePayload))
            }
            is SwitchSettingsBlasterModeAction.EditData -> {
                val connectedSaber = saberService.connectedSaber.value ?: return
                val editCommand = Diatium3.Command.EditSwitchBlasterMode
                // The action's Boolean is mapped onto the protocol's ENABLED or DISABLED index,
                // and saveToEEPROM is passed through unchanged.
                val payload = Diatium3.Command.EditSwitchBlasterMode.Payload(
                    buttonHoldTime = action.buttonHoldTime,
                    saberMinAngle = action.saberMinAngle,
                    manualBlasterModeIndex = if(action.manualBlasterMode) Diatium3.ManualBlasterModeIndex.ENABLED else Diatium3.ManualBlasterModeIndex.DISABLED,
                    saveToEEPROM = action.saveToEEPROM
                )
                // The result of send is not used, so no action is dispatched after an edit.
                saberService.send(connectedSaber, editCommand, payload)
            }
            is SwitchSettingsBlasterModeAction.RevertData -> {
                // Without stored oldSettings there is nothing to restore, so nothing is sent.
                val oldSettings = currentState.oldSettings ?: return
                val connectedSaber = saberService.connectedSaber.value ?: return
                val editCommand = Diatium3.Command.EditSwitchBlasterMode
                // Any index other than ENABLED is sent as DISABLED, and the restored settings are
                // always sent with saveToEEPROM set to true.
                val payload = Diatium3.Command.EditSwitchBlasterMode.Payload(
                    buttonHoldTime = oldSettings.buttonHoldTime,
                    saberMinAngle = oldSettings.saberMinAngle,
                    manualBlasterModeIndex = if(oldSettings.manualBlasterModeIndex == Diatium3.ManualBlasterModeIndex.ENABLED) Diatium3.ManualBlasterModeIndex.ENABLED else Diatium3.ManualBlasterModeIndex.DISABLED,
                    saveToEEPROM = true
                )
                saberService.send(connectedSaber, editCommand, payload)

            }
            else -> {
            }
        }
    }
}
