/*
 * Builds a colour int from optional RGB components, with null as 0, by formatting "#rrggbb" and
 * parsing it.
 */
package com.quaredor.unity_d3.general

import android.graphics.Color

object Colour: Color() {
    fun parseColor(r: Int?, g: Int?, b: Int?): Int {
        return Color.parseColor(
            String.format(
                "#%02x%02x%02x",
                r ?: 0,
                g ?: 0,
                b ?: 0
            )
        )
    }
}
