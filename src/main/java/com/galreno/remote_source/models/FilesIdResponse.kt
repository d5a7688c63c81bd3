/*
 * Holds an id and a URL, both nullable and defaulting to null.
 */
package com.galreno.remote_source.models

data class FilesIdResponse (
    val id: String? = null,
    val url: String? = null
)
