/*
 * Adds a parser to Android's Color that takes nullable red, green and blue, where null counts as
 * 0.
 */
package com.quaredor.unity_d4.general

import android.graphics.Color

object Colour : Color() {

    fun parseColor(r: Int?, g: Int?, b: Int?): Int {
        return parseColor(
            String.format(
                "#%02x%02x%02x",
                r ?: 0,
                g ?: 0,
                b ?: 0
            )
        )
    }
}
