/*
 * Immutable screen state; its defaults give a logged-out state with no fonts or purchases, which
 * the module uses as the initial state.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store.store

import com.calrirel.redux.State
import com.calrirel.sound_fx_store.models.Purchase
import com.calrirel.sound_fx_store.screens.sound_fx_store.models.SoundFont

data class SoundFXStoreState(
    val isLoggedIn: Boolean = false,
    val fonts: List<SoundFont> = emptyList(),
    val purchases: List<Purchase> = emptyList()
) : State
