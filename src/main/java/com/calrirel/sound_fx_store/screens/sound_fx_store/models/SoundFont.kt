/*
 * A sound font record whose fields, except id, may be null.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store.models

data class SoundFont(
    val id: String,
    val title: String?,
    val image: String?,
    val author: String?)
