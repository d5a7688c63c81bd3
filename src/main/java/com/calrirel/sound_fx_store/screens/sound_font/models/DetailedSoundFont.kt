/*
 * Sound font detail record that nests its Creator and a list of File entries; every field is
 * nullable and defaults to null.
 */
package com.calrirel.sound_fx_store.screens.sound_font.models

data class DetailedSoundFont(
    val id: String? = null,
    val title: String? = null,
    val thumbnailUrl: String? = null,
    val thumbnailID: String? = null,
    val description: String? = null,
    val price: Double? = null,
    val files: List<File>? = null,
    val creator: Creator? = null,
    val totalSales: Long? = null
)
