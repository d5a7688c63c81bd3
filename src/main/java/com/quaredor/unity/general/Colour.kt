/*
 * Builds a colour int from nullable RGB parts through a hex string, so (255, 0, 16) becomes
 * #ff0010.
 */
package com.quaredor.unity.general

import android.graphics.Color

object Colour : Color() {
    fun parseColor(r: Int?, g: Int?, b: Int?): Int {
        return parseColor(String.format("#%02x%02x%02x", r ?: 0, g ?: 0, b ?: 0))
    }
}
