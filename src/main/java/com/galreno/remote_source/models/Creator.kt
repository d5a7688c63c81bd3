/*
 * Holds a creator's id, name, picture URL and soundfont total, each nullable.
 */
package com.galreno.remote_source.models

data class Creator (val id: String? = null,
               val name: String? = null,
               val pictureUrl: String? = null,
               val totalSoundfonts: Long? = null)
