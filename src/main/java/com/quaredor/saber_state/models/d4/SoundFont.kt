/*
 * Immutable sound font entry with an index, a name and a smooth flag.
 */
package com.quaredor.saber_state.models.d4

data class SoundFont(
    val index: Int,
    val name: String,
    val isSmooth: Boolean
)
