/*
 * Has the same fields as AccountRegisterBody without the verification token and code, all
 * defaulting to null.
 */
package com.galreno.remote_source.models

data class AccountRegisterVerifyBody(
    val password: String? = null,
    val passwordConfirmation: String? = null,
    val email: String? = null,
    val timeZone: String? = null
)
