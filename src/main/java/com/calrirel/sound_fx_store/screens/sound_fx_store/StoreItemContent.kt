/*
 * Draws one cell of a lazy grid by fetching the SoundFont at the given index and rendering it with
 * StoreFontComposable.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.calrirel.sound_fx_store.screens.sound_fx_store.models.SoundFont

public class StoreItemContent(
    private val items: List<SoundFont>,

    private val onClick: (String) -> Unit,

    ) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // The click lambda captures item, so each cell reports its own font id, not its index.
        StoreFontComposable(fontInfo = item, onClick = { onClick(item.id) })
    }
}
