/*
 * Reducer that copies an edit-kinetic-gesture-swing payload into the saber state's data as the
 * kinetic gesture swing response. It returns a state copy.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData

internal class KineticGestureSwingData(private val d: Command.EditKineticGestureSwing.Payload) :
    (SaberStateD4) -> SaberStateD4 {

    override fun invoke(state: SaberStateD4): SaberStateD4 {
        // Only three fields are passed, positionally, in this order: activateWithSwing,
        // swingSpeed, showBladeEffect.
        return state.copy(data = state.data.copy(
            kineticGestureSwing = ResponseData.GetKineticGestureSwing.Payload(
                d.activateWithSwing, d.swingSpeed, d.showBladeEffect
            )
        ))
    }
}
