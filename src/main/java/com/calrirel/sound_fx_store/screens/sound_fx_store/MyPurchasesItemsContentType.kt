/*
 * Maps a lazy-list row index to a content type by looking up the purchase at that index and
 * passing it to contentType.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import com.calrirel.sound_fx_store.models.Purchase

import kotlin.jvm.internal.Lambda

public class MyPurchasesItemsContentType(
    private val contentType: (item: Purchase) -> Any?,
    private val items: List<Purchase>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
