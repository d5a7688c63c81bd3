/*
 * Holds the text last typed and the fonts found for it; both start empty.
 */
package com.calrirel.sound_fx_store.screens.search.store

import com.calrirel.redux.State
import com.calrirel.sound_fx_store.models.StoreFont

data class SearchState(
    val searchQuery: String = "",
    val searchResults: List<StoreFont> = emptyList(),
) : State
