/*
 * Models an effect's adjustable settings as typed properties, each passing its name up as the id
 * with a fixed type tag; toString renders only the current value.
 */
package com.quaredor.compose_extensions

import androidx.compose.ui.graphics.Color
import kotlin.math.roundToInt

sealed class EffectProperty(val id: String, val type: String) {

    data class Bool(
        val name: String, val description: String = "", val value: Boolean
    ) : EffectProperty(name, "boolean") {
        override fun toString(): String {
            return value.toString()
        }
    }

    data class Number(
        val name: String,
        val description: String = "",
        val value: Int,
        val min: Int = 0,
        val max: Int = 100,
        val step: Int = 1,
        val unit: String = "",
    ) : EffectProperty(name, "number") {
        override fun toString(): String {
            return value.toString()
        }
    }

    data class Colour(
        val name: String, val colour: Int
    ) : EffectProperty(name, "colour") {
        override fun toString(): String {
            val color = Color(colour)
            // Compose's Color(Int) reads an ARGB int and exposes each channel as a 0..1 float;
            // scaling by 255 and rounding restores 0..255, so 0xFF336699 prints Rgb<51,102,153>,
            // and alpha is dropped.
            val r = (color.red * 255).roundToInt()
            val g = (color.green * 255).roundToInt()
            val b = (color.blue * 255).roundToInt()
            return "Rgb<%d,%d,%d>".format(r, g, b)
        }
    }

}
