/*
 * Describes a purchase with title, thumbnail, creator, date, counts and download link.
 */
package com.galreno.remote_source.models

/**
 * Only id is required; every other property defaults to null.
 */
data class Purchase (
    val id: String,
    val title: String? = null,
    val thumbnailURL: String? = null,
    val creator: Creator? = null,
    val purchaseDate: String? = null,
    val totalFiles: Long? = null,
    val size: Long? = null,
    val downloadURL: String? = null
)
