/*
 * Applies a captured lightning switch-settings payload to one saber's D4 state, held in the
 * middleware's repository under that saber's id.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.diatium4.Command

suspend fun SwitchSettingsMiddleware.setLightningSettings(
    payload: Any,
    saber: ISaber,
    capturedPayload: Command.EditSwitchSettingsLightning.Payload
) {
    // The update built from capturedPayload is applied to the current state, and the lambda
    // returns the resulting state.
    saberStateRepository
        .modifyD4(saber.id) { current: SaberStateD4 ->
            lightningUpdate(capturedPayload)(current)
        }
}
