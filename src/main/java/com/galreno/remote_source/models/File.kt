/*
 * Describes a file by id, name, file name, URL and Long size.
 */
package com.galreno.remote_source.models

data class File (
    val id: String? = null,
    val name: String? = null,
    val fileName: String? = null,
    val url: String? = null,
    val size: Long? = null
)
