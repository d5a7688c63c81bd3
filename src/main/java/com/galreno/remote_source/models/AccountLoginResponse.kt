/*
 * Login result: access and refresh tokens, expiry as a Long, and a User, all nullable.
 */
package com.galreno.remote_source.models

data class AccountLoginResponse(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val expiresIn: Long? = null,
    val user: User? = null,
)
