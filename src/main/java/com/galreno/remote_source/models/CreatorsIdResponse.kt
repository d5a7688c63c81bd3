/*
 * Has fields like Creator but named pictureURL and totalSales, plus a nullable list of Soundfont.
 */
package com.galreno.remote_source.models

data class CreatorsIdResponse(
    val id: String? = null,
    val name: String? = null,
    val pictureURL: String? = null,
    val totalSales: Long? = null,
    val soundfonts: List<Soundfont>? = null
)
