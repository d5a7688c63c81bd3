/*
 * Converts an RGB triple to RGBW by pulling out a white channel and returning the four values
 * through a callback.
 */
package com.quaredor.unity_d3.general

object ColorConverter {
    /**
     * Example: r=100, g=60, b=20 gives min/max 0.2 < 0.5, so f = 20*100/80 = 25, multiplier 1.25,
     * output (100, 50, 0) and white 25.
     */
    fun getRGBW(r: Int, g: Int, b: Int, rgbw: (Int, Int, Int, Int) -> Unit) {
        val w = maxOf(r, g, b).toFloat()
        val b_ = minOf(r, g, b).toFloat()
        var f = if (b_ / w < 0.5) {
            b_ * w / (w - b_)
        } else w
        val multiplier = (w + f)/w

        rgbw(
            Math.floor((r * multiplier - f).toDouble()).toFloat().toInt(),
            Math.floor((g * multiplier - f).toDouble()).toFloat().toInt(),
            Math.floor((b * multiplier - f).toDouble()).toFloat().toInt(),
            f.toInt()
        )
    }

    fun getRGB(r: Int, g: Int, b: Int, w: Int, rgb: (Int, Int, Int) -> Unit) {
        rgb(r, g, b)
    }
}
