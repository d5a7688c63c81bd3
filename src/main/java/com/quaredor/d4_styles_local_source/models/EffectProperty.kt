/*
 * Models the adjustable properties of a blade effect as a sealed hierarchy: a Number with its
 * range, step and unit, or a Colour held as an ARGB int. Each subtype passes its name as the id
 * and a fixed type tag ("number" or "colour") to the base class. Each toString renders only the
 * current value, in its text form.
 */
package com.quaredor.d4_styles_local_source.models

import androidx.compose.ui.graphics.Color
import kotlin.math.roundToInt

sealed class EffectProperty(val id: String, val type: String) {
    data class Number(
        val name: String,
        val value: Int,
        val min: Int = 0,
        val max: Int = 100,
        val step: Int = 1,
        val unit: String = ""
    ) : EffectProperty(name, "number") {
        /**
         * Prints the bare value, e.g. 42 gives "42"; min, max, step and unit are left out.
         */
        override fun toString(): String = "$value"

        /**
         * The effect catalogue (CoreBladeEffect) builds numbers by their default value and range.
         */
        companion object {
            /**
             * Calls using the names defaultValue, rangeLow, rangeHigh or units match only this
             * function, which passes them in order as value, min, max and unit.
             */
            operator fun invoke(
                name: String,
                defaultValue: Int,
                rangeLow: Int = 0,
                rangeHigh: Int = 100,
                step: Int = 1,
                units: String = ""
            ) = Number(name, defaultValue, rangeLow, rangeHigh, step, units)
        }
    }

    data class Colour(
        val name: String,
        val colour: Int
    ) : EffectProperty(name, "colour") {
        override fun toString(): String {
            // The int is read as ARGB, and each channel comes back as a float from 0 to 1.
            val c = Color(colour)
            val r = (c.red * 255).roundToInt()
            val g = (c.green * 255).roundToInt()
            val b = (c.blue * 255).roundToInt()
            // Channels are scaled back to 0–255 and alpha is dropped, e.g. 0xFFFF8000 gives
            // "Rgb<255,128,0>".
            return "Rgb<%d,%d,%d>".format(r, g, b)
        }

        /**
         * The effect catalogue (CoreBladeEffect) builds colours by their default ARGB int.
         */
        companion object {
            operator fun invoke(name: String, defaultInt: Int) = Colour(name, defaultInt)
        }
    }
}
