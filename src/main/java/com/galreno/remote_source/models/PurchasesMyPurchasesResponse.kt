/*
 * Wraps a list of purchases, left null when no list is given.
 */
package com.galreno.remote_source.models

data class PurchasesMyPurchasesResponse(
    val purchases: List<Purchase>? = null
)
