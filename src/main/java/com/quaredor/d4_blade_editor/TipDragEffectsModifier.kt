/*
 * Produces a copy of a saber state with its tip drag effects set to a payload made from this
 * instance's index, five RGB colors and ten variables. The class implements the function type, so
 * it composes with other state transforms that take and return SaberStateD4. Its read-only
 * properties make each instance reusable.
 */
package com.quaredor.d4_blade_editor

import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.ResponseData
import com.calrirel.diatium4.TipDragEffectsIndex

/**
 * A `saberState.copy(...)` wrapper for changing the `tipDragEffects` field.
 */
class TipDragEffectsModifier(
  private val index : TipDragEffectsIndex,
  private val color1R : Int,
  private val color1G : Int,
  private val color1B : Int,
  private val color2R : Int,
  private val color2G : Int,
  private val color2B : Int,
  private val color3R : Int,
  private val color3G : Int,
  private val color3B : Int,
  private val color4R : Int,
  private val color4G : Int,
  private val color4B : Int,
  private val color5R : Int,
  private val color5G : Int,
  private val color5B : Int,
  private val variable1 : Int,
  private val variable2 : Int,
  private val variable3 : Int,
  private val variable4 : Int,
  private val variable5 : Int,
  private val variable6 : Int,
  private val variable7 : Int,
  private val variable8 : Int,
  private val variable9 : Int,
  private val variable10 : Int,
) : (SaberStateD4) -> SaberStateD4 {

  /**
   * Only data.tipDragEffects differs in the returned state, because copy keeps the remaining
   * fields of the state and its data. The payload is filled by position: index, then the fifteen
   * color components as R, G, B for colors one to five, then variable1 to variable10. These Int
   * values are forwarded as given, with no bounds check or conversion.
   */
  override fun invoke(saberState: SaberStateD4) : SaberStateD4 =
      saberState.copy(
    data = saberState.data.copy(
        tipDragEffects =
          ResponseData.GetTipDragEffects.Payload(
              index,
              color1R,
              color1G,
              color1B,
              color2R,
              color2G,
              color2B,
              color3R,
              color3G,
              color3B,
              color4R,
              color4G,
              color4B,
              color5R,
              color5G,
              color5B,
              variable1,
              variable2,
              variable3,
              variable4,
              variable5,
              variable6,
              variable7,
              variable8,
              variable9,
              variable10))) }
