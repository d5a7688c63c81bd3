/*
 * Reducer that stores an edit-clash-effects payload as the clash effects response in the saber
 * state's data. It returns a state copy.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData

internal class ClashEffectsData(private val d: Command.EditClashEffects.Payload) :
    (SaberStateD4) -> SaberStateD4 {

    override fun invoke(state: SaberStateD4): SaberStateD4 {
        // Order matters because the arguments are positional: index, five RGB triples, then ten
        // variables; for example, color1R is second and variable1 is seventeenth.
        return state.copy(data = state.data.copy(
            clashEffects = ResponseData.GetClashEffects.Payload(
                d.clashEffectsIndex,
                d.color1R, d.color1G, d.color1B,
                d.color2R, d.color2G, d.color2B,
                d.color3R, d.color3G, d.color3B,
                d.color4R, d.color4G, d.color4B,
                d.color5R, d.color5G, d.color5B,
                d.variable1, d.variable2, d.variable3, d.variable4, d.variable5,
                d.variable6, d.variable7, d.variable8, d.variable9, d.variable10
            )
        ))
    }
}
