/*
 * Forgot-password request payload holding only the account email, null by default.
 */
package com.galreno.remote_source.models

data class AccountPasswordForgotBody(
    val email: String? = null,
)
