package com.quaredor.d4_styles_local_source.models

/**
 * Packs ARGB into an Int, e.g. rgb(255, 0, 0) gives 0xFFFF0000, which is negative as an Int.
 * Components above 255 spill into neighbouring bytes.
 */
fun rgb(r: Int, g: Int, b: Int, a: Int = 255): Int {
    val red = r shl 16
    val alpha = a shl 24
    val green = g shl 8
    val blue = b
    return alpha or red or green or blue
}

fun Iterable<EffectProperty>.get(name: String): String {
    return first { it.id == name }.toString()
}
