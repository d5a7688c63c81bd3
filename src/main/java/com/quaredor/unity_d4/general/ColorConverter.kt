/*
 * Converts colours between an RGB form and an RGBW form, and hands each result to a callback
 * supplied by the caller instead of returning it.
 */
package com.quaredor.unity_d4.general

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

object ColorConverter {

    // Splits an RGB colour into RGB plus a white component
    fun getRGBW(
        r: Int,
        g: Int,
        b: Int,
        rgbw: (r: Int, g: Int, b: Int, w: Int) -> Unit
    ) {
        var w: Float = max(r, max(g, b)).toFloat()
        var n: Float = min(r, min(g, b)).toFloat()
        // Example: (200, 100, 100) gives w = 200 and n = 100. The ratio 0.5 takes the else branch,
        // so n = 200 and the scale is 2, which outputs (200, 0, 0) with white 200.
        n = if (n / w < 0.5) {
            n * w / (w - n)
        } else {
            w
        }
        w = (n + w) / w
        rgbw.invoke(
            floor(w * r - n).toInt(),
            floor(w * g - n).toInt(),
            floor(w * b - n).toInt(),
            n.toInt()
        )
    }

    fun getRGB(
        r: Int,
        g: Int,
        b: Int,
        w: Int,
        rgb: (r: Int, g: Int, b: Int) -> Unit
    ) {
        rgb(r, g, b)
    }
}
