/*
 * Handles the store actions that need outside data. It fetches sound fonts or purchases from
 * remote services, or reads the access token from local storage. It maps the result into screen
 * models and dispatches one follow-up action back to the same store. Actions not matched here pass
 * through with no effect.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store.store.middleware

import com.galreno.remote_source.PurchasesService
import com.galreno.remote_source.StoreService
import com.quaredor.local_data_store_source.DataStoreService
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.models.Purchase
import com.calrirel.sound_fx_store.screens.sound_fx_store.models.SoundFont
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.SoundFXStoreAction
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.SoundFXStoreState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SoundFXStoreMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val remoteStoreService: StoreService,
    private val remotePurchasesService: PurchasesService,
    private val dataStoreService: DataStoreService,
) : Middleware<SoundFXStoreState, SoundFXStoreAction> {

    override suspend fun process(
        action: SoundFXStoreAction,
        currentState: SoundFXStoreState,
        store: Store<SoundFXStoreState, SoundFXStoreAction>
    ) {
        when (action) {
            is SoundFXStoreAction.GetSoundFonts -> {
                // A null body, data or list becomes an empty list, so GotSoundFonts is still
                // dispatched and the state gets an empty result rather than nothing.
                val soundfonts = remoteStoreService.listSoundFonts(0, 100)
                    .body()?.data?.soundFonts ?: emptyList()
                val result = soundfonts.map {
                    SoundFont(
                        id = it.id,
                        title = it.title,
                        image = it.thumbnailUrl,
                        author = it.creatorName
                    )
                }

                store.dispatch(SoundFXStoreAction.GotSoundFonts(result))
            }

            SoundFXStoreAction.GetPurchases -> {
                // Missing text fields become "" and a missing file count becomes 0, so each
                // Purchase holds non-null values. Every entry is marked Purchased because it comes
                // from the purchased-fonts list.
                val purchases = remotePurchasesService.viewPurchasedSoundFonts()
                    .body()
                    ?.data
                    ?.purchases ?: emptyList()
                store.dispatch(
                    SoundFXStoreAction.GotPurchases(
                        purchases.map {
                            Purchase(
                                id = it.id,
                                title = it.title ?: "",
                                author = it.creator?.name ?: "",
                                thumbnailURL = it.thumbnailURL ?: "",
                                date = it.purchaseDate ?: "",
                                fileCount = it.totalFiles?.toInt() ?: 0,
                                state = Purchase.PurchaseState.Purchased
                            )
                        }
                    )
                )
            }

            is SoundFXStoreAction.CheckAuthenticated -> {
                val token = dataStoreService.readAccessToken()
                // Authenticated only means a token is stored. Its validity is not checked here.
                store.dispatch(SoundFXStoreAction.SetAuthenticated(token != null))
            }

            else -> {}
        }
    }
}
