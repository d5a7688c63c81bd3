/*
 * Wraps a single nullable id string that defaults to null.
 */
package com.galreno.remote_source.models

data class PurchasesGoogleResponse (
    val id: String? = null
)
