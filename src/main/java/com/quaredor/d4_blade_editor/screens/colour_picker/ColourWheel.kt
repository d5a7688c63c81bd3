/*
 * A Compose colour picker with a hue ring and a lightness slider, plus a conversion from 8-bit RGB
 * to rounded HSL. The incoming colour is split into channels, converted to HSL, and its hue and
 * inverted lightness are kept in remembered state that both canvases read to place their thumbs.
 * Dragging either canvas builds a fully saturated HSL colour from the pointer and the other
 * control's stored value and hands it to onColourChanged. The drag handlers never write the state
 * themselves, so the thumbs move only when the caller passes the new colour back in as `colour`,
 * as the preview does.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaredor.d4_styles_local_source.models.rgb
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

@Preview(showBackground = true)
@Composable
private fun ColourWheelPreview() {
    // Holding the colour here and writing the callback's value back is what makes the thumbs
    // follow a drag.
    var colour by remember {
        mutableIntStateOf(rgb(0, 153, 150))
    }
    ColourWheel(
        modifier = Modifier
            .background(Color.DarkGray)
            .width(300.dp), colour = colour
    ) { newColour ->
        colour = newColour
    }
}

@Composable
fun ColourWheel(
    modifier: Modifier = Modifier,
    colour: Int,
    onColourChanged: (Int) -> Unit = {},
) {
    // Splits the ARGB int into 0..255 channels as nested pairs ((red, green), blue), dropping
    // alpha.
    val rgb = (Color(colour).red * 255).roundToInt() to (Color(colour).green * 255).roundToInt() to (Color(
        colour
    ).blue * 255).roundToInt()

    // For the preview's rgb(0, 153, 150) this gives (179, 100, 30): hue in degrees, saturation and
    // lightness in percent.
    val hsl = rgbToHSL(rgb.first.first,
        rgb.first.second,
        rgb.second)

    val (h, s, l) = hsl

    // Assigned again on every recomposition so it follows `colour`, except for greys, which have no
    // hue and keep the last one. The long-lived drag lambdas
    // read these state holders, so they see the current values even though `pointerInput(Unit)`
    // never restarts.
    val hue = remember {
        mutableFloatStateOf(h.toFloat() / 360f)
    }.also {
        if (s != 0) it.floatValue = h.toFloat() / 360f
    }

    val lightness = remember {
        // Stored inverted so it is the slider thumb's fraction from the left: white (l = 100) sits
        // at 0 and black (l = 0) at 1.
        mutableFloatStateOf(1f - (l.toFloat() / 100f))
    }.also {
        it.floatValue = 1f - (l.toFloat() / 100f)
    }

    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .pointerInput(Unit) {
                    // Only onDrag is handled, so a tap that never passes touch slop emits no
                    // colour.
                    detectDragGestures (
                        onDrag = { change, _ ->
                            val cx = size.width / 2f
                            val cy = size.height / 2f

                            // Maps the pointer angle around the centre to a hue fraction in 0..1
                            fun angle(): Float {
                                val dx = change.position.x - cx
                                val dy = change.position.y - cy

                                val angle = atan2(dy, dx)
                                // atan2 gives -π..π with y pointing down, so adding π and dividing
                                // by 2π gives 0..1; a pointer right of centre gives 0.5 (hue 180,
                                // cyan) and one left of it gives 1 (hue 360, red), matching the
                                // sweep gradient.
                                return ((angle + PI) / (2 * PI)).toFloat().coerceIn(0f, 1f)
                            }

                            Color.hsl(
                                hue = angle() * 360f,
                                saturation = 1f,
                                lightness = 1f - lightness.floatValue,
                            ).let {
                                // Saturation is fixed at 1, so a greyish colour becomes fully
                                // saturated on the first drag; the lightness above is un-inverted
                                // from the stored state.
                                val channels = (it.red * 255).roundToInt() to (it.green * 255).roundToInt() to (it.blue * 255).roundToInt()
                                onColourChanged(rgb(channels.first.first, channels.first.second, channels.second))
                            }

                        }
                    )
                },
        ) {
            val cx = size.width / 2f
            val cy = size.height / 2f
            // aspectRatio(1f) makes the canvas square, so this is half its side.
            val radius = size.minDimension / 2f

            // The sweep starts at the positive x axis and runs clockwise on screen from cyan back
            // to cyan, putting hue 180 at the right and hue 0/360 at the left, the same mapping
            // angle() uses.
            drawArc(
                brush = Brush.sweepGradient(
                    colors = listOf(
                        Color.Cyan,
                        Color.Blue,
                        Color.Magenta,
                        Color.Red,
                        Color.Yellow,
                        Color.Green,
                        Color.Cyan,
                    ),
                    center = Offset(cx, cy),
                ),
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = Offset(cx - radius, cy - radius),
                size = Size(radius * 2f, radius * 2f),
                style = Stroke(
                    width = 20f
                ),
                blendMode = BlendMode.SrcIn
            )

            // Drawn slightly larger than the swatch on top of it, leaving a white rim of 2% of the
            // radius.
            drawCircle(
                color = Color.White,
                radius = radius * 0.52f,
                center = Offset(cx, cy),
                style = Fill,
            )

            drawCircle(
                color = Color(colour),
                radius = radius * 0.5f,
                center = Offset(cx, cy),
                style = Fill,
            )

            // Inverse of angle(): since cos(2πf − π) = −cos(2πf), negating puts the thumb in the
            // pointer's direction; hue 0.5 gives −cos(π) = 1, the right edge.
            drawCircle(
                color = Color.White,
                radius = 28f,
                center = Offset(
                    -cos(hue.floatValue * 2f * PI).toFloat() * radius + cx,
                    -sin(hue.floatValue * 2f * PI).toFloat() * radius + cy
                )
            )
        }
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 23.dp)
                .height(34.dp)
                .pointerInput(Unit) {
                    detectDragGestures (
                        onDrag = { change, _ ->

                            fun brightness(): Float {
                                val dx = change.position.x

                                val value = (dx / size.width.toFloat())

                                // Clamped so dragging past either end still gives white (0) or
                                // black (1).
                                return value.coerceIn(0f, 1f)
                            }

                            Color.hsl(
                                hue = hue.floatValue * 360f,
                                saturation = 1f,
                                lightness = 1f - brightness(),
                            ).let {
                                // HSL lightness is 1 minus the x fraction: left end white, middle
                                // the pure hue, right end black, matching the gradient drawn
                                // below.
                                val channels = (it.red * 255).roundToInt() to (it.green * 255).roundToInt() to (it.blue * 255).roundToInt()
                                onColourChanged(rgb(channels.first.first, channels.first.second, channels.second))
                            }
                        }
                    )
                },
        ) {
            // hsv with value 1 equals the HSL colour at lightness 0.5, the slider's midpoint.
            drawLine(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color.White,
                        Color.hsv(hue = 360f * hue.floatValue, saturation = 1f, value = 1f),
                        Color.Black
                    ),
                    start = Offset(0f, 50f),
                    end = Offset(size.width, 50f)
                ),
                start = Offset(0f, 50f),
                end = Offset(size.width, 50f),
                strokeWidth = 10f,
                cap = StrokeCap.Round
            )

            // For l = 30 the stored value is 0.7, so the thumb sits at 70% of the width.
            drawCircle(
                color = Color.White,
                radius = 28f,
                center = Offset(
                    x = 0f + (size.width - 0f) * lightness.floatValue,
                    y = 50f
                )
            )
        }
    }
}

/**
 * Takes 0..255 channels and returns hue in degrees (0..359), saturation and lightness in percent,
 * each rounded to an Int.
 */
fun rgbToHSL(r: Int, g: Int, b: Int): Triple<Int, Int, Int> {
    val red = r / 255f
    val green = g / 255f
    val blue = b / 255f

    val max: Float = maxOf(red, green, blue)
    val min: Float = minOf(red, green, blue)

    val delta = max - min

    val h: Int = when {
        // Greys have no hue and fall back to 0.
        delta == 0F -> 0f
        // Each ratio lies in -1..1 because no other channel differs by more than delta, so after
        // times 60 red gives -60..60, green 60..180 and blue 180..300; % 6 keeps the sign, so
        // (255, 0, 128) gives -30, wrapped to 330.
        max == red -> ((green - blue) / delta) % 6

        max == green -> ((blue - red) / delta) + 2

        max == blue -> ((red - green) / delta) + 4

        else -> 0f
    }.times(60f).roundToInt().let { if (it < 0) it + 360 else it }

    val l = (max + min) / 2
    // The divisor is 0 only when l is 0 or 1, which needs max == min, so delta is 0 and this
    // branch is not taken.
    val s = if (delta != 0f) delta / (1 - abs(2 * l - 1)) else 0f

    return Triple(h, (s * 100).roundToInt(), (l * 100).roundToInt())
}
