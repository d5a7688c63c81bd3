/*
 * Holds the token pair and an expiry number; any field may be null.
 */
package com.galreno.remote_source.models

data class AccountRefreshTokenResponse(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val expiresIn: Int? = null
)
