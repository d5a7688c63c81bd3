/*
 * Immutable store listing nesting its FontAuthor, with the file size kept as a String rather than
 * a number.
 */
package com.calrirel.sound_fx_store.models

data class StoreFont(
    val id: String,
    val name: String,
    val description: String,
    val image: String,
    val fileSize: String,
    val author: FontAuthor
)
