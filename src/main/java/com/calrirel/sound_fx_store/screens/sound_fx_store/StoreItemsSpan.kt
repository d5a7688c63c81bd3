/*
 * Works out how many columns a store grid cell spans by resolving the index to its SoundFont and
 * handing it to span.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.calrirel.sound_fx_store.screens.sound_fx_store.models.SoundFont

import kotlin.jvm.internal.Lambda

public class StoreItemsSpan(
    private val span: (LazyGridItemSpanScope.(item: SoundFont) -> GridItemSpan),
    private val items: List<SoundFont>,
) : Lambda<GridItemSpan>(2), Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * scope is passed on as span's receiver, so span can read grid values such as maxLineSpan.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span.invoke(scope, items[index])
}
