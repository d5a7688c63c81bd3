/*
 * Draws one row of a lazy purchase list by fetching the Purchase at the given index and rendering
 * it with the Purchase composable.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.calrirel.sound_fx_store.models.Purchase

public class MyPurchasesItemContent(
    private val items: List<Purchase>,

    ) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size, or this lookup throws.
        val item = items[index]
        Purchase(purchase = item)
    }
}
