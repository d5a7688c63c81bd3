/*
 * Pairs a content string with a culture code; both default to null.
 */
package com.galreno.remote_source.models

data class CultureBasedContent (
    val content: String? = null,
    val cultureCode: String? = null
)
