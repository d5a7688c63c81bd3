/*
 * Detailed store soundfont record with description, price, file list and creator; every field
 * defaults to null, so it can be built from any subset of values.
 */
package com.galreno.remote_source.models

data class StoreSoundfontIdResponse(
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
