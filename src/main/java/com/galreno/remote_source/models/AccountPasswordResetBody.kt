/*
 * Password reset payload: new password with confirmation, plus email, token and code.
 */
package com.galreno.remote_source.models

data class AccountPasswordResetBody(
    val password: String? = null,
    val passwordConfirmation: String? = null,
    val email: String? = null,
    val token: String? = null,
    val code: String? = null,
)
