/*
 * Holds a creator's id, name, picture URL and sound font count, each nullable.
 */
package com.galreno.remote_source.models

data class CreatorsResponse (
    val id: String? = null,
    val name: String? = null,
    val pictureUrl: String? = null,
    val totalSoundFonts: Int? = null
)
