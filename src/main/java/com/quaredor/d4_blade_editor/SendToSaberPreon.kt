/*
 * Overwrites the preon effect settings of a SaberStateD4 with an index, five colours and ten
 * variables supplied at construction. It works as a function object: create it with the values,
 * then call it with the current state. No bounds are enforced on any channel or variable.
 */
package com.quaredor.d4_blade_editor

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.PreonEffectsIndex
import com.calrirel.diatium4.ResponseData

internal class SendToSaberPreon(
    private val index: PreonEffectsIndex,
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
        // The order of these positional arguments must line up with Payload: index, then five R,
        // G, B colour triples, then ten variables. That makes variable10 the last of 26 values.
        // Because the inner copy names only preonEffects, the other fields of data stay as they
        // were.
        return modifyD4.copy(data = modifyD4.data.copy(preonEffects = ResponseData.GetPreonEffects.Payload(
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
