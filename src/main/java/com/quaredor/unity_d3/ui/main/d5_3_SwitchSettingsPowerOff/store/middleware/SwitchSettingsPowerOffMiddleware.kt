/*
 * Handles the power-off settings screen's side-effect actions by talking to the connected saber
 * through the saber service. RequestData fetches the current settings and dispatches DataReceived
 * back into the store. EditData sends the action's hold times and save flag. RevertData resends
 * the oldSettings snapshot from state. Each branch quits silently when no saber is connected, and
 * every other action falls through to the empty else branch.
 */
package com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.middleware

import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffAction
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3.Command
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SwitchSettingsPowerOffMiddleware @Inject constructor(
    private val saberService: ISaberService
): Middleware<SwitchSettingsPowerOffState, SwitchSettingsPowerOffAction> {

    override suspend fun process(
        action: SwitchSettingsPowerOffAction,
        currentState: SwitchSettingsPowerOffState,
        store: Store<SwitchSettingsPowerOffState, SwitchSettingsPowerOffAction>
    ) {
        when (action) {
            is SwitchSettingsPowerOffAction.RequestData -> {
                // connectedSaber.value is read once per action; a null means nothing is connected,
                // so the request is dropped and nothing is dispatched.
                val saber = saberService.connectedSaber.value ?: return

                // A null reply ends the branch, so DataReceived is dispatched only with a real
                // result.
                val result = saberService.send(saber, Command.GetSwitchPowerOffSettings, Command.GetSwitchPowerOffSettings.Payload) ?: return

                store.dispatch(SwitchSettingsPowerOffAction.DataReceived(result))
            }
            is SwitchSettingsPowerOffAction.EditData -> {
                val saber = saberService.connectedSaber.value ?: return

                val editStruct = Command.EditSwitchPowerOffSettings.Payload(
                    action.button1HoldTime,
                    action.button2HoldTime,
                    action.saveToEEPROM,
                )
                // The reply to the edit is ignored, and this branch dispatches nothing back to the
                // store.
                saberService.send(saber, Command.EditSwitchPowerOffSettings, editStruct)
            }
            is SwitchSettingsPowerOffAction.RevertData-> {
                // Revert needs a snapshot held in state; without oldSettings nothing is sent, and
                // this is checked before looking up the saber.
                val oldSettings = currentState.oldSettings ?: return
                val saber = saberService.connectedSaber.value ?: return

                // The old hold times are resent with saveToEEPROM fixed to true, unlike EditData,
                // where the action supplies the flag.
                val editStruct = Command.EditSwitchPowerOffSettings.Payload(
                    oldSettings.button1HoldTime,
                    oldSettings.button2HoldTime,
                    true
                )
                saberService.send(saber, Command.EditSwitchPowerOffSettings, editStruct)
            }
            else -> {}
        }
    }
}
