/*
 * Immutable record of one purchase, whose progress through its lifecycle is held in a sealed state
 * value.
 */
package com.calrirel.sound_fx_store.models

data class Purchase(
    val id: String,
    val title: String,
    val author: String,
    val thumbnailURL: String,
    val date: String,
    val fileCount: Int,
    val state: PurchaseState
) {
    /**
     * Sealed, so a when over these three cases needs no else branch.
     */
    sealed class PurchaseState {
        object Purchased : PurchaseState()
        data class Downloading(val progress: Float, val total: Float, val unit: String) : PurchaseState()
        data class Downloaded(val transferred: Boolean) : PurchaseState()
    }
}
