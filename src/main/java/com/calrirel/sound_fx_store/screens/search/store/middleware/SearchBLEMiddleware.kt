package com.calrirel.sound_fx_store.screens.search.store.middleware

import com.galreno.remote_source.StoreService
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.models.FontAuthor
import com.calrirel.sound_fx_store.models.StoreFont
import com.calrirel.sound_fx_store.screens.search.store.SearchAction
import com.calrirel.sound_fx_store.screens.search.store.SearchState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every search Store gets this one instance and its saberService.
 */
@Singleton
class SearchBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val remoteStoreService: StoreService,
) : Middleware<SearchState, SearchAction> {
    // region --- Public Functions ---
    override suspend fun process(
        action: SearchAction,
        currentState: SearchState,
        store: Store<SearchState, SearchAction>,
    ) {
        // Only Search starts work here; GotSearchResults, dispatched below, ends in Unit.
        when (action) {
            is SearchAction.Search -> {
                // A missing body or data yields an empty list, so GotSearchResults is still
                // dispatched. The listing has no description or file size, and names its author
                // only.
                val soundfonts = remoteStoreService.searchSoundFontsByName(action.searchTerm)
                    .body()?.data?.soundFonts ?: emptyList()
                val results = soundfonts.map {
                    StoreFont(
                        id = it.id,
                        name = it.title ?: "",
                        description = "",
                        image = it.thumbnailUrl ?: "",
                        fileSize = "",
                        author = FontAuthor(id = "", name = it.creatorName ?: "", image = ""),
                    )
                }
                store.dispatch(SearchAction.GotSearchResults(action.searchTerm, results))
            }
            else -> Unit
        }
    }
    // endregion
}
