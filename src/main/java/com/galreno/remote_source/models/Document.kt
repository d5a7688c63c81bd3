/*
 * Groups a Version, a CultureBasedContent and a last-modified string, all optional.
 */
package com.galreno.remote_source.models

data class Document (
    val version: Version? = null,
    val cultureBasedContent: CultureBasedContent? = null,
    val lastModifiedAt: String? = null
)
