/*
 * Immutable value holding an author's id, display name and image string.
 */
package com.calrirel.sound_fx_store.models

data class FontAuthor(
    val id: String,
    val name: String,
    val image: String
)
