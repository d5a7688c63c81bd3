/*
 * Sets the lockup effect part of a SaberStateD4 to values captured by the constructor. Each
 * instance is a state-to-state function, so it is made with the new settings and then applied to
 * the current state. The ints are not checked, clamped or converted before being stored.
 */
package com.quaredor.d4_blade_editor

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.LockupEffectsIndex
import com.calrirel.diatium4.ResponseData

internal class SendToSaberLockup(
    private val index: LockupEffectsIndex,
    private val color1R: Int,
    private val color1G: Int,
    private val color1B: Int,
    private val color2R: Int,
    private val color2G: Int,
    private val color2B: Int,
    private val color3R: Int,
    private val color3G: Int,
    private val color3B: Int,
    private val color4R: Int,
    private val color4G: Int,
    private val color4B: Int,
    private val color5R: Int,
    private val color5G: Int,
    private val color5B: Int,
    private val variable1: Int,
    private val variable2: Int,
    private val variable3: Int,
    private val variable4: Int,
    private val variable5: Int,
    private val variable6: Int,
    private val variable7: Int,
    private val variable8: Int,
    private val variable9: Int,
    private val variable10: Int,
): (SaberStateD4) -> SaberStateD4
{
    override fun invoke(modifyD4: SaberStateD4): SaberStateD4
    {
        // Positions matter because Payload is built without named arguments. Index comes first,
        // colour channels follow in R, G, B order for colours 1 to 5, and variables 1 to 10 close
        // the list. This places color4G twelfth. Naming only lockupEffects in copy leaves the
        // other fields of data unchanged.
        return modifyD4.copy(data = modifyD4.data.copy(lockupEffects = ResponseData.GetLockupEffects.Payload(
            index,
            color1R, color1G, color1B,
            color2R, color2G, color2B,
            color3R, color3G, color3B,
            color4R, color4G, color4B,
            color5R, color5G, color5B,
            variable1, variable2, variable3, variable4, variable5,
            variable6, variable7, variable8, variable9, variable10)))
    }
}
