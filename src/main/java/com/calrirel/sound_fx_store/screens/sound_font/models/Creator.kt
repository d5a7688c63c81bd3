/*
 * Creator record in which every field is nullable and defaults to null.
 */
package com.calrirel.sound_fx_store.screens.sound_font.models

data class Creator(
    val id: String? = null,
    val name: String? = null,
    val pictureUrl: String? = null,
    val totalSoundfonts: Long? = null
)
