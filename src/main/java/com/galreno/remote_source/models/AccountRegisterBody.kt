/*
 * Carries registration credentials, time zone, and a verification token and code; every field is
 * nullable and defaults to null.
 */
package com.galreno.remote_source.models

data class AccountRegisterBody(
    val password: String? = null,
    val passwordConfirmation: String? = null,
    val email: String? = null,
    val timeZone: String? = null,
    val verificationToken: String? = null,
    val verificationCode: String? = null
)
