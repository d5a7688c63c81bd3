/*
 * Draws a small preview swatch for a PixelProfile as vertical stripes of colour inside a rounded
 * Surface with a white border. PixelProfileWindow picks a sequence of ColorBand and ColorGradient
 * calls for each profile. Each of those boxes takes weight 1f in the Row, so the stripes split the
 * width equally. The preview functions place the window in a fixed 95 by 44 dp box. getRainbow is
 * a separate helper that builds a list of colours from sine waves, and none of the composables
 * here call it.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quaredor.saber_state.models.d3.PixelProfile
import com.quaredor.unity_d3.general.Colour
import kotlin.math.sin
import android.graphics.Color as AndroidColor

/**
 * primaryColor and secondaryColor are Android colour ints. Only RAIN_BLADE, ROLLING_PULSE, SOLID
 * and the else branch read them, so VEGAS, RAINBOW and CHRISTMAS look the same whatever colours
 * are passed.
 */
@Composable
fun PixelProfileWindow(pixelProfile: PixelProfile, primaryColor: Int, secondaryColor: Int) {
    val border = BorderStroke(2.dp, Color.White)
    Surface(
        shape = RoundedCornerShape(10.dp),
        border = border
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every child emitted here has weight 1f, so n children each get 1/n of the row. For
            // example, RAIN_BLADE's 11 children in a 95 dp preview are each about 8.6 dp wide.
            when (pixelProfile) {
                PixelProfile.VEGAS -> {
                    // A single gradient is the only child, so its colour stops spread evenly
                    // across the full width.
                    ColorGradient(
                        AndroidColor.WHITE,
                        AndroidColor.parseColor("#D907FF"),
                        AndroidColor.parseColor("#02E4ED")
                    )
                }
                PixelProfile.RAINBOW -> {
                    ColorGradient(
                        AndroidColor.RED,
                        AndroidColor.parseColor("#ffa500"), // orange
                        AndroidColor.YELLOW,
                        AndroidColor.GREEN,
                        AndroidColor.BLUE,
                        AndroidColor.parseColor("#4b0082"), // indigo
                        AndroidColor.parseColor("#8F00FF") // violet
                    )
                }
                // Eleven stripes in total: three are primary-to-secondary-to-primary gradients,
                // and the other eight are solid primary bands.
                PixelProfile.RAIN_BLADE -> {
                    ColorBand(primaryColor)
                    ColorGradient(primaryColor, secondaryColor, primaryColor)
                    ColorBand(primaryColor)
                    ColorGradient(primaryColor, secondaryColor, primaryColor)
                    ColorBand(primaryColor)
                    ColorBand(primaryColor)
                    ColorBand(primaryColor)
                    ColorGradient(primaryColor, secondaryColor, primaryColor)
                    ColorBand(primaryColor)
                    ColorBand(primaryColor)
                    ColorBand(primaryColor)
                }
                // Six equal bands repeat the pattern secondary, secondary, primary twice. Each
                // band takes one sixth of the width.
                PixelProfile.ROLLING_PULSE -> {
                    ColorBand(secondaryColor)
                    ColorBand(secondaryColor)
                    ColorBand(primaryColor)
                    ColorBand(secondaryColor)
                    ColorBand(secondaryColor)
                    ColorBand(primaryColor)
                }
                // One band with weight 1f fills the whole row with primaryColor.
                PixelProfile.SOLID -> {
                    ColorBand(primaryColor)
                }
                PixelProfile.CHRISTMAS -> {
                    // Eleven stops alternate red and white, starting and ending on red, inside one
                    // gradient. This gives five red-white-red cycles across the width.
                    ColorGradient(
                        AndroidColor.RED,
                        AndroidColor.WHITE,
                        AndroidColor.RED,
                        AndroidColor.WHITE,
                        AndroidColor.RED,
                        AndroidColor.WHITE,
                        AndroidColor.RED,
                        AndroidColor.WHITE,
                        AndroidColor.RED,
                        AndroidColor.WHITE,
                        AndroidColor.RED
                    )
                }
                else -> {
                    // Any other profile falls through to here, including FLICKER, UNSTABLE and
                    // FLAME from the previews. Those profiles show as a left half in primaryColor
                    // and a right half in secondaryColor.
                    ColorBand(primaryColor)
                    ColorBand(secondaryColor)
                }
            }
        }
    }
}

/**
 * The Box gives the window bounded space. Without it, fillMaxSize on the Row would take whatever
 * size the caller's parent allows.
 */
@Composable
private fun NORMAL_FLICKER_Preview() {
    Box(
        modifier = Modifier
            .width(95.dp)
            .height(44.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PixelProfileWindow(PixelProfile.FLICKER, AndroidColor.RED, AndroidColor.BLUE)
    }
}

@Composable
private fun UNSTABLE_Preview() {
    Box(
        modifier = Modifier
            .width(95.dp)
            .height(44.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PixelProfileWindow(PixelProfile.UNSTABLE, AndroidColor.RED, AndroidColor.BLUE)
    }
}

@Composable
private fun FIRE_Preview() {
    Box(
        modifier = Modifier
            .width(95.dp)
            .height(44.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PixelProfileWindow(PixelProfile.FLAME, AndroidColor.RED, AndroidColor.BLUE)
    }
}

@Composable
private fun VEGAS_Preview() {
    Box(
        modifier = Modifier
            .width(95.dp)
            .height(44.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PixelProfileWindow(PixelProfile.VEGAS, AndroidColor.RED, AndroidColor.BLUE)
    }
}

@Composable
private fun RAINBOW_Preview() {
    Box(
        modifier = Modifier
            .width(95.dp)
            .height(44.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PixelProfileWindow(PixelProfile.RAINBOW, AndroidColor.RED, AndroidColor.BLUE)
    }
}

@Composable
private fun SOLID_Preview() {
    Box(
        modifier = Modifier
            .width(95.dp)
            .height(44.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PixelProfileWindow(PixelProfile.SOLID, AndroidColor.RED, AndroidColor.BLUE)
    }
}

@Composable
private fun CHRISTMAS_Preview() {
    Box(
        modifier = Modifier
            .width(95.dp)
            .height(44.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PixelProfileWindow(PixelProfile.CHRISTMAS, AndroidColor.RED, AndroidColor.BLUE)
    }
}

// Builds a list of colours from three phase-shifted sine waves, one per RGB channel.
fun getRainbow(frequency1: Float, frequency2: Float, frequency3: Float, phase1: Int, phase2: Int, phase3: Int, center: Int = 128, width: Int = 127, len: Int = 50): List<Int> {
    val colorBuffer = ArrayList<Int>(len)
    // A len of 0 skips the loop and returns an empty list.
    for (i in 0 until len) {
        // With the defaults center 128 and width 127, sin in [-1, 1] maps each channel to the
        // range 1..255. For example, i = 0 with phase 0 gives sin(0) = 0, so the channel is 128.
        // The Int phase is added straight to the radian argument, so a phase of 1 shifts the wave
        // by one radian. Other center and width values can move the channel outside 0..255.
        val r = sin(frequency1 * i + phase1) * width + center;
        val g = sin(frequency2 * i + phase2) * width + center;
        val b = sin(frequency3 * i + phase3) * width + center;
        // toInt truncates toward zero, so a computed value of 254.9 becomes 254 before the three
        // channels are passed in r, g, b order.
        colorBuffer.add(Colour.parseColor(r.toInt(), g.toInt(), b.toInt()))
    }

    return colorBuffer
}

/**
 * The RowScope receiver is what allows weight(1f). That is why bands can only be placed inside a
 * Row, such as the one in PixelProfileWindow.
 */
@Composable
fun RowScope.ColorBand(color: Int) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .background(Color(color))
    )
}

/**
 * The colours are converted to Compose Colors and laid out as evenly spaced stops from left to
 * right across the box. Every call in this file passes at least three colours.
 */
@Composable
fun RowScope.ColorGradient(vararg colors: Int) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .background(Brush.horizontalGradient(colors = colors.map { c -> Color(c) }))
    )
}
