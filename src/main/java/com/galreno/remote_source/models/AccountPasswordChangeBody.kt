/*
 * Password change payload: new password, its confirmation, and the current password.
 */
package com.galreno.remote_source.models

data class AccountPasswordChangeBody(
    val password: String? = null,
    val passwordConfirmation: String? = null,
    val currentPassword: String? = null,
)
