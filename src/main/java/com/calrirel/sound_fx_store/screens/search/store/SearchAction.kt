package com.calrirel.sound_fx_store.screens.search.store

import com.calrirel.redux.Action
import com.calrirel.sound_fx_store.models.StoreFont

/**
 * Sealed, so every action type must sit in this package and module.
 */
sealed class SearchAction : Action {

    /**
     * Search carries the text typed so far; the reducer shows it and the middleware asks the
     * server. GotSearchResults carries the fonts found for that text.
     */
    data class Search(val searchTerm: String) : SearchAction()
    data class GotSearchResults(val searchTerm: String, val results: List<StoreFont>) : SearchAction()
}
