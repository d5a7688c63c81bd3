package com.calrirel.sound_fx_store.screens.sound_fx_store

import com.calrirel.sound_fx_store.models.Purchase

import kotlin.jvm.internal.Lambda

// Default content type of the purchase list: no type for any item.
public object MyPurchasesItemsType : Lambda<Nothing?>(1), Function1<Purchase, Nothing?> {
    /**
     * Ignores the purchase, so every row shares the same null type.
     */
    override fun invoke(it: Purchase): Nothing? = null
}
