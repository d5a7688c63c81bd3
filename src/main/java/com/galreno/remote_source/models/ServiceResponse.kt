/*
 * Generic envelope that pairs an optional typed payload with code, message and error text.
 */
package com.galreno.remote_source.models

data class ServiceResponse<T>(
    val data: T? = null,
    val code: String? = null,
    val message: String? = null,
    val exceptionName: String? = null,
    val stackTrace: String? = null
)
