/*
 * Draws one lazy-list row: looks up the item at the given index, shows it through itemContent
 * inside a grey clickable Surface, and passes it to onSelect on click.
 */
package com.quaredor.unity_d4.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class BarrelPickerItemContent<T>(
    private val items: List<T?>,
    private val grey: Color,
    private val onSelect: (T?) -> Unit,
    private val itemContent: @Composable (T?) -> Unit,
): @Composable (LazyItemScope, Int) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The item may be null; both callbacks receive it unchanged.
        val item = items[index]
        Surface(
            onClick = { onSelect(item) },
            color = grey,
        ) {
            itemContent(item)
        }
    }
}
