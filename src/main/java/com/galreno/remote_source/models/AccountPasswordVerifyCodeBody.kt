/*
 * Verification payload pairing an email with a token and code, all nullable.
 */
package com.galreno.remote_source.models

data class AccountPasswordVerifyCodeBody(
    val email: String? = null,
    val token: String? = null,
    val code: String? = null,
)
