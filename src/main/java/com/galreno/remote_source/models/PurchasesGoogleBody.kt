/*
 * Bundles a purchase token, sound font id and product id, all nullable.
 */
package com.galreno.remote_source.models

data class PurchasesGoogleBody (
    val purchaseToken: String? = null,
    val soundfontId: String? = null,
    val productId: String? = null
)
