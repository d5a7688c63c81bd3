/*
 * Fills a LazyListScope with one clickable row per entry of items, giving the index-based
 * content-type and row-content objects the same list.
 */
package com.quaredor.unity_d4.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class BarrelPickerLazyListContent<T>(
    private val items: ArrayList<T?>?,
    private val grey: Color,
    private val onSelect: (T?) -> Unit,
    private val itemContent: @Composable (T?) -> Unit,
): (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null items list yields zero rows.
        val list = items ?: emptyList()
        lazyColumn.items(
            count = list.size,
            // every item shares the same (null) content type
            contentType = BarrelPickerItemType({ null }, list),
            itemContent = BarrelPickerItemContent(list, grey, onSelect, itemContent),
        )
    }
}
