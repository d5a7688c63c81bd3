/*
 * File entry held in DetailedSoundFont.files; every field defaults to null.
 */
package com.calrirel.sound_fx_store.screens.sound_font.models

data class File(
    val id: String? = null,
    val name: String? = null,
    val fileName: String? = null,
    val url: String? = null,
    val size: Long? = null
)
