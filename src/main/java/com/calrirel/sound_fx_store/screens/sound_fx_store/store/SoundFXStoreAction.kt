/*
 * Actions for the store screen: the requests GetSoundFonts, CheckAuthenticated and GetPurchases
 * carry no data, while GotSoundFonts, SetAuthenticated and GotPurchases carry the values the
 * reducer writes into state.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store.store

import com.calrirel.redux.Action
import com.calrirel.sound_fx_store.models.Purchase
import com.calrirel.sound_fx_store.screens.sound_fx_store.models.SoundFont

sealed class SoundFXStoreAction : Action {

    object GetSoundFonts : SoundFXStoreAction()
    data class GotSoundFonts(val soundFonts: List<SoundFont>) : SoundFXStoreAction()

    data class SetAuthenticated(val authenticated: Boolean) : SoundFXStoreAction()
    object CheckAuthenticated : SoundFXStoreAction()

    object GetPurchases : SoundFXStoreAction()
    data class GotPurchases(val purchases: List<Purchase>) : SoundFXStoreAction()

}
