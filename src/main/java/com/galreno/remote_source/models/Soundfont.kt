/*
 * Store soundfont summary in which only id is required and every other field may be null.
 */
package com.galreno.remote_source.models

data class Soundfont(
    val id: String,
    val title: String? = null,
    val thumbnailUrl: String? = null,
    val creatorName: String? = null,
    val totalSales: Long? = null,
    val isPurchased: Boolean? = null
)
