/*
 * Converts a pixel count to Dp by dividing by density, keeping fractions: 3 at density 2.0 gives
 * 1.5 dp.
 */
package com.quaredor.compose_extensions

import androidx.compose.ui.unit.Dp

fun Int.toDp(density: Float): Dp {
    return Dp(this / density)
}
