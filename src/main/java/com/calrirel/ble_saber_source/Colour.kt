/*
 * Turns optional red, green and blue parts into an Android colour int.
 */
package com.calrirel.ble_saber_source

import android.graphics.Color

object Colour: Color() {
    fun parseColor(r: Int?, g : Int?, b : Int?): Int{
        val hex = String.format("#%02x%02x%02x", r ?: 0, g ?: 0, b ?: 0 )
        return Color.parseColor(hex)
    }
}
