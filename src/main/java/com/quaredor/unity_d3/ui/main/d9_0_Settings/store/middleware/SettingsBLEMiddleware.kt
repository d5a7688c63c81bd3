/*
 * Turns reset actions into saber commands: on HardReset or SoftReset it sends the matching
 * Diatium3 command and payload to the saber currently connected through the saber service. Nothing
 * is sent when no saber is connected, and the current state and the store are neither read nor
 * changed.
 */
package com.quaredor.unity_d3.ui.main.d9_0_Settings.store.middleware

import com.quaredor.unity_d3.ui.main.d9_0_Settings.store.SettingsAction
import com.quaredor.unity_d3.ui.main.d9_0_Settings.store.SettingsState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared by every settings Store the module provides.
 */
@Singleton
class SettingsBLEMiddleware @Inject constructor(
    private val saberService: ISaberService
) : Middleware<SettingsState, SettingsAction> {
    override suspend fun process(
        action: SettingsAction,
        currentState: SettingsState,
        store: Store<SettingsState, SettingsAction>
    ) {
        when (action) {
            SettingsAction.HardReset -> {
                // The value is read once, when the action is processed, and a null saber skips the
                // send.
                saberService
                    .connectedSaber
                    .value
                    ?.let { saber ->
                        saberService.send(
                            saber,
                            Diatium3.Command.HardReset,
                            Diatium3.Command.HardReset.Payload
                        )
                    }
            }

            SettingsAction.SoftReset -> {
                saberService
                    .connectedSaber
                    .value
                    ?.let { saber ->
                        saberService.send(
                            saber,
                            Diatium3.Command.SoftReset,
                            Diatium3.Command.SoftReset.Payload
                        )
                    }
            }
        }
    }
}
