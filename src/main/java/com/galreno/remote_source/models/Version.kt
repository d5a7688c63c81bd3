/*
 * Optional major, minor and patch version numbers, each null unless given.
 */
package com.galreno.remote_source.models

data class Version(
    val majorVersion: Long? = null,
    val minorVersion: Long? = null,
    val patchVersion: Long? = null
)
