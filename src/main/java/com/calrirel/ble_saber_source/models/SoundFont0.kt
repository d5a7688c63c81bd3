/*
 * Holds a sound font's index, display name and smoothness flag.
 */
package com.calrirel.ble_saber_source.models

@Deprecated("d3 only")
data class SoundFont0(val index: Int, val name: String, val isSmooth: Boolean)
