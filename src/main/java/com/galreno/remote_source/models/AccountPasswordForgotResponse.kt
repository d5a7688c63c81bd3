/*
 * Forgot-password reply with one nullable token field, null when absent.
 */
package com.galreno.remote_source.models

data class AccountPasswordForgotResponse(
    val token: String? = null,
)
