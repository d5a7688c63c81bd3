/*
 * Wraps the store's soundfont summaries, left null when none are given.
 */
package com.galreno.remote_source.models

data class StoreSoundfontsResponse(
    val soundFonts: List<Soundfont>? = null
)
