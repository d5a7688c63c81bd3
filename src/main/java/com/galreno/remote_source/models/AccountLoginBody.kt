/*
 * Login request payload of email and password; either may be left null.
 */
package com.galreno.remote_source.models

data class AccountLoginBody(
    val email: String? = null,
    val password: String? = null,
)
