/*
 * Wraps composable content in MaterialTheme with a fixed dark palette plus the shared Typography
 * and Shapes, so every screen uses the dark colours.
 */
package com.calrirel.base.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable

/**
 * Colours not set here keep the defaults that darkColors supplies.
 */
private val DarkColorPalette = darkColors(
    primary = ElectrumYellow,
    primaryVariant = Purple700,
    secondary = Teal200,
    background = BackgroundGrey
)

@Composable
fun ElectrumTheme(
    content: @Composable () -> Unit,
) {
    val colors = DarkColorPalette

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
