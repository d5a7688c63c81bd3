/*
 * Turns a row index into a list key by looking up the purchase at that index and passing it to
 * key.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import com.calrirel.sound_fx_store.models.Purchase

import kotlin.jvm.internal.Lambda

public class MyPurchasesItemsKey(
    private val key: (item: Purchase) -> Any,
    private val items: List<Purchase>,
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
