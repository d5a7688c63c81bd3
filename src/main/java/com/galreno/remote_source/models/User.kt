/*
 * User profile record whose fields, including the role list, all default to null, so any of them
 * may be absent.
 */
package com.galreno.remote_source.models

data class User(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val userName: String? = null,
    val profileImage: String? = null,
    val userRoles: List<String>? = null,
    val identityProvider: String? = null
)
