/*
 * Builds the rows of a lazy list, where each entry of the nullable items list becomes a grey
 * Surface that draws the entry with itemContent and passes it to onSelect when clicked.
 */
package com.quaredor.unity.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class BarrelPickerLazyColumnContent(
    private val items: ArrayList<Any?>?,
    private val grey: Color,
    private val onSelect: (Any?) -> Unit,
    private val itemContent: @Composable ((Any?) -> Unit)
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(scope: LazyListScope) {
        // A null list gives zero rows instead of failing.
        val items = items ?: emptyList()
        val grey = grey
        val onSelect = onSelect
        val itemContent = itemContent
        scope.items(
            items.size, contentType = { null }) { index ->
            val item = items[index]
            // Each click sends the item captured for that row's own index.
            Surface(
                onClick = { onSelect(item) },
                color = grey,
                content = { itemContent(item) }
            )
        }
    }
}
