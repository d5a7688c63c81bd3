/*
 * Replaces the clash effect entry of a SaberStateD4 with one index, five RGB colours and ten
 * variables given to the constructor. Used as a function object: construct with the values, then
 * apply it to a state. No validation or scaling is applied, so out-of-range ints pass straight
 * through.
 */
package com.quaredor.d4_blade_editor

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.ClashEffectsIndex
import com.calrirel.diatium4.ResponseData

internal class SendToSaberClash(
    private val index: ClashEffectsIndex,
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
        // Argument order is what maps each value to its payload field: index, three ints per
        // colour in R, G, B order, then the ten variables. For example, variable1 is the
        // seventeenth value. The inner copy names only clashEffects, so every other field of data
        // keeps its value.
        return modifyD4.copy(data = modifyD4.data.copy(clashEffects = ResponseData.GetClashEffects.Payload(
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
