/*
 * Wraps one nullable verificationToken, the name of a field AccountRegisterBody also carries.
 */
package com.galreno.remote_source.models

data class AccountRegisterVerifyResponse(
    val verificationToken: String? = null
)
