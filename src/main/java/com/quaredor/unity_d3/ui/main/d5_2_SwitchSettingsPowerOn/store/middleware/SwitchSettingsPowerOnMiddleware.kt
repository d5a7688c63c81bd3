/*
 * Handles the power-on switch settings actions by talking to the connected saber through the saber
 * service. RequestData reads the settings and dispatches DataReceived with the reply. EditData
 * sends the action's hold times and save flag. RevertData resends the hold times kept in the
 * state's oldSettings. Every branch returns silently when no saber is connected, and unhandled
 * actions fall through to an empty branch.
 */
package com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.middleware

import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnAction
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SwitchSettingsPowerOnMiddleware @Inject constructor(
    private val saberService: ISaberService
) : Middleware<SwitchSettingsPowerOnState, SwitchSettingsPowerOnAction> {

    override suspend fun process(
        action: SwitchSettingsPowerOnAction,
        currentState: SwitchSettingsPowerOnState,
        store: Store<SwitchSettingsPowerOnState, SwitchSettingsPowerOnAction>
    ) {
        when (action) {

            is SwitchSettingsPowerOnAction.RequestData -> {
                // With no saber connected nothing is dispatched, so the state keeps its current
                // settings.
                val saber = saberService.connectedSaber.value ?: return

                // A null reply ends handling here, so DataReceived is only dispatched with a
                // non-null result.
                val result = saberService.send(
                    saber,
                    Diatium3.Command.GetSwitchPowerOnSettings,
                    Diatium3.Command.GetSwitchPowerOnSettings.Payload
                ) ?: return

                store.dispatch(SwitchSettingsPowerOnAction.DataReceived(result))
            }

            is SwitchSettingsPowerOnAction.EditData -> {
                val saber = saberService.connectedSaber.value ?: return

                // The reply is discarded, and no state change is dispatched from this branch.
                saberService.send(
                    saber,
                    Diatium3.Command.EditSwitchPowerOnSettings,
                    Diatium3.Command.EditSwitchPowerOnSettings.Payload(
                        action.button1HoldTime,
                        action.button2HoldTime,
                        action.saveToEEPROM,
                    )
                )
            }

            is SwitchSettingsPowerOnAction.RevertData -> {
                // This is checked before the connection: with no saved old settings there is
                // nothing to revert to, even if a saber is connected.
                val settings = currentState.oldSettings ?: return

                val saber = saberService.connectedSaber.value ?: return

                // The old hold times go out with the third payload argument fixed to true, the
                // position EditData fills from action.saveToEEPROM.
                saberService.send(
                    saber,
                    Diatium3.Command.EditSwitchPowerOnSettings,
                    Diatium3.Command.EditSwitchPowerOnSettings.Payload(
                        settings.button1HoldTime,
                        settings.button2HoldTime,
                        true
                    )
                )
            }

            else -> {}

        }
    }

}
