/*
 * Refresh request payload wrapping a single refresh token string, null by default.
 */
package com.galreno.remote_source.models

data class AccountRefreshTokenBody(
    val refreshToken: String? = null,
)
